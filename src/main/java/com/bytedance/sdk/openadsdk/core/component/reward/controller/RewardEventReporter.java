/*
 * Reports tracking events for a rewarded-video activity. `bind` supplies the ad model, request id
 * and interaction view once, and every report method then sends its event through
 * `AdEventReporter` using those fields. Most payloads start from `appendAdInfo`, which copies the
 * activity's extra-info provider data into a JSON object. Many reports finish assembly inside an
 * `AdReportListener`, whose `appendParams` adds ad data via `AdTrackHelper` and nests the object
 * under a key. Clicks enter at `onViewClick`, which dispatches on the view id to `reportWithExtra`
 * and then to `reportButtonClick`. Before `bind`, the ad model and request id are null.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.controller;

import android.os.Bundle;
import android.view.View;

import com.bytedance.component.sdk.annotation.DungeonFlag;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.AdSdkContext;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.config.AdConfig2;
import com.bytedance.sdk.openadsdk.core.config.AdEventParams;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.config.VideoAdConfig;
import com.bytedance.sdk.openadsdk.core.report.AdEventReporter;
import com.bytedance.sdk.openadsdk.core.report.AdReportRecord;
import com.bytedance.sdk.openadsdk.core.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.event.callback.AdReportListener;
import com.bytedance.sdk.openadsdk.tracking.AdTrackHelper;
import com.stringcodec.runtime.util.StringDecoder;

import textcodec.runtime.internal.decoder.TextDecoder;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 激励广告事件上报管理器
 * <p>
 * 该类负责激励视频广告的埋点上报，包括视图点击事件、
 * 播放状态及带有附加信息的各类事件。
 */
public class RewardEventReporter {
    /**
     * Source of the video controller, extra-info provider, event extras and the extra-report
     * switch used by the report methods.
     */
    private final TTBaseVideoActivity videoActivity;
    /**
     * Set by the first `bind`; once true, later `bind` calls return early, so the bound ad context
     * never changes.
     */
    private boolean reported = false;
    private AdInfo3 adModel;
    private String requestId;
    /**
     * Measured in `reportButtonClick` for both its visible location and its size.
     */
    private View clickView;

    public RewardEventReporter(TTBaseVideoActivity activity) {
        this.videoActivity = activity;
    }

    /**
     * True when no ad is bound or the ad's skip-seconds value is anything other than 1. For
     * example, a value of 1 lets click reporting proceed, while 0 or 2 stops it.
     */
    private boolean isAdUnavailable() {
        if (this.adModel == null) {
            return true;
        } else {
            return AdConfig2.getSkipSeconds(this.adModel) != 1;
        }
    }

    /**
     * Static accessor used by the anonymous listeners, so they read `adModel` when the callback
     * runs rather than when the listener was built.
     */
    public static AdInfo3 getAdModel(RewardEventReporter aMod) {
        return aMod.adModel;
    }

    public void reportStatus() {
        JSONObject json = new JSONObject();
        final JSONObject jsonObject = appendAdInfo(json);
        // The ad info is filled in now; ad data is added and the object nested under its key only
        // when the reporter invokes `appendParams`.
        AdEventReporter.sendEventWithCallback(adModel, requestId, TextDecoder.decode(new byte[]{}, 68), new AdReportListener() {
            @Override
            public void appendParams(JSONObject object) throws JSONException {
                AdTrackHelper.appendAdData(jsonObject, getAdModel(RewardEventReporter.this));
                object.put(TextDecoder.decode(new byte[]{}, 162), jsonObject);
            }
        });
    }

    /**
     * 构建视频信息JSON对象
     * 出错时返回已构建的部分结果或null
     *
     * @return 视频信息JSON对象
     */

    @DungeonFlag
    public JSONObject buildVideoInfo() {
        long currentTime = 0;
        int currentPlayPercent = 0;
        JSONObject result = null;

        // If the video controller throws, `result` stays null. If a `put` throws, the partly
        // filled object is returned, because `result` is assigned before the puts.
        try {
            // 获取当前播放时长
            currentTime = videoActivity.getVideoController().getCurrentTime();
            // 获取当前播放百分比
            currentPlayPercent = videoActivity.getVideoController().getCurrentPlayPercent();

            result = new JSONObject();
            result.put(TextDecoder.decode(new byte[]{}, 79), currentTime);
            result.put(TextDecoder.decode(new byte[]{}, 214), currentPlayPercent);

        } catch (Throwable e) {
        }
        return result;
    }

