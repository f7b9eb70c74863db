/*
 * Preloads part or all of an ad video ahead of playback and reports how each attempt went. preload
 * checks the model, then runs loadVideo on TaskExecutor when async work is available, or on the
 * calling thread otherwise. loadVideo either passes the model to a plugin service, whose answer
 * parseResult turns into report fields, or it writes a fallback code; most routes then reach
 * startPlayerLoad, which picks one of two lazily created preloaders and wraps the caller's
 * callback so each outcome is also reported. The state these steps share is the model's
 * report-info JSON, written by fillReportFields before loading starts, and the two cached
 * preloader instances.
 */
package com.bytedance.sdk.openadsdk.core.video.playback;

import strings.guard.runtime.cipher.primary.PlaceholderStub;

import android.os.SystemClock;
import android.text.TextUtils;

import com.textcipher.runtime.secondary.StringDecoder;
import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bykv.vk.openvk.component.video.api.model.VideoModel;
import com.bykv.vk.openvk.component.video.api.preload.IVideoPreloader;
import com.bytedance.sdk.component.thread.NamedRunnable;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.ats.AutoService;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.SdkConfigManager;
import com.bytedance.sdk.openadsdk.core.util.AdUtils;
import com.bytedance.sdk.openadsdk.core.track.PluginCallTracker;
import com.bytedance.sdk.openadsdk.core.pitaya.PitayaHelper;
import com.bytedance.sdk.openadsdk.core.pitaya.StatsEvent;
import com.bytedance.sdk.openadsdk.core.plugin.PluginService;
import com.bytedance.sdk.openadsdk.core.pitaya.AdStatsReporter;
import com.bytedance.sdk.openadsdk.core.pitaya.PluginCallback;
import com.bytedance.sdk.openadsdk.bridge.PluginEventParser;
import com.bytedance.sdk.openadsdk.media.TaskExecutor;
import com.bytedance.sdk.openadsdk.report.DurationEvent;
import com.bytedance.sdk.openadsdk.report.model.PreloadSizeEvent;
import com.bytedance.sdk.openadsdk.report.ProgressEvent;
import com.bytedance.sdk.openadsdk.report.model.ReportEntry;
import com.bytedance.sdk.openadsdk.report.ReportPayload;

import org.json.JSONObject;

/**
 * 视频加载辅助类
 * 处理视频的预加载，并上报加载状态和耗时
 */
public class VideoLoadHelper {

    /**
     * 预下载视频 - 入口方法
     * <p>如果预加载大小不大于 0 且不是整体预加载，则直接回调失败</p>
     * @param model    视频模型
     * @param callback 预下载回调
     */
    public static void preload(VideoModel model, IVideoPreloader.Callback callback) {
        // A null model carries no ad info, so notifyPreloadFailed gets null for both and can only
        // reach the callback.
        if (model == null) {
            notifyPreloadFailed(null, callback, null);
            return;
        }

        model.getPreloadSize();

        model.isPreloadAll();
        // Ad info is read from the model's tag before the size check so that the early-failure
        // path below can still report.
        AdInfo3 adData = getAdInfo(model);
        // Examples: preload size 0 with isPreloadAll false fails here; size 0 with preload-all
        // true goes on; a negative size without preload-all also fails.
        if (model.getPreloadSize() <= 0 && !model.isPreloadAll()) {
            notifyPreloadFailed(model, callback, adData);
            return;
        }

        // Without async support, loadVideoAsync runs on the caller's thread, so the callback may
        // fire before preload returns.
        if (TaskExecutor.isAsyncAvailable()) {
            TaskExecutor.execute(new NamedRunnable(PlaceholderStub.decode(new byte[]{},
                    237)) {
                @Override
                public void run() {
                    VideoLoadHelper.loadVideoAsync(model, callback, adData);
                }
            });
        } else {
            loadVideoAsync(model, callback, adData);
        }
    }

    // ========================================================================
    // ========== 内部实现：加载入口 ==========================================
    // ========================================================================

