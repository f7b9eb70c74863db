/*
 * Caches splash ad responses per slot so that a later splash request can be served from stored
 * data instead of a fresh load. performLoad encrypts a response and stores it, on a background
 * task, in a lazily created CacheBackend. bindSplashView asks that backend for an entry of the
 * slot, decrypts and parses it into a SplashAd2 for the listener, and may schedule the entry's
 * removal. loadFromCache marks an ad as shown and removes it from the backend. Static maps shared
 * by all instances record each slot/ad pair's usage type and each slot's usable ad ids, but only
 * while getCacheMode() returns 3; phantom references on shown materials let those records be
 * dropped once the material is collected.
 */
package com.bytedance.sdk.openadsdk.core.component.splash.preload;

import shield.runtime.strings.codec.ByteArrayStringDecoder;

import android.text.TextUtils;

import app.util.message.MessageHelper;

import com.guard.strings.codec.StringDecoder;
import com.bytedance.sdk.component.thread.AdLogConfig;
import com.bytedance.sdk.component.thread.NamedRunnable;
import com.bytedance.sdk.component.utils.CipherUtils;
import com.bytedance.sdk.openadsdk.core.cache.store.CacheBackend;
import com.bytedance.sdk.openadsdk.core.cache2.SettingsStore;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.AdNetApi.AdPayload;
import com.bytedance.sdk.openadsdk.core.config.AdSettings;
import com.bytedance.sdk.openadsdk.core.config.SplashAdWrapper;
import com.bytedance.sdk.openadsdk.core.component.splash.loader.model.SplashMaterial;
import com.bytedance.sdk.openadsdk.core.component.splash.loader.model.SplashCacheEntry;
import com.bytedance.sdk.openadsdk.core.component.splash.data.model.SplashAd2;
import com.bytedance.sdk.openadsdk.core.component.splash.loader.result.SplashLoadResult;
import com.bytedance.sdk.openadsdk.core.AdNetApi;
import com.bytedance.sdk.openadsdk.core.log.LogInitializer;
import com.bytedance.sdk.openadsdk.core.util.AdUtils;
import com.bytedance.sdk.openadsdk.core.live.LiveRoomManager;

import java.lang.ref.PhantomReference;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

import com.bytedance.sdk.openadsdk.api.model.slot.AdDisplaySize;
import com.bytedance.sdk.openadsdk.media.TaskExecutor;

/**
 * 开屏广告预加载器
 */
public class SplashPreloader extends SplashAdLoader {

    /**
     * Created on first use by onSplashShown under double-checked locking; volatile so other
     * threads see the fully built backend once the reference is set.
     */
    private volatile CacheBackend cacheManager;
    /**
     * Maps the buildKey(slotId, adId) key to the usage record of that pair: 1 or 2 from
     * performLoad, 2 from bindSplashView, 3 from loadFromCache; filled only in cache mode 3.
     */
    public static ConcurrentHashMap<String, PreloadRecord> pageCache = new ConcurrentHashMap<>();
    /**
     * Maps a slot id to the ad ids (not buildKey keys) recorded with usage type above 1;
     * bindSplashView passes this list to CacheBackend.get.
     */
    public static ConcurrentHashMap<String, List<String>> slotToKeys = new ConcurrentHashMap<>();
    /**
     * Receives each PhantomReference made in registerReference once its material is no longer
     * reachable, so cleanupReferences can find stale records.
     */
    public static ReferenceQueue<Object> refQueue = new ReferenceQueue<>();

    /**
     * Keys are the phantom references themselves; holding them here keeps each reference
     * reachable, without which it would never be enqueued.
     */
    public static Map<Object, PreloadRecord> refEntries = new ConcurrentHashMap<>();

    /**
     * Drains every reference enqueued so far, removing its pair from pageCache and slotToKeys and
     * then forgetting the reference; it does nothing unless cache mode is 3.
     */
    private void cleanupReferences() {
        if (getCacheMode() != 3) {
            return;
        }
        try {
          Reference<?> ref = refQueue.poll();
          while (ref != null) {
            PreloadRecord entry = refEntries.get(ref);
            if (entry != null) {
              removeEntry(entry.slotId, entry.adId);
            }
            refEntries.remove(ref);
            ref = refQueue.poll();
          }
        } catch (Exception e) {
          // Reference cleanup - non-critical error
        }
    }