    public void reportPlayableInfo() {
        JSONObject viewInfo = new JSONObject();
        JSONObject jsonObject = appendAdInfo(viewInfo);
        // Same pattern as `reportStatus`, differing only in the event tag and the key the payload
        // is nested under.
        AdEventReporter.sendEventWithCallback(adModel, requestId, StringDecoder.decode(new byte[]{}, 163), new AdReportListener() {
            @Override
            public void appendParams(JSONObject object) throws JSONException {
                AdTrackHelper.appendAdData(jsonObject, getAdModel(RewardEventReporter.this));
                object.put(TextDecoder.decode(new byte[]{}, 98), jsonObject);
            }
        });
    }

    /**
     * 绑定广告相关信息
     * 仅首次调用生效，设置上报所需的上下文信息
     *
     * @param adModel       广告数据模型
     * @param requestId     请求ID
     * @param interactView 交互View
     */
    public void bind(AdInfo3 adModel, String requestId, View interactView) {
        // Only the first call takes effect, even if it passed null values; later calls cannot
        // rebind.
        if (reported) {
            return;
        }
        reported = true;
        this.adModel = adModel;
        this.requestId = requestId;
        this.clickView = interactView;
    }

    /**
     * 处理按钮点击事件
     * 收集视图及屏幕信息，上报点击数据
     *
     * @param v              被点击的View
     * @param params 点击事件参数
     */
    @DungeonFlag
    private void reportButtonClick(View v, AdEventParams params) {
        // Stops when no ad is bound or the skip-seconds check fails, before any view or screen
        // metrics are read.
        if (this.isAdUnavailable()) {
            return;
        }
        if (this.adModel == null) {
            return;
        }

        if (v == null) {
            return;
        }
        // 仅上报以下视图的点击
        if (v.getId() != 2114387615 && v.getId() != 2114387636 && v.getId() != 2114387881
                && v.getId() != 2114387799 && v.getId() != 2114387655 && v.getId() != 2114387931
                && v.getId() != 2114387964 && v.getId() != 2114387836 && v.getId() != 2114387648
                && v.getId() != 2114387870) {
            // The id filter admits ten ids: every id `handleClick` matches plus one more. Any
            // other id sends no render event.
            return;
        }

        // Density dpi, density and scaled density are read from the SDK context and fed into the
        // builder's `maxPlayTimes`, `volume` and `speedRatio` fields.
        final int value = ScreenUtils.getDensityDpi(AdSdkContext.getContext());
        final float value2 = ScreenUtils.getDensity(AdSdkContext.getContext());
        final float value3 = ScreenUtils.getScaledDensity(AdSdkContext.getContext());
        // Start time is now and end time is 0. Picture and video sizes come from the bound
        // `clickView`, while cover and end-card sizes are computed from a null view. Item count is
        // 1 when the SDK manager is enabled, otherwise 2.
        AdEventReporter.reportRenderEvent(
                StringDecoder.decode(new byte[]{}, 119), adModel,
                new VideoAdConfig.VideoAdConfigBuilder().setFirstFrame(params.getFirstFrame())
                        .setDuration(params.getDuration()).setStartScale(params.getStartScale())
                        .setWidth(params.getWidth()).setStartTime(System.currentTimeMillis())
                        .setEndTime(0L).setPictureSize(ScreenUtils.getVisibleLocation(clickView))
                        .setCoverSize(ScreenUtils.getVisibleLocation((View) null))
                        .setVideoSize(ScreenUtils.getViewSize(clickView))
                        .setEndCardSize(ScreenUtils.getViewSize((View) null))
                        .setWidth(params.getDisplayWidth()).setHeight(params.getHeight())
                        .setEndCardUrl(params.getEndCardUrl()).setMuted(params.getMuted())
                        .setItemCount(AdSdkManager.getInstance().isEnabled() ? 1 : 2)
                        .setMaxPlayTimes(value).setVolume(value2).setSpeedRatio(value3)
                        .build(), requestId, true,
                videoActivity.getEventExtras(), -1,
                false);
    }