    /**
     * 加载视频：满足条件时先交由插件服务处理，否则直接走播放器加载
     */
    private static void loadVideo(VideoModel model,
                                  IVideoPreloader.Callback callback,
                                  AdInfo3 adData) {
        try {
            // Wall-clock start; every load duration written by fillReportFields on this path is
            // measured from it, including inside the plugin callback that runs later.
            long loadStartTime = System.currentTimeMillis();
            // With no ad info the type is 0, which is neither 7 nor 8, so the plugin route is
            // skipped and handleLoadFailure records sub-code -9 or -6 depending on the flag.
            int sdkType = adData != null ? AdUtils.getSdkType(adData) : 0;
            boolean preloadServiceConfigured = PitayaHelper.isOtherFlagEnabled();
            if (isPlayableType(sdkType) && preloadServiceConfigured) {
                // A missing plugin 10003 goes to handleLoadFailure with the flag true, so the
                // sub-code is -6 and player loading still starts.
                if (SdkContext.findPlugin(10003) == null) {
                    handleLoadFailure(model, callback, adData, loadStartTime, preloadServiceConfigured);
                    return;
                }
                PluginService service = AutoService.load(PluginService.class);
                // A null service from AutoService.load, or one that is not ready, falls through to
                // the -8 record below.
                if (service != null && service.isReady()) {
                    // The same JSON object is sent to the service and later recorded with the
                    // trace id, so both see identical data.
                    JSONObject fingerprint = new AdStatsReporter().getReport(model);
                    // Loading continues only inside this callback, through resolveValueSet and
                    // parseResult; loadVideo returns right after invoke.
                    service.invoke(
                            PlaceholderStub.decode(new byte[]{}, 254),
                            fingerprint,
                            new PluginCallback() {
                                @Override
                                public PluginValueSet onEventData(int success, StatsEvent rawResult) {
                                    // The tracker is prepared before each record; a null rawResult
                                    // records a null trace id.
                                    PluginCallTracker.prepare();
                                    PluginCallTracker.record(
                                            rawResult == null ? null : rawResult.getTraceId(),
                                            fingerprint
                                    );
                                    // parseResult returns null on every path, so the plugin always
                                    // receives null here.
                                    return VideoLoadHelper.resolveValueSet(
                                            success, rawResult, model, callback,
                                            loadStartTime, adData
                                    );
                                }
                            }
                    );
                    // Returning keeps the player load from starting twice, since parseResult
                    // starts it once the plugin answers.
                    return;
                }
                // 插件服务不可用，直接走播放器加载
                fillReportFields(model, -1000, -8,
                        PlaceholderStub.decode(new byte[]{},
                                37),
                        null, System.currentTimeMillis() - loadStartTime);
                // Sub-code -8 marks a service that could not be used; loading then goes ahead
                // without plugin data.
                startPlayerLoad(model, callback, adData);
                return;
            }
            // Reached when the type is not 7 or 8 or the flag is off; the sub-code then depends on
            // the flag.
            handleLoadFailure(model, callback, adData, loadStartTime, preloadServiceConfigured);
        } catch (Exception e) {
            // An exception here is only logged; no callback is called, so the caller hears nothing
            // from this attempt.
            LogUtils.error(new StringBuilder(PlaceholderStub.decode(new byte[]{},
                    4)).append(e.getMessage()).toString());
        }
    }