    /**
     * Builds the backend and logs how many milliseconds construction took; callers must hold the
     * instance lock, as onSplashShown does.
     */
    private void initCache() {
        long startTime = System.currentTimeMillis();
        cacheManager = new CacheBackend(3);
        long endTime = System.currentTimeMillis();
        long initTime = endTime - startTime;
        LogInitializer.logError(ByteArrayStringDecoder.decode(new byte[]{}, 169), StringDecoder.decode(new byte[]{}, 75) + initTime);
    }

    /**
     * Static accessor so the anonymous Runnables read the current volatile field through the outer
     * instance.
     */
    public static CacheBackend getCacheManager(SplashPreloader splashPreloader) {
        CacheBackend cacheBackend = splashPreloader.cacheManager;
        return cacheBackend;
    }

    /**
     * Reads the main config's load-timeout value as the bookkeeping mode, falling back to 1 when
     * no config exists; only the value 3 enables the static maps and reference tracking.
     */
    private static int getCacheMode() {
        if (AdSettings.getMainConfig() == null) {
            return 1;
        }
        return AdSettings.getMainConfig().getLoadTimeout();
    }


    /**
     * If the backend was never created it is built first, so the release call below always reaches
     * a CacheBackend.
     */
    @Override
    public void release() {
        if (cacheManager == null) {
            onSplashShown(); // 确保缓存管理器已初始化
        }
        if (cacheManager != null) {
            cacheManager.release();
        }
    }

    /**
     * Despite its name this only ensures the backend exists; the second null check inside the lock
     * keeps two racing threads from building two backends.
     */
    @Override
    public void onSplashShown() {
        if (cacheManager == null) {
            synchronized (this) {
                if (cacheManager == null) {
                    initCache();
                }
            }
        }
    }


    /**
     * Stores a loaded splash response for its slot; null size, wrapper or ad info makes it a
     * no-op.
     */
    @Override
    public void performLoad(final SplashAdWrapper wrapper, final AdDisplaySize adSize, final boolean isPreload) {
        if (adSize == null || wrapper == null || wrapper.getAdInfo() == null) {
            return;
        }
        if (cacheManager == null) {
            onSplashShown();
        }

        try {
              final String slotId = adSize.getSlotId();
              LogInitializer.logError(StringDecoder.decode(new byte[]{-36, -83, -62, -69}, 6), StringDecoder.decode(new byte[]{}, 133) + slotId + StringDecoder.decode(new byte[]{}, 233) + isPreload);
            final AdInfo3 adInfo = wrapper.getAdInfo();
            final String adId = adInfo.getAdId();
            final String key = buildKey(slotId, adId);
            // A pair already in pageCache is not stored again; since pageCache is filled only in
            // mode 3, in other modes every call stores.
            if (pageCache.containsKey(key)) {
                return;
            }
            LogInitializer.logError(ByteArrayStringDecoder.decode(new byte[]{}, 175), ByteArrayStringDecoder.decode(new byte[]{}, 127) + slotId + StringDecoder.decode(new byte[]{}, 114) + adId);
            // Records usage type 2 for preloads and 1 otherwise; type 1 records never enter
            // slotToKeys.
            putEntry(key, slotId, adId, isPreload ? 2 : 1);
            runAsync(new Runnable() {
                @Override
                public void run() {
                    long s3 = System.currentTimeMillis();
                    long maxAge = AdUtils.getExpireTime(adInfo);
                    String cacheKey = CipherUtils.encrypt(wrapper.getResult().getData().toString());
                    // The cached data is the encrypted JSON text of the whole response;
                    // cacheSeconds is widened to long before multiplying, so for example 3,000,000
                    // seconds becomes 3,000,000,000 ms instead of overflowing int.
                    CacheBackend.CacheEntry entry = new CacheBackend.CacheEntry(cacheKey, adInfo.getFetchTime(),(long) adInfo.getCacheSeconds() * 1000L,adInfo.getAdId());
                    getCacheManager(SplashPreloader.this).put(slotId, entry, false, maxAge);
                    long endTime = System.currentTimeMillis();
                    LogInitializer.logError(StringDecoder.decode(new byte[]{}, 129), StringDecoder.decode(new byte[]{}, 230) + slotId + StringDecoder.decode(new byte[]{}, 151) + (endTime - s3));
                }
            });
        } catch (Throwable e) {
        }
    }

