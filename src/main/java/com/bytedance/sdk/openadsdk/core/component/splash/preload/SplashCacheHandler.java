/*
 * Caches a splash ad between requests and serves it back later. performLoad records a cache window
 * and an enabled flag in a lazily built persistent store, then schedules a reused CacheUpdateTask
 * that writes the ad JSON and its request id into primaryStorage. bindSplashView checks the flag
 * and the time window through isCacheAvailable, rebuilds a SplashAd2 from the stored JSON, passes
 * it to the listener and may then remove the entries through recordCacheHit. loadFromCache matches
 * a stored request id against the incoming ad and, on a match, sets the inherited isAdShowing flag
 * and signals readiness.
 */
package com.bytedance.sdk.openadsdk.core.component.splash.preload;

import bytecodec.runtime.strings.decoder.impl.ByteArrayStringDecoder;

import android.text.TextUtils;

import com.stringcodec.runtime.decoder.StringDecoder;
import com.bytedance.sdk.component.storage.kv.KeyValueStore;
import com.bytedance.sdk.component.thread.AdLogConfig;
import com.bytedance.sdk.component.thread.NamedRunnable;
import com.bytedance.sdk.openadsdk.core.AdResponseParser;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.cache2.SettingsStore;
import com.bytedance.sdk.openadsdk.core.component.splash.SplashUtils;
import com.bytedance.sdk.openadsdk.core.component.splash.loader.result.SplashLoadResult;
import com.bytedance.sdk.openadsdk.core.component.splash.load.model.SplashAd2;
import com.bytedance.sdk.openadsdk.core.component.splash.loader.model.SplashMaterial;
import com.bytedance.sdk.openadsdk.core.component.splash.loader.model.SplashCacheEntry;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.config.SplashAdBundle;
import com.bytedance.sdk.openadsdk.core.config.SplashAdWrapper;
import com.bytedance.sdk.openadsdk.core.live.LiveRoomManager;
import com.bytedance.sdk.openadsdk.core.log.LogInitializer;
import com.bytedance.sdk.openadsdk.core.stats.AdEventReporter;
import com.bytedance.sdk.openadsdk.core.tt.report.AdReport;
import com.bytedance.sdk.openadsdk.core.tt.report.ReportTask;
import com.bytedance.sdk.openadsdk.core.util.AdUtils;
import com.bytedance.sdk.openadsdk.core.util.HttpClientFactory;
import com.bytedance.sdk.openadsdk.api.model.slot.AdDisplaySize;
import com.bytedance.sdk.openadsdk.event.callable.ReportCallable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 开屏广告缓存管理类，负责开屏广告的持久化、缓存校验和异步处理
 */
public class SplashCacheHandler extends SplashAdLoader {

    /**
     * One task instance is kept and reused; updateCacheTask swaps in the newest ad instead of
     * creating another task.
     */
    private CacheUpdateTask splashTask;
    /**
     * Filled on the first getStorage call; volatile so a thread sees a reference another thread
     * has assigned.
     */
    private volatile KeyValueStore storageCache = null;
    /**
     * Built eagerly when the handler is constructed, unlike storageCache.
     */
    private KeyValueStore primaryStorage = HttpClientFactory.buildRequest(StringDecoder.decode(new byte[]{}, 65));

    /**
     * 延迟初始化缓存存储引用。
     * @return 缓存存储实例，懒加载模式
     */
    private KeyValueStore  getStorage() {
        // Created on first use; later calls return the same reference.
        if (storageCache == null) {
            storageCache = HttpClientFactory.buildRequest(StringDecoder.decode(new byte[]{}, 19));
        }
        return storageCache;
    }