    private static void startPlayerLoad(
            final VideoModel model,
            final IVideoPreloader.Callback callback,
            final AdInfo3 adData) {
        // 设置超时值
        model.setConnectTimeout(6000);
        model.setReadTimeout(6000);
        model.setWriteTimeout(6000);

        // 报告开始事件
        if (adData != null) {
            // When LiveMetricsReporter says to report, the method returns before any loader starts
            // and without touching the callback.
            if (com.bytedance.sdk.openadsdk.core.video.metrics.LiveMetricsReporter.shouldReport(adData)) {
                return;
            }
            // Scene 400 sends only the preload-size event and returns, so no loader starts and the
            // callback is not called.
            if (model.getScene() == 400) {
                sendLoadReport(model, adData);
                return;
            }

            // Other scenes send a start event whose size is the total size for preload-all, else
            // the preload size.
            reportPlayback(model, adData);
        }
        // Monotonic clock for the durations reported from the wrapper, unlike the wall clock used
        // for fillReportFields.
        final long loadStartRealtime = SystemClock.elapsedRealtime();
        // 包装回调，附带上报
        IVideoPreloader.Callback serverCallback =
                new IVideoPreloader.Callback() {
                    @Override
                    public void onPreloadSuccess(VideoModel loadedModel, int cacheSize) {
                        if (callback != null) {
                            callback.onPreloadSuccess(loadedModel, cacheSize);
                        }
                        if (adData != null) {
                            // Example: started at 1000 ms and succeeded at 1450 ms gives 450, sent
                            // as buffer time through reportPlayDuration.
                            long playDuration = SystemClock.elapsedRealtime() - loadStartRealtime;
                            reportPlayDuration(model, adData, playDuration);
                        }
                        LogUtils.debug(PlaceholderStub.decode(new byte[]{},
                                89), new Object[]{});
                    }

                    @Override
                    public void onPreloadCanceled(VideoModel loadedModel, int durationMs) {
                        if (callback != null) {
                            callback.onPreloadSuccess(loadedModel, durationMs);
                        }
                        // A cancel sends the preload-size event rather than a duration.
                        if (adData != null) {
                            reportLoad(model, adData);
                        }
                        LogUtils.debug(StringDecoder.decodeText(new byte[]{},
                                232), new Object[]{});
                    }

                    @Override
                    public void onPreloadFailed(VideoModel loadedModel, int errorCode, String errorMsg) {
                        if (callback != null) {
                            callback.onPreloadFailed(loadedModel, errorCode, errorMsg);
                        }
                        if (adData != null) {
                            // Failure time uses the same start point; errorCode and errorMsg go
                            // unchanged into the failure report.
                            long loadTime = SystemClock.elapsedRealtime() - loadStartRealtime;
                            reportFailure(model, adData, loadTime, errorCode, errorMsg);
                        }
                        LogUtils.debug(StringDecoder.decodeText(new byte[]{},
                                197), new Object[]{});
                    }
                };

        try {
            model.getPlayerType();
                // selectLoader chooses the preloader by player type; the wrapped callback, not the
                // caller's, is what the loader receives.
                selectLoader(model).preload(SdkContext.getContext(), model, serverCallback);
        } catch (Exception e) {
            // If selecting or starting the loader throws, the caller gets code -1 with the
            // exception message, and ad info gets a failure report with the elapsed time.
            if (callback != null) {
                LogUtils.debug(StringDecoder.decodeText(new byte[]{},
                        43), new Object[]{});
                callback.onPreloadFailed(model, -1, e.getMessage());
            }
            if (adData != null) {
                sendFailureReport(model, adData, SystemClock.elapsedRealtime() - loadStartRealtime, -1, e.getMessage());
            }
            // The exception is logged whether or not a callback or ad info exists.
            LogUtils.exception(e);
        }
    }

    // ========================================================================
    // ========== 内部实现：解析结果 ==========================================
    // ========================================================================

    /**
     * 预加载器实例：根据播放器类型延迟创建并复用
     */
    private static volatile IVideoPreloader primaryLoader;
    /**
     * Both fields are volatile so the double-checked locking in selectLoader publishes fully built
     * instances to other threads.
     */
    private static volatile IVideoPreloader fallbackLoader;

    /**
     * Player type 1 gets VideoPreloader and any other value gets DefaultVideoPreloader; each is
     * created once under the class lock and reused by later calls.
     */
    private static IVideoPreloader selectLoader(VideoModel model) {
        if (model.getPlayerType() == 1) {
            if (primaryLoader == null) {
                synchronized (VideoLoadHelper.class) {
                    if (primaryLoader == null) {
                        primaryLoader = new com.bytedance.sdk.component.video.preload.VideoPreloader();
                    }
                }
            }
            return primaryLoader;
        }
        if (fallbackLoader == null) {
            synchronized (VideoLoadHelper.class) {
                if (fallbackLoader == null) {
                    fallbackLoader = new com.bykv.vk.openvk.component.video.impl.cache.preload.DefaultVideoPreloader();
                }
            }
        }
        return fallbackLoader;
    }
    /**
     * Public entry that lets the anonymous plugin callback reach parseResult; all arguments pass
     * through unchanged.
     */
    public static PluginValueSet resolveValueSet(int flag,
                                                         StatsEvent rawResult,
                                                         VideoModel model,
                                                         IVideoPreloader.Callback callback,
                                                         long loadStartTime,
                                                         AdInfo3 adData) {
        return parseResult(flag, rawResult, model, callback, loadStartTime, adData);
    }
    /**
     * 加载视频
     */
    public static void loadVideoAsync(final VideoModel model,
                                       final IVideoPreloader.Callback callback,
                                       final AdInfo3 adData) {
        // Only delegates; the move off the caller's thread happens in preload through
        // TaskExecutor.
        loadVideo(model, callback, adData);
    }

