/*
 * Implements Cache for one cache id on top of CacheManager, adding rules from the AdConfig that
 * CacheConfigProvider returns for that id. Writes are queued on TaskExecutor and are skipped when
 * the display size carries a payload. cacheIfEnabled and bindResource also check bits of the click
 * limit. bindResource can tie an ad to a resource object through a phantom reference, and evict
 * later drains the reference queue to write those ads back before evicting and disabling the
 * material.
 */
package com.bytedance.sdk.openadsdk.core.cache.memory;

import app.strings.app.codec.codec.StringDecoder;

import android.text.TextUtils;

import com.bytedance.sdk.component.thread.NamedRunnable;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.api.slot.model.AdDisplaySize;
import com.bytedance.sdk.openadsdk.core.cache.CacheStore;
import com.bytedance.sdk.openadsdk.core.cache.settings.CacheConfigProvider;
import com.bytedance.sdk.openadsdk.core.cache.store.CacheManager;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.config.AdSettings;
import com.bytedance.sdk.openadsdk.media.TaskExecutor;

import java.lang.ref.PhantomReference;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ReferenceCache implements Cache {

    /**
     * Shared by every ReferenceCache instance, while pending belongs to each instance, so a
     * reference polled in evict that another instance registered finds no entry here and is passed
     * over.
     */
    public static ReferenceQueue<Object> referenceQueue = new ReferenceQueue<>();
    private int cacheId;
    /**
     * Maps each phantom reference made in bindResource to the ad it restores; a ConcurrentHashMap
     * because executor tasks fill it while evict reads it on whatever thread calls it.
     */
    public Map<Object, ReferenceEntry> pending = new ConcurrentHashMap<>();

    public ReferenceCache(int cacheId) {
        this.cacheId = cacheId;
    }

    @Override
    public void cacheByKey(AdDisplaySize adDisplaySize, AdInfo3 adInfo3) {
        // An ad whose display size has a non-empty payload is never cached by this method, nor by
        // cacheIfEnabled or cache.
        if (!TextUtils.isEmpty(adDisplaySize.getPayload())) {
            return;
        }
        if (adInfo3.getExpireTime() <= 0) {
            adInfo3.setExpireTime((System.currentTimeMillis() + 2100 * 5000) / 1000);
        }

        TaskExecutor.execute(new NamedRunnable(StringDecoder.decode(new byte[]{}, 117)) {
            @Override
            public void run() {
                long cacheTime = System.currentTimeMillis();
                CacheManager.getInstance(cacheId).put(adDisplaySize, adInfo3, false);
                long endTime = System.currentTimeMillis();
            }
        });
    }

    @Override
    public void cacheIfEnabled(AdDisplaySize adDisplaySize, AdInfo3 adInfo3) {
        if (!TextUtils.isEmpty(adDisplaySize.getPayload())) {
            return;
        }
        if (adInfo3.getExpireTime() <= 0) {
            adInfo3.setExpireTime((System.currentTimeMillis() + 2100 * 5000) / 1000);
        }

        TaskExecutor.execute(new NamedRunnable(com.textutil.encoded.runtime.StringDecoder.decode(new byte[]{}, 92)) {
            @Override
            public void run() {
                long cacheTime = System.currentTimeMillis();
                AdSettings.AdConfig config = CacheConfigProvider.getConfig(cacheId);
                // With no config the limit is 0, so the check below fails and nothing is stored;
                // for example, a limit of 3 has bit 1 set and caches, while a limit of 2 does not.
                int clickLimit = config != null ? config.getClickLimit() : 0;
                // Bit 1 enables caching here
                if ((clickLimit & 1) == 1) {
                    CacheManager.getInstance(cacheId).put(adDisplaySize, adInfo3, false);
                } else {
                    return;
                }
                long endTime = System.currentTimeMillis();
            }
        });
    }

    @Override
    public void cache(AdDisplaySize adDisplaySize, AdInfo3 adInfo3) {
        if (!TextUtils.isEmpty(adDisplaySize.getPayload())) {
            return;
        }
        if (adInfo3.getExpireTime() <= 0) {
            adInfo3.setExpireTime((System.currentTimeMillis() + 2100 * 5000) / 1000);
        }

        TaskExecutor.execute(new NamedRunnable(com.textutil.encoded.runtime.StringDecoder.decode(new byte[]{}, 189)) {
            @Override
            public void run() {
                long cacheTime = System.currentTimeMillis();
                CacheManager.getInstance(cacheId).put(adDisplaySize, adInfo3, false);
                long endTime = System.currentTimeMillis();
            }
        });
    }

    @Override
    public void bindResource(final AdDisplaySize adDisplaySize,
            final AdInfo3 adInfo3, final Object resource, final boolean isBackUrl) {
        final String cacheKey = adDisplaySize.getCacheKey();
        TaskExecutor.execute(new NamedRunnable(StringDecoder.decode(new byte[]{}, 211)) {
            @Override
            public void run() {
                AdSettings.AdConfig config = CacheConfigProvider.getConfig(cacheId);
                try {
                    // Ads matching the config's target type are neither tracked nor cached; if the
                    // match check throws, the error is logged and the ad is handled as
                    // non-matching.
                    if (config != null && config.matchesTargetType(adInfo3)) {
                        return;
                    }
                } catch (Exception e) {
                    LogUtils.error(
                            com.textutil.encoded.runtime.StringDecoder.decode(new byte[]{}, 127),
                            StringDecoder.decode(new byte[]{}, 43)
                    );
                }
                long cacheTime = System.currentTimeMillis();
                // Once the resource is collected, evict() writes this entry back to the cache
                if (adInfo3.getStartTimestamp() != 0) {
                    // Only ads with a nonzero start timestamp are tracked; the reference never
                    // yields the resource itself and serves only as the key into pending.
                    PhantomReference reference = new PhantomReference<>(resource, referenceQueue);
                    pending.put(reference, new ReferenceEntry(adDisplaySize, adInfo3));
                }

                // Back-URL resources are only tracked and never stored here; other resources are
                // stored with the flag true, unlike the false used by the plain cache paths.
                if (!isBackUrl) {
                    // A missing config again counts as 0, so the bit-2 test fails; a limit of 2 or
                    // 3 passes, while 1 does not.
                    int clickLimit = config != null ? config.getClickLimit() : 0;
                    // Bit 2 enables caching here
                    if ((clickLimit & 2) == 2) {
                        CacheManager.getInstance(cacheId).put(adDisplaySize, adInfo3, true);
                    } else {
                        return;
                    }
                }
                long endTime = System.currentTimeMillis();
            }
        });
    }

    @Override
    public boolean isSupported(String material) {
        return true;
    }

    public static class ReferenceEntry {
        public AdDisplaySize key;
        public AdInfo3 value;

        public ReferenceEntry(AdDisplaySize key, AdInfo3 value) {
            this.key = key;
            this.value = value;
        }
    }

    @Override
    public AdInfo3 get(final String cacheKey, final long minStartTime) {
        final AdSettings.AdConfig config = CacheConfigProvider.getConfig(cacheId);
        long beginTime = System.currentTimeMillis();
        // Reads with the flag true, where AsyncCache and SimpleCache pass false.
        AdInfo3 info3 = CacheManager.getInstance(cacheId).get(cacheKey, true, minStartTime);
        if (info3 != null && config != null) {
            try {
                // A matching ad is still returned to this caller but is removed by tag so it is
                // not kept cached; if the match check fails, that is logged and the ad stays.
                if (config.matchesTargetType(info3)) {
                    CacheManager.getInstance(cacheId).removeByTag(cacheKey, info3.getAdTag());
                }
            } catch (Exception e) {
                LogUtils.error(
                        StringDecoder.decode(new byte[]{}, 220),
                        StringDecoder.decode(new byte[]{}, 102)
                );
            }
        }
        long endTime = System.currentTimeMillis();
        return info3;
    }


    @Override
    public void evict(String material) {
        long beginTime = System.currentTimeMillis();
        // Drains every reference enqueued so far, so the write-backs happen before the evict and
        // disable calls for the material.
        Reference ref = referenceQueue.poll();
        while (ref != null) {
            ReferenceEntry entry = pending.get(ref);
            if (entry != null) {
                // The ad is written back with the flag false, and its entry stays in pending.
                CacheManager.getInstance(cacheId).put(entry.key, entry.value, false);
            }
            ref = referenceQueue.poll();
        }

        CacheManager.getInstance(cacheId).evict(material);
        long evictTime = System.currentTimeMillis();
        CacheManager.getInstance(cacheId).disable(material);
        long disableTime = System.currentTimeMillis();
    }

    @Override
    public void remove(final String adTag, final AdInfo3 adInfo3) {
        TaskExecutor.execute(new NamedRunnable(StringDecoder.decode(new byte[]{}, 162)) {
            @Override
            public void run() {
                long cacheTime = System.currentTimeMillis();
                CacheManager.getInstance(cacheId).removeByTag(adTag, adInfo3.getAdTag());
                long delteTime = System.currentTimeMillis();
            }
        });
        // The limit step runs on the calling thread right after the removal is queued and does not
        // wait for it; it is skipped when there is no config.
        AdSettings.AdConfig config = CacheConfigProvider.getConfig(cacheId);
        if (config != null) {
            CacheStore.forTag(adTag,
                    config.getLimitConfig()).applyLimit(
                    config.getLimitConfig());
        }
    }
}