    /**
     * Both writes and lookups of pageCache go through this one helper, so they always build keys
     * the same way.
     */
    private String buildKey(String slotId, String adId) {
        return MessageHelper.concatTwoStringsReturn(slotId, adId);
    }


    /**
     * Serves a cached splash ad for the slot to the listener, or reports failure through onFailed.
     */
    @Override
    public void bindSplashView(final SplashMaterial splashAd, final String slotId, final SplashLoadListener listener) {
        if (slotId == null || listener == null) {
            return;
        }
        if (cacheManager == null) {
            onSplashShown();
        }
        CacheBackend.CacheEntry entry = null;
        try {
            long startTime = System.currentTimeMillis();
            // Runs first so records of materials already collected do not block reuse below.
            cleanupReferences();
            List<String> keys = getSlotKeys(slotId);
            LogInitializer.logError(ByteArrayStringDecoder.decode(new byte[]{}, 229), StringDecoder.decode(new byte[]{}, 138) + slotId + ByteArrayStringDecoder.decode(new byte[]{}, 255) + (keys == null ? 0 : keys.size()));
            // The list may be null when the slot has no recorded ids; whatever the backend does
            // with it, a null result is treated as a cache miss.
            entry = cacheManager.get(slotId, keys);
            long endTime = System.currentTimeMillis();
            LogInitializer.logError(StringDecoder.decode(new byte[]{}, 220), ByteArrayStringDecoder.decode(new byte[]{}, 86) + (endTime - startTime));
            // On a miss the material, if given, is marked with status 0 and error code 1 before
            // the listener is told; the return also skips the removal step after the try block.
            if (entry == null) {
                LogInitializer.logError(StringDecoder.decode(new byte[]{}, 183), ByteArrayStringDecoder.decode(new byte[]{}, 202));
                if (splashAd != null) {
                    splashAd.setLoadStatus(0);
                    splashAd.setErrorCode(1);
                    splashAd.setErrorMessage(StringDecoder.decode(new byte[]{}, 98));
                }
                listener.onFailed();
                return;
            }
            final String adId = entry.adId;
            final String key = buildKey(slotId, adId);
            LogInitializer.logError(ByteArrayStringDecoder.decode(new byte[]{}, 211), ByteArrayStringDecoder.decode(new byte[]{}, 17) + key);
            final PreloadRecord currentEntry = pageCache.get(key);
            final int usageType = 2;
            // A pair recorded with usage type 2 or 3 (preloaded, already bound, or shown) is
            // refused; only an absent record or type 1 gets past this check.
            if (currentEntry != null && currentEntry.usageType > 1) {
                LogInitializer.logError(StringDecoder.decode(new byte[]{}, 123), StringDecoder.decode(new byte[]{}, 128));
                if (splashAd != null) {
                    splashAd.setLoadStatus(0);
                    splashAd.setErrorCode(1);
                    splashAd.setErrorMessage(ByteArrayStringDecoder.decode(new byte[]{}, 75));
                }
                listener.onFailed();
                return;
            }
            // Marking the pair as type 2 before parsing means a second bind of the same ad is
            // refused by the check above, in mode 3.
            putEntry(key, slotId, adId, usageType);
            // Reverses the encryption done in performLoad, then parses the JSON and takes the
            // first material, if any, as the ad's info.
            final String decrypt = CipherUtils.decrypt(entry.data);
            AdPayload payload = AdNetApi.Parser.parse(new JSONObject(decrypt)).payload;
            SplashAd2 ad = new SplashAd2(payload, true);
            final AdInfo3 adInfo = (payload != null && payload.getMaterials() != null && !payload.getMaterials().isEmpty()) ? payload.getMaterials().get(0) : null;
            if (adInfo != null) {
                ad.setAdInfo(adInfo);
            }
            LogInitializer.logError(StringDecoder.decode(new byte[]{}, 230), StringDecoder.decode(new byte[]{}, 138) + slotId + StringDecoder.decode(new byte[]{}, 36) + adId);
            // When the live status of the material is 3 the listener still gets onLoaded, but with
            // null instead of an ad.
            boolean paused = LiveRoomManager.getInstance().getLiveStatus(adInfo) == 3;
            if (paused) {
                ad.setAdInfo(null);
                ad = null;
            }
            listener.onLoaded(ad);
        } catch (Throwable e) {
        }

        // Reached after a successful bind or after any exception in the try block, but not after
        // the two failure returns.
        boolean EnableReuse = SettingsStore.getInstance().getEnabledFlag();
        LogInitializer.logError(ByteArrayStringDecoder.decode(new byte[]{}, 106), ByteArrayStringDecoder.decode(new byte[]{}, 84) + EnableReuse);
        if (!EnableReuse) {
            final CacheBackend.CacheEntry finalEntry = entry;
            runAsync(new Runnable() {
                @Override
                public void run() {
                    try {
                        long startTime = System.currentTimeMillis();
                        // Drops the served entry from the backend when reuse is off; exceptions in
                        // this task are swallowed.
                        getCacheManager(SplashPreloader.this).remove(slotId, finalEntry.adId);
                        long endTime = System.currentTimeMillis();
                        LogInitializer.logError(StringDecoder.decode(new byte[]{}, 228), StringDecoder.decode(new byte[]{}, 85) + slotId + StringDecoder.decode(new byte[]{}, 44) + finalEntry.adId + StringDecoder.decode(new byte[]{}, 150) + (endTime - startTime));
                    } catch (Exception e) {
                    }
                }
            });
        }
    }