    /**
     * 上报预加载大小事件
     */
    public static void reportLoad(final VideoModel videoModel, AdInfo3 adData) {
        // Public wrapper so the cancel handler inside startPlayerLoad can send the preload-size
        // event.
        sendLoadReport(videoModel, adData);
    }

    /**
     * 报告视频加载失败事件
     */
    public static void reportFailure(final VideoModel videoModel, AdInfo3 adData,
                                     long loadDuration, int code, String message) {
        // Public wrapper passing duration, code and message unchanged to sendFailureReport.
        sendFailureReport(videoModel, adData, loadDuration,
                code, message);
    }

    /**
     * 处理加载失败逻辑：填充日志异常码并继续播放器级加载流程
     */
    private static void handleLoadFailure(VideoModel model,
                                          IVideoPreloader.Callback callback,
                                          AdInfo3 adInfo,
                                          long startTime,
                                          boolean preloadServiceConfigured) {
        // Code -1000 with sub-code -6 when the flag was on and -9 when it was off; response info
        // is null and the duration is wall-clock time since startTime.
        fillReportFields(model,
                -1000,
                preloadServiceConfigured ? -6 : -9,
                PlaceholderStub.decode(new byte[]{},
                        162),
                null,
                System.currentTimeMillis() - startTime);
        // Despite the name, loading still goes ahead after the codes are recorded.
        startPlayerLoad(model, callback, adInfo);
    }

    /**
     * 预下载未开始时的失败回调与可选上报
     */
    private static void notifyPreloadFailed(VideoModel model,
                                            IVideoPreloader.Callback callback,
                                            AdInfo3 adData) {
        // The model may be null here; the callback receives -100 as its size argument.
        if (callback != null) {
            callback.onPreloadSuccess(model, -100);
        }

        // Reports only for types 3, 4, 7 and 8, with a duration of 0; for example type 4 reports
        // while type 5 does not.
        if (adData != null && (isPlayableType(AdUtils.getSdkType(adData)) || isRetryableType(AdUtils.getSdkType(adData)))) {
            reportPlayDuration(model, adData, 0L);
        }
    }

    /**
     * 解析插件服务返回结果，填充上报字段后继续播放器加载
     */
    private static PluginValueSet parseResult(int flag, StatsEvent rawResult, VideoModel model,
                              IVideoPreloader.Callback callback,
                              long loadStartTime, AdInfo3 adData) {
        try {
            // Sub-codes on this path: -2 for a null result, -3 for a null event, -4 for a null
            // value set and -5 for a failed event or missing cache JSON; each case still starts
            // the player load.
            if (rawResult == null) {
                fillReportFields(model, -1000, -2,
                        StringDecoder.decodeText(new byte[]{},
                                183), null,
                        System.currentTimeMillis() - loadStartTime);
                startPlayerLoad(model, callback, adData);
                return null;
            }

            PluginEventParser pluginEvent = rawResult.getEvent();
            if (pluginEvent == null) {
                fillReportFields(model, -1000, -3,
                        PlaceholderStub.decode(new byte[]{},
                                187), null,
                        System.currentTimeMillis() - loadStartTime);
                startPlayerLoad(model, callback, adData);
                return null;
            }

            PluginValueSet zeusValue = pluginEvent.getValueSet();
            if (zeusValue == null) {
                fillReportFields(model, -1000, -4,
                        StringDecoder.decodeText(new byte[]{},
                                125), null,
                        System.currentTimeMillis() - loadStartTime);
                startPlayerLoad(model, callback, adData);
                return null;
            }

            // Keys 0x02, 0x03 and 0x04 fill cacheResult, extra and callbackInfo; any of them may
            // be null, which the checks below allow.
            JSONObject cacheResult = zeusValue.objectValue(0x02, JSONObject.class);
            zeusValue.stringValue(0x05);
            JSONObject extra = zeusValue.objectValue(0x03, JSONObject.class);
            JSONObject callbackInfo = zeusValue.objectValue(0x04, JSONObject.class);

            // 根据结果构建报告参数

            int reportCode;
            int reportSubCode;
            String reportMessage = null;
            // Success needs both the event's flag and cache JSON; the code then defaults to -1 and
            // the sub-code to 200 when their keys are absent, and AdStatsReporter.cacheResult gets
            // the same values.
            if (pluginEvent.isSuccess() && cacheResult != null) {
                reportCode = cacheResult.optInt(StringDecoder.decodeText(new byte[]{},
                        22), -1);
                reportSubCode = cacheResult.optInt(PlaceholderStub.decode(new byte[]{},
                        210), 200);
                reportMessage = StringDecoder.decodeText(new byte[]{},
                        47);
                AdStatsReporter.cacheResult(model, cacheResult, reportCode, reportSubCode);
            } else {
                reportCode = -1000;
                reportSubCode = -5;
            }

            // Request info is the callback JSON's text when the plugin failed and supplied one;
            // otherwise it is reportMessage, which stays null on failure without callback info.
            fillReportFields(model, reportCode, reportSubCode,
                    (!pluginEvent.isSuccess() && callbackInfo != null) ? callbackInfo.toString() : reportMessage,
                    extra, System.currentTimeMillis() - loadStartTime);
            startPlayerLoad(model, callback, adData);
        } catch (Exception e) {
            e.getMessage();
        }
        // Null is returned whether or not parsing succeeded.
        return null;
    }