    /**
     * 检查缓存是否过期，并上报过期埋点。过期判断逻辑：当前时间 < 开始时间
     * 或 当前时间 >= 结束时间。若已过期则触发埋点上报。
     *
     * @param logId 广告请求 ID，用于标识埋点来源
     * @return true 表示缓存已过期
     */
    private boolean checkAndReportExpiry(final String logId) {
        // readState gives expired = true for an empty logId or missing timestamps, so those cases
        // are also reported.
        SplashCacheHandler.CacheState state = this.readState(logId);
        if (state.expired) {
            AdEventReporter.getInstance().reportDefault(new ReportCallable() {
                @Override
                public ReportTask call() throws Exception {
                    SplashCacheHandler.CacheState state1 = state;
                    // Both times are in seconds, as readState stores them; for example current
                    // 10000 and start 2800 give 7200.
                    long cacheDuration = state1.currentTime - state1.startTime;
                    JSONObject extObject = new JSONObject();
                    extObject.putOpt(ByteArrayStringDecoder.decode(new byte[]{}, 150), 0);
                    // Seconds are divided by 3600 with integer division, so 7200 gives 2 and 5399
                    // gives 1.
                    extObject.putOpt(StringDecoder.decode(new byte[]{}, 132), cacheDuration / (60 * 60));

                    // The report is built later by the reporter; the expiry result returned below
                    // does not wait for it.
                    return AdReport.create().setRetryCount(4).setLogId(logId).setIconUrl(extObject.toString());
                }
            });
        }
        return state.expired;
    }