    /**
     * Marks an ad as shown from cache: records usage type 3 and removes its entry from the
     * backend, then completes the consumer.
     */
    @Override
    public void loadFromCache(final SplashLoadResult<SplashCacheEntry, SplashMaterial> consumer, final AdInfo3 adInfo, final AdDisplaySize adSize, boolean preload) {
        if (adInfo == null || adSize == null) {
            return;
        }
        if (cacheManager == null) {
            onSplashShown();
        }
        try {
            LogInitializer.logError(StringDecoder.decode(new byte[]{}, 207), ByteArrayStringDecoder.decode(new byte[]{}, 115));

            final String slotId = adSize.getSlotId();
            final String adId = adInfo.getAdId();
            final String key = buildKey(slotId, adId);
            // While the isAdShowing flag is set, further calls return here, before the consumer is
            // completed.
            if (isAdShowing.get()) {
                LogInitializer.logError(StringDecoder.decode(new byte[]{}, 175), ByteArrayStringDecoder.decode(new byte[]{}, 157));
                return;
            }
            isAdShowing.set(true);
            // Type 3 both adds the ad to slotToKeys and makes bindSplashView refuse this pair
            // afterwards.
            putEntry(key, slotId, adId, 3);
            LogInitializer.logError(StringDecoder.decode(new byte[]{}, 28), StringDecoder.decode(new byte[]{}, 43));
            runAsync(new Runnable() {
                @Override
                public void run() {
                    try {
                        long s3 = System.currentTimeMillis();
                        getCacheManager(SplashPreloader.this).remove(slotId, adInfo.getAdId());
                        long endTime = System.currentTimeMillis();
                        LogInitializer.logError(ByteArrayStringDecoder.decode(new byte[]{}, 62), ByteArrayStringDecoder.decode(new byte[]{}, 252) + slotId + StringDecoder.decode(new byte[]{}, 240) + (endTime - s3));
                    } catch (Throwable e) {
                    }
                }
            });
        } catch (Throwable e) {
        }
        // Runs after the removal has been scheduled, or after an exception was swallowed, but not
        // after the early return above.
        if (consumer != null) {
            consumer.onComplete();
        }
    }

    /**
     * Only acts in cache mode 3 with both ids non-empty.
     */
    @Override
    public void trackSplashEvent(String slotId, String adId, boolean isSplashShow, boolean isVideo, Object materialMeta) {
        if (getCacheMode() != 3) {
            return;
        }
        if (TextUtils.isEmpty(adId) || TextUtils.isEmpty(slotId)) {
            return;
        }
        // A shown non-video splash keeps its record until the material object is collected; every
        // other event drops the record right away.
        if (!isVideo && isSplashShow) {
            registerReference(materialMeta, slotId, adId);
        } else {
            removeEntry(slotId, adId);
        }
    }