    /**
     * 填充报告字段
     */
    private static void fillReportFields(VideoModel videoModel,
                                          int code, int sworrmMode,
                                          String requestInfo,
                                          JSONObject responseInfo,
                                          long loadDuration) {
        // Fields are written into the model's own report-info object, so they travel with the
        // model; a null object would throw here, outside the try.
        JSONObject reportParams = videoModel.getReportInfo();
        try {
            // Six keys are set each time, including the SDK version; with org.json a null request
            // or response value removes that key, so values from an earlier write do not linger.
            reportParams.put(StringDecoder.decodeText(new byte[]{},
                    247), code);
            reportParams.put(PlaceholderStub.decode(new byte[]{},
                    203), sworrmMode);
            reportParams.put(PlaceholderStub.decode(new byte[]{},
                    137), requestInfo);
            reportParams.put(StringDecoder.decodeText(new byte[]{},
                    73), SdkConfigManager.getVersion());
            reportParams.put(StringDecoder.decodeText(new byte[]{},
                    35), responseInfo);
            reportParams.put(PlaceholderStub.decode(new byte[]{},
                    147), loadDuration);
        } catch (Exception e) {
            // A failed put is swallowed, leaving keys already written in place.
            e.getMessage();
        }
    }

    // ========================================================================
    // ========== 内部实现：报告事件 ==========================================
    // ========================================================================

    /**
     * 上报预加载大小事件
     */
    private static void sendLoadReport(VideoModel model, AdInfo3 adData) {
        // isReportEnabled returns true, so this check never stops the report.
        if (!isReportEnabled(model)) {
            return;
        }
        String slotId = AdUtils.getSlotId(adData);
        // All four senders build the shared event JSON with the same arguments: null, -1, the
        // player type, the ad info and -1L.
        JSONObject eventJson = com.bytedance.sdk.openadsdk.report.sender.AdEventReporter.buildEventJson(model, null, -1, model.getPlayerType(), adData, -1L);
        // The payload is keyed by the video key and carries the configured preload size.
        PreloadSizeEvent payload = new PreloadSizeEvent(model.getVideoKey(), model.getPreloadSize());
        payload.setVideoInfo(model);
        ReportEntry<PreloadSizeEvent> entry = new ReportEntry<PreloadSizeEvent>(
                adData, slotId, eventJson, payload);
        com.bytedance.sdk.openadsdk.report.sender.AdEventReporter.reportPlayerInit(entry);
    }

    /**
     * 获取广告数据
     */
    public static AdInfo3 getAdInfo(VideoModel videoModel) {
        if (videoModel == null) return null;
        // Ad info lives in a model tag; a missing tag or another object type gives null, which
        // later disables every ad-info report.
        Object o = videoModel.getTag(PlaceholderStub.decode(new byte[]{},
                8));
        return o instanceof AdInfo3 ? (AdInfo3) o : null;
    }