    /**
     * 清除缓存并记录日志。清除三处缓存：
     * <ul>
     *   <li>primaryStorage 中该 logId 的一项</li>
     *   <li>持久存储中该 logId 的两项</li>
     * </ul>
     * @param logId 展示广告的 logId
     */
    private void recordCacheHit(String logId) {
        // An empty logId returns without touching either store.
        if (TextUtils.isEmpty(logId)) {
            return;
        }
        KeyValueStore persistStorage = getStorage();
        primaryStorage.remove(new StringBuilder(StringDecoder.decode(new byte[]{}, 62)).append(logId).toString());
        // Only the persistent store is null-checked; the primaryStorage removal above always runs
        // for a non-empty logId.
        if (persistStorage != null) {
            persistStorage.remove(new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 113)).append(logId).toString());
            persistStorage.remove(new StringBuilder(StringDecoder.decode(new byte[]{}, 116)).append(logId).toString());
        }
        // Logs the removal through the error channel with the logId appended.
        LogInitializer.logError(StringDecoder.decode(new byte[]{}, 13), new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 167)).append(logId).toString());
    }

    /**
     * 过期状态数据结构，作为 readState 的返回值。
     * <ul>
     *   <li>expired – 是否已过期</li>
     *   <li>startTime / endTime – 从持久存储读取的时间窗口</li>
     *   <li>currentTime – 当前时间戳</li>
     * </ul>
     */
    public static class CacheState {
        /**
         * Defaults to expired, so the empty-logId early return in readState yields an expired
         * state with all times zero.
         */
        public boolean expired = true;
        public long startTime = 0;
        public long endTime = 0;
        public long currentTime = 0;
    }

    /**
     * 构建并返回过期状态数据结构。
     *
     * @param logId 广告请求 ID
     * @return 包含过期状态和时间窗口的 CacheState 对象
     */
    private SplashCacheHandler.CacheState readState(String logId) {
        SplashCacheHandler.CacheState state = new SplashCacheHandler.CacheState();
        if (TextUtils.isEmpty(logId)) {
            return state;
        }
        KeyValueStore persistStorage = getStorage();
        // Missing keys read as 0; with endTime 0 any current time satisfies currentTime >=
        // endTime, so the entry counts as expired.
        long endTime = persistStorage.getLong(new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 250)).append(logId).toString(), 0);
        long startTime = persistStorage.getLong(new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 34)).append(logId).toString(), 0);
        long currentTime = System.currentTimeMillis() / 1000L;
        // The window is start-inclusive, end-exclusive: with start 1000 and end 2000, 1500 is
        // valid, while 999 and 2000 are expired.
        state.expired = currentTime < startTime || currentTime >= endTime;
        state.startTime = startTime;
        state.endTime = endTime;
        state.currentTime = currentTime;
        return state;
    }

    /**
     * Static accessor the inner CacheUpdateTask uses to reach the outer handler's primaryStorage.
     */
    public static KeyValueStore getPrimaryStorage(SplashCacheHandler splashCacheHandler) {

        return splashCacheHandler.primaryStorage;
    }

    /**
     * CacheUpdateTask 负责将广告数据异步写入缓存。
     * <p>
     * 执行流程（cacheAdData）：
     * <ol>
     *   <li>通过 SplashUtils.getSplashType(adInfo) 获取 type</li>
     *   <li>比对已记录的 logId 与待写入 logId，若相同则跳过（避免重复写入）</li>
     *   <li>将 adInfo.getAdData().toJson() 的结果按 type 写入 primaryStorage</li>
     *   <li>将 logId 按 type 写入 primaryStorage</li>
     * </ol>
     * </p>
     */
    public class CacheUpdateTask extends NamedRunnable {

        private SplashAdWrapper adInfo;
        public CacheUpdateTask(SplashAdWrapper adInfo) {
            // The decoded string is the thread name given to NamedRunnable.
            super(ByteArrayStringDecoder.decode(new byte[]{}, 11));
            this.adInfo = adInfo;
        }

        @Override
        public void run() {
            cacheAdData();

        }

        /**
         * Lets the single reused task pick up a newer ad before its next scheduled run.
         */
        public void updateAd(SplashAdWrapper adInfo) {
            this.adInfo = adInfo;
        }

        private void cacheAdData() {
            // Any Throwable inside is swallowed, so a failure after the data write leaves the
            // request id unwritten and nothing is reported.
            try {
                int type = SplashUtils.getSplashType(adInfo);

                // A non-positive type writes nothing.
                if (type <= 0) {
                    return;
                }

                String cachedId = getPrimaryStorage(SplashCacheHandler.this).getString(ByteArrayStringDecoder.decode(new byte[]{}, 236), "");
                // The id is compared with the one under a fixed key without a type suffix; an
                // equal request id skips the rewrite and only logs.
                if (!TextUtils.isEmpty(cachedId) && cachedId.equals(adInfo.getAdInfo().getRequestId())) {
                    LogInitializer.logError(ByteArrayStringDecoder.decode(new byte[]{}, 40), new StringBuilder(StringDecoder.decode(new byte[]{}, 27)).append(type).append(StringDecoder.decode(new byte[]{}, 82)).append(adInfo.getAdInfo().getRequestId()).toString());
                    return;
                }
                // 保存广告数据
                JSONObject result = adInfo.getAdData().toJson();
                // A null JSON skips the data write, but the request id below is still stored.
                if (result != null) {
                    getPrimaryStorage(SplashCacheHandler.this).putString(StringDecoder.decode(new byte[]{}, 100).concat(String.valueOf(type)), result.toString());
                }
                //缓存 LogId
                getPrimaryStorage(SplashCacheHandler.this).putString(ByteArrayStringDecoder.decode(new byte[]{}, 184).concat(String.valueOf(type)), adInfo.getAdInfo().getRequestId());
                LogInitializer.logError(ByteArrayStringDecoder.decode(new byte[]{}, 83), new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 143)).append(type).append(StringDecoder.decode(new byte[]{}, 82)).append(adInfo.getAdInfo().getRequestId()).toString());
            } catch (Throwable throwable) {
            }
        }
    }
    /**
     * 加载方式执行入口。
     * <p>内部调用 markCached()实现：</p>
     * <ul>
     *   <li>缓存开关设为 true</li>
     *   <li>写入缓存过期时间</li>
     *   <li>写入缓存时间</li>
     * </ul>
     * <p>同时触发 updateCacheTask()提交异步序列化任务。</p>
     *
     * @param md        广告数据模型
     * @param sdd       开屏显示尺寸信息
     * @param isPreload 是否为预加载场景
     */
    @Override
    public void performLoad(SplashAdWrapper md, AdDisplaySize sdd, boolean isPreload) {
        // A null model or a non-positive type returns before any store is written.
        if (md == null) return;
        int type = SplashUtils.getSplashType(md);
        if (type <= 0) return;
        // The ad's cache seconds are passed to markCached as its expire value.
        long cacheTime = md.getAdInfo().getCacheSeconds();//秒
        // The flag and window are written synchronously, before the data task that is scheduled
        // next runs.
        markCached(type, cacheTime);
        // 更新缓存任务
        updateCacheTask(md);
    }

    @Override
    public void trackSplashEvent(String event, String tag, boolean success, boolean isCache, Object sdd) {
    }

    @Override
    public void onSplashShown() {
    }

    /**
     * 从 primaryStorage 读取缓存的广告 JSON，解析为 SplashAdBundle。
     *
     * @param logId 广告请求 ID
     * @return 解析得到的 SplashAdBundle，为空或解析失败返回 null
     */
    private SplashAdBundle loadAdModel(String logId) {
        if (TextUtils.isEmpty(logId)) {
            return null;
        }

        String jsonStr = primaryStorage.getString(new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 212)).append(logId).toString(), null);
        //加载
        if (!TextUtils.isEmpty(jsonStr)) {
            try {
                JSONObject j = new JSONObject(jsonStr);
                AdResponseParser.ParseResult pr = AdResponseParser.ParseResult.parse(j);
                if (pr != null) {
                    SplashAdBundle model = pr.splashModels;
                    if (model != null) {
                        return model;
                    }
                }
            } catch (JSONException ignored) {
            }
        }
        return null;
    }

    /**
     * 更新缓存任务，若已有任务则替换 adInfo，否则新建后异步启动。
     *
     * @param adInfo 完整的广告数据
     */
    private void updateCacheTask(SplashAdWrapper adInfo) {
        if (splashTask == null) {
            splashTask = new CacheUpdateTask(adInfo);
        } else {
            splashTask.updateAd(adInfo);
        }
        // Scheduled on every call, even when the existing task was reused with a new ad.
        AdLogConfig.schedule(splashTask, 10);
    }

    /**
     * 释放资源，清空两个存储中的数据，忽略异常。
     */
    @Override
    public void release() {
        try {
            // Each store is rebuilt by its decoded name and cleared; any exception from either is
            // ignored, so the second clear is skipped if the first throws.
            HttpClientFactory.buildRequest(ByteArrayStringDecoder.decode(new byte[]{}, 94)).clear();
            HttpClientFactory.buildRequest(StringDecoder.decode(new byte[]{}, 38)).clear();
        } catch (Throwable ignored) {
        }
    }

    public static void releaseGlobal() {
        // Only makes sure the SDK context is initialized; no store is touched.
        SdkContext.getInstance().ensureInitialized();
    }

    /**
     * 标记广告已缓存并设置缓存过期时间。存储操作：
     * <ul>
     *   <li>过期时间戳（秒）</li>
     *   <li>当前时间戳（秒）</li>
     *   <li>缓存开关 true</li>
     * </ul>
     *
     * @param type   广告类型标识
     * @param expire 过期时间戳（秒级）
     */
    private void markCached(int type, long expire) {
        KeyValueStore persistStorage = getStorage();
        // Each key is a decoded prefix followed by the type number, so type 2 yields the prefix
        // with "2" appended.
        persistStorage.putLong(new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 107)).append(type).toString(), expire);
        // Stored in seconds, the same unit readState compares against.
        persistStorage.putLong(new StringBuilder(StringDecoder.decode(new byte[]{}, 68)).append(type).toString(), System.currentTimeMillis() / 1000L);
        persistStorage.putBoolean(new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 82)).append(type).toString(), true);
    }

    /**
     * 给外部调用的接口，确认当前 logId 下是否有有效（未过期）的缓存。
     *
     * @param logId 广告请求 ID
     * @return true 表示缓存有效
     */
    public boolean isCacheAvailable(String logId) {
        if (TextUtils.isEmpty(logId)) {
            return false;
        }
        // A missing flag reads as false and short-circuits, so the expiry check and its report are
        // skipped.
        boolean cacheState = getStorage().getBoolean(new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 131)).append(logId).toString(), false);
        return cacheState && !checkAndReportExpiry(logId);
    }

    /**
     * 校验缓存合法性，校验规则：开关为 true && 未过期。
     * 若校验失败，回填 SplashMaterial 的错误码和消息。
     *
     * @param splashMaterial 素材对象，校验失败时回填错误信息
     * @param logId           广告请求 ID
     * @return true 表示缓存合法可用
     */
    private boolean validateCache(SplashMaterial splashMaterial, String logId) {
        boolean isCache = isCacheAvailable(logId);
        if (!isCache) {
            if (splashMaterial != null) {
                // On failure the material gets error code 0, status 1 and a decoded message, then
                // the caller sees false.
                splashMaterial.setErrorCode(0);
                splashMaterial.setStatus(1);
                splashMaterial.setMessage(ByteArrayStringDecoder.decode(new byte[]{}, 213));
            }
            return false;
        }
        return true;
    }

    /**
     * 校验缓存后从 primaryStorage 加载广告并回调 loadListener，必要时清除该 logId 的缓存记录。
     */
    @Override
    public void bindSplashView(SplashMaterial splashMaterial, String logId, SplashLoadListener loadListener) {
        if (TextUtils.isEmpty(logId) || loadListener == null) {
            return;
        }
        //校验缓存
        boolean validateCache = validateCache(splashMaterial, logId);
        // An unusable cache calls onFailed and returns, so onLoaded is never called on this path.
        if (!validateCache) {
            loadListener.onFailed();
            return;
        }

        SplashAd2 model = null;
        try {
            // 从 primaryStorage 重新加载广告信息
            SplashAdBundle m = loadAdModel(logId);
            // A SplashAd2 is built even when loadAdModel returned null.
            SplashAd2 loaded = new SplashAd2(m, true);
            try {
                AdInfo3 adInfo = null;
                // Only the first ad of the bundle is used; a null or empty list leaves adInfo
                // null.
                if (m != null && m.getAds() != null && !m.getAds().isEmpty()) {
                    adInfo = m.getAds().get(0);
                }
                if (adInfo != null) {
                    loaded.setAdInfo(adInfo);
                }
                // Called even when adInfo is null; any Throwable here still hands the loaded
                // object to the listener.
                int liveStatus = LiveRoomManager.getInstance().getLiveStatus(adInfo);
                // 直播状态为 3 时不返回广告
                if (liveStatus == 3) {
                    loaded.setAdInfo(null);
                } else {
                    model = loaded;
                }
            } catch (Throwable e) {
                model = loaded;
            }
        } catch (Throwable ignored) {
        }
        // onLoaded runs even when model is null, such as after a parse failure or live status 3.
        loadListener.onLoaded(model);
        // Cached entries are removed only while the settings flag is disabled; otherwise they stay
        // for later calls.
        if(!SettingsStore.getInstance().getEnabledFlag()){
            recordCacheHit(logId);
        }
    }

    /**
     * 从缓存加载广告数据
     * @param callback   开屏广告加载回调，通过 onReady() 通知就绪
     * @param adInfo     广告数据对象，为 null 时直接返回
     * @param sdd        开屏广告展示尺寸信息
     * @param isPreload  是否为预加载
     */
    @Override
    public void loadFromCache(SplashLoadResult<SplashCacheEntry, SplashMaterial> callback, AdInfo3 adInfo, AdDisplaySize sdd, boolean isPreload) {
        if (adInfo == null) return;
        KeyValueStore persistStorage = primaryStorage;
        // On preload the request id is written under a fixed key before the isAdShowing check, so
        // it is recorded even when the call returns early.
        if (isPreload) {
            persistStorage.putString(StringDecoder.decode(new byte[]{}, 47), adInfo.getRequestId());
        }

        // 已处理过则直接返回
        if (isAdShowing.get()) return;

        // The stored id is looked up under a decoded prefix plus the ad key from AdUtils.getAdKey.
        String onShow3 = persistStorage.getString(new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 161)).append(AdUtils.getAdKey(adInfo)).toString(), "");
        // A missing id or one that differs from this ad's request id returns without setting the
        // flag.
        if (TextUtils.isEmpty(onShow3) || !onShow3.equals(adInfo.getRequestId())) return;
        isAdShowing.set(true);
        LogInitializer.logError(StringDecoder.decode(new byte[]{}, 96), new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 65)).append(onShow3).toString());
        // A null display size passes null, which recordCacheHit treats as empty and returns
        // without removing anything.
        recordCacheHit(sdd != null ? sdd.getCacheKey() : null);
        if (callback != null) {
            // onReady fires only after the flag is set and the entries are cleared, and only when
            // a callback was given.
            callback.onReady();
        }

    }
}