    /**
     * 按配置异步或同步执行任务
     * @param task 要执行的任务
     */
    private void runAsync(final Runnable task) {
        // With async disabled the task runs on the caller's thread, so its exceptions reach the
        // caller's own catch block.
        if (!TaskExecutor.isAsyncEnabled()) {
            task.run();
        } else {
            AdLogConfig.execute(new NamedRunnable("") {
                @Override public void run() { task.run(); }
            });
        }
    }

    /**
     * Returns the shared live list, or null when the slot has no ids recorded.
     */
    private List<String> getSlotKeys(String slotId) {
        List<String> keys = slotToKeys.get(slotId);
        LogInitializer.logError(ByteArrayStringDecoder.decode(new byte[]{}, 234), StringDecoder.decode(new byte[]{}, 235) + (keys == null ? 0 : keys.size()));
        return keys;
    }

    /**
     * Logs the request, then writes the record only in cache mode 3; a record already stored under
     * the key is replaced.
     */
    private void putEntry(String key, String slotId, String adId, int usageType) {
        int cacheMode = getCacheMode();
        String tag = ByteArrayStringDecoder.decode(new byte[]{}, 122);
        StringBuilder message = new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 33));
        message.append(slotId);
        MessageHelper.appendDecoded(new byte[]{}, 242, message, usageType);
        LogInitializer.logError(tag, message.append(ByteArrayStringDecoder.decode(new byte[]{}, 142)).append(cacheMode).toString());
        if (cacheMode != 3) {
            return;
        }
        pageCache.put(key, new PreloadRecord(adId, usageType, slotId));
        // Usage type 1 stays out of slotToKeys, so such ads are not offered to CacheBackend.get by
        // slot.
        if (usageType <= 1) {
            LogInitializer.logError(ByteArrayStringDecoder.decode(new byte[]{}, 82), StringDecoder.decode(new byte[]{}, 92));
            return;
        }
        List<String> keys = slotToKeys.get(slotId);
        LogInitializer.logError(ByteArrayStringDecoder.decode(new byte[]{}, 25), ByteArrayStringDecoder.decode(new byte[]{}, 134) + (keys == null ? 0 : keys.size()));
        // Each ad id appears at most once per slot: with ids A then B stored as type 2 the list is
        // [A, B], and a later A leaves it unchanged.
        if (keys == null) {
            keys = new CopyOnWriteArrayList<String>();
            keys.add(adId);
        } else {
            if (keys.contains(adId)) {
                return;
            }
            keys.add(adId);
        }
        LogInitializer.logError(ByteArrayStringDecoder.decode(new byte[]{}, 167), StringDecoder.decode(new byte[]{}, 32) + keys.size());
        slotToKeys.put(slotId, keys);
    }

    /**
     * Only pairs already in pageCache and a non-null material get a reference; otherwise the call
     * does nothing.
     */
    private void registerReference(Object materialMeta, String slotId, String adId) {
        try {
          PreloadRecord entry = pageCache.get(buildKey(slotId, adId));
          if (entry != null && materialMeta != null) {
            // The referent is never returned from a phantom reference; it only signals, via
            // refQueue, that the material has been collected.
            PhantomReference<Object> ref = new PhantomReference<>(materialMeta, refQueue);
            LogInitializer.logError(StringDecoder.decode(new byte[]{}, 60), entry.slotId + ByteArrayStringDecoder.decode(new byte[]{}, 160) + entry.adId + ByteArrayStringDecoder.decode(new byte[]{}, 140));
            refEntries.put(ref, entry);
          }
        } catch (Exception e) {
        }
    }

    /**
     * Removes the pair's record and its id from the slot list; the list stays mapped even when it
     * becomes empty.
     */
    private void removeEntry(String slotId, String adId) {
        pageCache.remove(buildKey(slotId, adId));
        List<String> keys = slotToKeys.get(slotId);
        LogInitializer.logError(ByteArrayStringDecoder.decode(new byte[]{}, 163), StringDecoder.decode(new byte[]{}, 79) + (keys == null ? 0 : keys.size()));
        if (keys == null) {
            return;
        }
        LogInitializer.logError(ByteArrayStringDecoder.decode(new byte[]{}, 160), StringDecoder.decode(new byte[]{}, 14) + adId);
        // Removes only the first occurrence, which suffices because putEntry never adds an id
        // twice.
        keys.remove(adId);
        slotToKeys.put(slotId, keys);
    }
}