    /**
     * 上报预加载耗时
     */
    public static void reportPlayDuration(VideoModel videoModel,
                                              AdInfo3 adData, long playDuration) {
        if (!isReportEnabled(videoModel)) {
            return;
        }
        String slotId = AdUtils.getSlotId(adData);
        JSONObject eventJson = com.bytedance.sdk.openadsdk.report.sender.AdEventReporter.buildEventJson(videoModel, null, -1, videoModel.getPlayerType(), adData, -1L);
        ProgressEvent payload = new ProgressEvent();
        payload.setVideoId(videoModel.getVideoKey());
        // The preload size goes into the load-time field and the measured duration into the
        // buffer-time field.
        payload.setLoadTime(videoModel.getPreloadSize());
        payload.setBufferTime(playDuration);
        payload.setVideoInfo(videoModel);
        // Preload mode 1 sets play time to 1; every other mode sets 0.
        if (videoModel.getPreloadMode() == 1) {
            payload.setPlayTime(1L);
        } else {
            payload.setPlayTime(0L);
        }
        ReportEntry<ProgressEvent> entry = new ReportEntry<ProgressEvent>(
                adData, slotId, eventJson, payload);
        // Sent through reportPlayError, which both the success wrapper and notifyPreloadFailed
        // use.
        com.bytedance.sdk.openadsdk.report.sender.AdEventReporter.reportPlayError(entry);
    }

    /**
     * 上报预加载开始事件
     */
    private static void reportPlayback(VideoModel videoModel, AdInfo3 adData) {
        if (!isReportEnabled(videoModel)) {
            return;
        }
        // Example: preload-all with total 5,000,000 and preload 300,000 reports 5,000,000; without
        // preload-all it reports 300,000.
        long totalDuration = videoModel.isPreloadAll()
                ? videoModel.getTotalSize()
                : videoModel.getPreloadSize();
        String slotId = AdUtils.getSlotId(adData);
        JSONObject eventJson = com.bytedance.sdk.openadsdk.report.sender.AdEventReporter.buildEventJson(videoModel, null, -1, videoModel.getPlayerType(), adData, -1L);
        DurationEvent payload = new DurationEvent(videoModel.getVideoKey(), totalDuration);
        payload.setVideoInfo(videoModel);
        ReportEntry<DurationEvent> entry = new ReportEntry<DurationEvent>(
                adData, slotId, eventJson, payload);
        com.bytedance.sdk.openadsdk.report.sender.AdEventReporter.reportLoadStart(entry);
    }

    /**
     * 上报视频加载失败事件
     */
    private static void sendFailureReport(VideoModel model, AdInfo3 adData,
                                        long loadDuration, int errorCode, String errorMsg) {
        if (!isReportEnabled(model)) {
            return;
        }
        String slotId = AdUtils.getSlotId(adData);
        JSONObject eventJson = com.bytedance.sdk.openadsdk.report.sender.AdEventReporter.buildEventJson(model, null, -1, model.getPlayerType(), adData, -1L);
        // Mapping: event name is the video key, event time the preload size, session duration the
        // load time, count the error code, session id the message.
        ReportPayload payload = new ReportPayload();
        payload.setEventName(model.getVideoKey());
        payload.setEventTime((long) model.getPreloadSize());
        payload.setSessionDuration(loadDuration);
        payload.setCount(errorCode);
        // A null or empty message becomes an empty string, so the field is never null.
        payload.setSessionId(TextUtils.isEmpty(errorMsg) ? "" : errorMsg);
        payload.setDetails("");
        payload.setVideoInfo(model);
        ReportEntry<ReportPayload> entry = new ReportEntry<ReportPayload>(
                adData, slotId, eventJson, payload);
        com.bytedance.sdk.openadsdk.report.sender.AdEventReporter.reportLoadFailure(entry);
    }

    // ========================================================================
    // ========== 内部实现：工具方法 ==========================================
    // ========================================================================

    /** 是否可以上报 */
    private static boolean isReportEnabled(VideoModel videoModel) {
        // Returns true for every model, including null, so each sender always goes on to build its
        // event.
        return true;
    }

    /** 判断类型是否为 7 或 8 */
    private static boolean isPlayableType(int sdkType) {
        // Types 7 and 8 pick the plugin route in loadVideo and allow the early-failure report in
        // notifyPreloadFailed.
        return sdkType == 8 || sdkType == 7;
    }

    /** 判断类型是否为 3 或 4 */
    private static boolean isRetryableType(int sdkType) {
        // Types 3 and 4 are used only by notifyPreloadFailed to allow its zero-duration report.
        return sdkType == 3 || sdkType == 4;
    }
}