    /**
     * 处理视图点击事件
     * 根据点击的视图ID，上报相应的事件数据
     *
     * @param v              被点击的View
     * @param params 点击事件参数
     */
    @DungeonFlag
    private void handleClick(View v, AdEventParams params) {
        // A null view reports nothing, not even the button-click render event.
        if (v == null) {
            return;
        }
        if (v.getId() == 2114387615) {
            reportWithExtra(StringDecoder.decode(new byte[]{}, 121), null);
        } else if (v.getId() == 2114387636) {
            reportWithExtra(TextDecoder.decode(new byte[]{}, 253), null);
        } else if (v.getId() == 2114387881) {
            reportWithExtra(StringDecoder.decode(new byte[]{}, 71), null);
        } else if (v.getId() == 2114387799) {
            reportWithExtra(StringDecoder.decode(new byte[]{}, 79), null);
        } else if (v.getId() == 2114387655
                || v.getId() == 2114387931
                || v.getId() == 2114387964) {
            // These three ids share one tag and, like the next two branches, attach the current
            // play time and percent from `buildVideoInfo`, which may be null.
            reportWithExtra(TextDecoder.decode(new byte[]{}, 175), buildVideoInfo());
        } else if(v.getId() == 2114387648) {
            reportWithExtra(StringDecoder.decode(new byte[]{}, 187), buildVideoInfo());
        }else if(v.getId() == 2114387870) {
            reportWithExtra(TextDecoder.decode(new byte[]{}, 223), buildVideoInfo());
        }
        // Runs for every non-null view, including ids that matched no branch; `reportButtonClick`
        // applies its own id filter.
        this.reportButtonClick(v, params);
    }

    /**
     * 添加广告相关信息到JSON对象
     * 用于扩展埋点数据，提供更丰富的上下文信息
     *
     * @param json 扩展的JSON对象
     * @return 扩展后的JSON对象
     */

    public JSONObject appendAdInfo(JSONObject json) {
        // Null input yields null; callers here always pass a fresh object, so they always get a
        // non-null result.
        if (json == null) {
            return null;
        }
        try {
            if (this.videoActivity.getExtraInfoProvider() != null) {
                json.put(StringDecoder.decode(new byte[]{}, 191), this.videoActivity.getExtraInfoProvider().getInfoValue());
                this.videoActivity.getExtraInfoProvider().fillInfo(json);
            }
        } catch (Exception e) {
            // A provider failure is logged, and the object is still returned with whatever was put
            // before the exception.
            LogUtils.logException(e);
        }
        return json;
    }

    /**
     * 将广告信息添加到Map中
     * 用于将广告相关信息存储到Map结构中
     *
     * @param map 扩展的Map对象
     */
    public void putAdInfo(Map<String, Object> map) {
        // Map counterpart of `appendAdInfo`, but provider exceptions are not caught here and
        // propagate to the caller.
        if (map == null) {
            return;
        }
        if (this.videoActivity.getExtraInfoProvider() != null) {
            map.put(StringDecoder.decode(new byte[]{}, 186), this.videoActivity.getExtraInfoProvider().getInfoValue());
            this.videoActivity.getExtraInfoProvider().fillInfo(map);
        }
    }



    public void reportPageEvent() {
        JSONObject json = new JSONObject();
        final JSONObject jsb = appendAdInfo(json);
        // Same deferred-assembly pattern as `reportStatus`, with its own tag and nesting key.
        AdEventReporter.sendEventWithCallback(adModel, requestId, TextDecoder.decode(new byte[]{}, 150), new AdReportListener() {
            @Override
            public void appendParams(JSONObject object) throws JSONException {
                AdTrackHelper.appendAdData(jsb, getAdModel(RewardEventReporter.this));
                object.put(StringDecoder.decode(new byte[]{}, 141), jsb);
            }
        });
    }

    public void reportPlayableState(Bundle bundle) {
        // The bundle must be non-null. Missing keys read as 0, false or null through the standard
        // `Bundle` getters.
        final int modelType = bundle.getInt(TextDecoder.decode(new byte[]{}, 253));
        final boolean i = bundle.getBoolean(StringDecoder.decode(new byte[]{}, 27));
        final int code = bundle.getInt(StringDecoder.decode(new byte[]{}, 188));
        final String msg = bundle.getString(StringDecoder.decode(new byte[]{}, 221));
        final boolean j = bundle.getBoolean(TextDecoder.decode(new byte[]{}, 14));
        String tag = StringDecoder.decode(new byte[]{}, 199);
        // The event tag depends on the first boolean: it keeps the default tag when true and
        // switches to the alternative when false.
        if (!i) {
            tag = TextDecoder.decode(new byte[]{}, 40);
        }
        final JSONObject root = new JSONObject();
        JSONObject playVal = new JSONObject();
        try {
            playVal.put(TextDecoder.decode(new byte[]{}, 100), i);
            playVal.put(TextDecoder.decode(new byte[]{}, 85), j);
            playVal.put(TextDecoder.decode(new byte[]{}, 226), modelType);
            playVal.put(StringDecoder.decode(new byte[]{}, 1), code);
            playVal.put(TextDecoder.decode(new byte[]{}, 225), msg);
            root.put(StringDecoder.decode(new byte[]{}, 145), playVal);
        } catch (Exception e) {
            // On failure, the status object may be partly filled or missing from `root`, yet the
            // event is still sent.
            LogUtils.log(TextDecoder.decode(new byte[]{}, 106), e.getMessage());
        }
        AdEventReporter.sendEventWithCallback(this.adModel, requestId, tag, new AdReportListener() {
            @Override
            public void appendParams(JSONObject object) throws JSONException {
                AdTrackHelper.appendAdData(root, getAdModel(RewardEventReporter.this));
                // `appendAdInfo` runs here at callback time, after `appendAdData`, so provider
                // values are written last into the same `root`.
                object.put(StringDecoder.decode(new byte[]{}, 148), appendAdInfo(root));
            }
        });
    }

    public void reportWithCode(String s, int code, String msg) {
        final JSONObject info = appendAdInfo(new JSONObject());
        try {
            // `info` is never null here, because `appendAdInfo` received a non-null object.
            info.put(StringDecoder.decode(new byte[]{}, 128), code);
            info.put(StringDecoder.decode(new byte[]{}, 44), msg);
        } catch (JSONException e) {
            LogUtils.logException(e);
        }
        AdEventReporter.sendEventWithCallback(this.adModel, requestId, s, new AdReportListener() {
            @Override
            public void appendParams(JSONObject object) throws JSONException {
                AdTrackHelper.appendAdData(info, getAdModel(RewardEventReporter.this));
                // Calls `appendAdInfo` again on the same object, re-applying provider values after
                // ad data was added.
                object.put(StringDecoder.decode(new byte[]{}, 8), appendAdInfo(info));
            }
        });
    }

    public void reportPlayResult(boolean b, int code, long durPlay) {
        // Requires a bound ad, since `adModel` is dereferenced directly. The boolean picks between
        // two source tags, and the ad info JSON is handed to `ExtraInfoCallback` along with the
        // code and duration.
        new AdReportRecord.Builder().setExtra(adModel.getUniqueId()).setPackageName(requestId).setSource(b ? TextDecoder.decode(new byte[]{}, 92) : StringDecoder.decode(new byte[]{}, 127)).setAdType(this.adModel.getAdType()).send(new ExtraInfoCallback(code, durPlay, appendAdInfo(new JSONObject())));
    }

    /**
     * 使用自定义JSON参数上报事件
     * 未开启附加数据上报时，自定义参数不会上报
     *
     * @param tag 事件标签
     * @param extraData 自定义JSON参数
     */
    public void reportWithExtra(String tag, JSONObject extraData) {
        JSONObject extraSimple = extraData;
        // When the activity disables extra reporting, the event is still sent, but with null extra
        // data.
        if (!this.videoActivity.isExtraReportEnabled()) {
            extraSimple = null;
        }
        AdEventReporter.sendEventWithJson(this.adModel, this.requestId, tag, extraSimple);
    }

    public void onViewClick(View v, AdEventParams params) {
        // Public click entry point. Exceptions from dispatch or reporting are logged with their
        // message and do not reach the caller.
        try {
            // 处理点击事件
            this.handleClick(v, params);
        } catch (Exception th) {
            LogUtils.log(StringDecoder.decode(new byte[]{}, 126), new StringBuilder(StringDecoder.decode(new byte[]{}, 152)).append(th.getMessage()).toString());
        }
    }

    /**
     * 上报回调，在附加数据中写入code和时长后作为字符串放入上报参数
     */
    public static class ExtraInfoCallback implements AdReportListener {
        /**
         * Holds the code passed to the constructor.
         */
        private final int count;
        private final long duration;
        private final JSONObject extra;

        public ExtraInfoCallback(int code, long durPlay, JSONObject data) {
            count = code;
            duration = durPlay;
            extra = data;
        }

        @Override
        public void appendParams(JSONObject object) throws JSONException {
            // The supplied object is mutated in place, so repeated callbacks overwrite the same
            // two keys on it.
            JSONObject datas = extra == null ? new JSONObject() : extra;
            datas.put(StringDecoder.decode(new byte[]{}, 184), count);
            datas.put(StringDecoder.decode(new byte[]{}, 204), duration);
            // The payload is stored as a JSON string rather than a nested object.
            object.put(TextDecoder.decode(new byte[]{}, 96), datas.toString());
        }
    }
}
