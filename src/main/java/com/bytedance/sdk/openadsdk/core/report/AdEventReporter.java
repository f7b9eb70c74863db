/*
 * Builds and submits ad analytics events. Nearly every public method ends in
 * sendEventWithCallback, which drops a null ad and otherwise fills an AdReportRecord.Builder with
 * the ad's unique id, log extra, an action and an event label. It then sends the record with an
 * AdReportListener whose appendParams adds event-specific fields to the record JSON when called. A
 * few methods fill the builder themselves: sendEventWithObjectCallback, sendWebEvent,
 * postEventRequest, sendEventStrings, sendEventWithJsonObject and sendEventWithContext.
 * reportPlayDuration and reportRenderEvent also push tracking URLs through RequestDispatcher or
 * sendListEvent and notify live-room, token, stats and cache helpers. The shared static
 * adShowCount counts reportPlayDuration calls and decides when the token event fires.
 */
package com.bytedance.sdk.openadsdk.core.report;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.bytedance.sdk.component.storage.kv.KeyValueStore;
import com.bytedance.sdk.component.thread.NamedRunnable;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.utils.NetworkInfoProvider;
import com.bytedance.sdk.component.utils.NetworkUtils;
import com.bytedance.sdk.openadsdk.api.model.ad.AdDisplaySize;
import com.bytedance.sdk.openadsdk.api.model.dislike.DislikeOption;
import com.bytedance.sdk.openadsdk.core.AdCoreManager;
import com.bytedance.sdk.openadsdk.core.AdLaunchState;
import com.bytedance.sdk.openadsdk.core.AdParser;
import com.bytedance.sdk.openadsdk.core.AdPreloader;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.AdStatsCollector;
import com.bytedance.sdk.openadsdk.core.AdTrackingConfig;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.SdkInfo;
import com.bytedance.sdk.openadsdk.core.blurcache.AdMaterialCache;
import com.bytedance.sdk.openadsdk.core.config.AdConfig2;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.config.AdRequestInfo;
import com.bytedance.sdk.openadsdk.core.config.ReportInfo;
import com.bytedance.sdk.openadsdk.core.config.ResourceInfo;
import com.bytedance.sdk.openadsdk.core.config.VideoAdConfig;
import com.bytedance.sdk.openadsdk.core.config.VideoConfig;
import com.bytedance.sdk.openadsdk.core.cache2.DeviceInfoCollector;
import com.bytedance.sdk.openadsdk.core.dislike.model.DislikeInfo;
import com.bytedance.sdk.openadsdk.core.dislike.model.FilterWord;
import com.bytedance.sdk.openadsdk.core.pitaya.AdEventHelper;
import com.bytedance.sdk.openadsdk.core.live.LiveRoomManager;
import com.bytedance.sdk.openadsdk.core.multipro.AdProcessHelper;
import com.bytedance.sdk.openadsdk.core.nativeexpress.AdUrlHelper;
import com.bytedance.sdk.openadsdk.core.restriction.DeviceRestrictionChecker;
import com.bytedance.sdk.openadsdk.core.stats.RequestDispatcher;
import com.bytedance.sdk.openadsdk.core.util.AdUtils;
import com.bytedance.sdk.openadsdk.core.util.DeviceInfoReporter;
import com.bytedance.sdk.openadsdk.core.util.DeviceInfoUtils;
import com.bytedance.sdk.openadsdk.core.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.core.util.SystemInfo;
import com.bytedance.sdk.openadsdk.core.video.metrics.LiveMetricsReporter;
import com.bytedance.sdk.openadsdk.extra.AdInfoAppender;
import com.bytedance.sdk.openadsdk.info.ExtraInfo;
import com.bytedance.sdk.openadsdk.report.listener.AdReportListener;
import com.bytedance.sdk.openadsdk.media.TaskExecutor;
import com.bytedance.sdk.openadsdk.token.TokenManager;
import com.guard.strings.text.StringDecoder;

import app.util.message.MessageHelper;
import runtime.support.strings.codec.ByteArrayStringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告事件上报工具。
 */
public class AdEventReporter {

    /**
     * Count of reportPlayDuration calls since the class loaded. Each call increments it before
     * sending, so the first event carries 1. It is also tested modulo 5 for the token event and
     * passed to DeviceInfoReporter.triggerSensorCollect. It is public and static, so any code in
     * the process can read or reset it.
     */
    public static int adShowCount;

    /**
     * 上报事件。
     */
    public static void sendJsonEventByTag(final AdInfo3 adInfo, final String eventName, final JSONObject json) {
        // The tag from AdUtils.getTag becomes the record's action and eventName becomes its label.
        // A null tag is not checked here, unlike in sendLabelEvent.
        String tag2 = AdUtils.getTag(adInfo);
        // The listener captures adInfo and json. AdInfoAppender therefore writes into the caller's
        // json only when the record calls appendParams, not when this method is called.
        sendEventWithCallback(adInfo, tag2, eventName, new AdReportListener() {
            @Override
            public void appendParams(JSONObject source) throws JSONException {
                // With a null json the record still goes out, holding only the four builder
                // fields.
                if (json != null) {
                    // Ad fields are appended into the caller's own object, so the caller sees the
                    // extra keys afterwards. The object is then nested as a JSONObject, not as a
                    // string.
                    AdInfoAppender.append(json, adInfo);
                    source.put(ByteArrayStringDecoder.decode(new byte[]{}, 241), json);
                }
            }
        });
    }

    /**
     * 上报事件。
     */
    public static void sendErrorEvent(final AdInfo3 adInfo, final String action, final String event, final Throwable throwable) {
        //上报错误
        ResourceInfo stateManager = adInfo.getDynamicInfo();
        // adInfo is dereferenced just above this line, so it must be non-null here; the null guard
        // in sendEventWithCallback comes too late for this method. json stays null unless the ad
        // has dynamic info or a throwable is given.
        JSONObject json = null;
        // When dynamic info exists, its status is written into a new object. A JSON failure is
        // swallowed and leaves that object without the status.
        if (stateManager != null) {
            try {
                json = new JSONObject();
                json.put(StringDecoder.decode(new byte[]{}, 41), stateManager.getStatus());
            } catch (Throwable e) {
            }
        }
        // A throwable alone is still enough to create the extra object. For example, a null
        // ResourceInfo plus an IOException yields an object that holds only the message.
        if (throwable != null) {
            if (json == null) {
                json = new JSONObject();
            }
            try {
                // With org.json, putting a null value removes the key. A throwable with no message
                // therefore adds nothing, though the object still exists.
                json.put(ByteArrayStringDecoder.decode(new byte[]{}, 187), throwable.getMessage());
            } catch (Exception e) {
            }
        }
        // A null json reaches sendEventWithJson, which then sends the record without an extra
        // node.
        sendEventWithJson(adInfo, action, event, json);
    }

    /**
     * 发送视频播放事件。
     */
    public static void sendVideoEvent(final AdInfo3 adInfo, final String action, final int playTime, final int errorCode, final int playStatus, final boolean fileExists) {
        // A null ad is dropped here, before the material-type check can dereference it.
        if (adInfo == null) {
            return;
        }
        // Only ads whose material type is 1 are reported; every other type returns without
        // sending.
        if (adInfo.getMaterialType() != 1) {
            return;
        }
        // The caller's action is used with a fixed decoded label. The payload is built only when
        // the record invokes appendParams.
        sendEventWithCallback(adInfo, action, ByteArrayStringDecoder.decode(new byte[]{}, 152), new AdReportListener() {
            @Override
            public void appendParams(JSONObject source) throws JSONException {
                JSONObject jsonObject = new JSONObject();
                // endLoad starts as the caller's playStatus and may be rewritten below before it
                // is stored.
                int endLoad = playStatus;
                int videoType = adInfo.getPlayMode();
                jsonObject.put(ByteArrayStringDecoder.decode(new byte[]{}, 232), videoType);
                jsonObject.put(ByteArrayStringDecoder.decode(new byte[]{}, 5), playTime);
                jsonObject.put(ByteArrayStringDecoder.decode(new byte[]{}, 236), errorCode);
                jsonObject.put(StringDecoder.decode(new byte[]{}, 246), VideoConfig.getPlayType(adInfo));
                jsonObject.put(ByteArrayStringDecoder.decode(new byte[]{}, 241), fileExists);
                // Report info is added only when present. putOpt skips the key if toJson returns
                // null.
                ReportInfo reportInfo = adInfo.getReportInfo();
                if (reportInfo != null) {
                    jsonObject.putOpt(ByteArrayStringDecoder.decode(new byte[]{}, 237), reportInfo.toJson());
                }
                // The URL is read from the request info and cut to at most 500 characters before
                // it is stored. For example, a 730-character URL keeps its first 500.
                AdRequestInfo loadStats = adInfo.getRequestInfo();
                if (loadStats != null) {
                    String url = loadStats.getUrl();
                    if (url.length() > 500) {
                        url = url.substring(0, 500);
                    }
                    jsonObject.put(StringDecoder.decode(new byte[]{}, 194), url);

                    // The status is forced to 2 only when the URL starts with neither decoded
                    // prefix, play mode is 1 and the status is nonzero. Example: playStatus 1,
                    // play mode 1, URL matching no prefix gives endLoad 2. With playStatus 0 it
                    // stays 0, and with play mode 2 the caller's value is kept.
                    if (!url.startsWith(ByteArrayStringDecoder.decode(new byte[]{}, 239)) && !url.startsWith(ByteArrayStringDecoder.decode(new byte[]{}, 225))
                            && videoType == 1
                            && endLoad != 0) {
                        endLoad = 2;
                    }
                }
                // The final status is written last, after the optional rewrite, whether or not
                // request info existed.
                jsonObject.put(ByteArrayStringDecoder.decode(new byte[]{}, 98), endLoad);
                // The whole node is stored as a JSON string, not a nested object, so consumers
                // must parse it again.
                source.putOpt(ByteArrayStringDecoder.decode(new byte[]{}, 61), jsonObject.toString());
            }
        });
    }


    /**
     * Three string fields are read from obj. optString yields an empty string when a field is
     * missing, so the emptiness check also rejects absent fields.
     */
    public static void reportFromObject(JSONObject obj, JSONObject extras) {
        if (obj == null) {
            return;
        }

        // The first field read becomes sendJsonWithTag's target argument, the second its eventName
        // and the third its tag. That in turn sets the record's source, extra and ad type.
        String eventName = obj.optString(ByteArrayStringDecoder.decode(new byte[]{}, 22));
        String showId = obj.optString(StringDecoder.decode(new byte[]{}, 243));
        String target = obj.optString(StringDecoder.decode(new byte[]{}, 117));
        // All three values must be non-empty; if any one is empty, nothing is sent and extras is
        // ignored.
        if (TextUtils.isEmpty(target) || TextUtils.isEmpty(showId) || TextUtils.isEmpty(eventName)) {
            return;
        }
        sendJsonWithTag(eventName, showId, target, extras);
    }

    /**
     * Writes device config values into a new nested object and attaches it to the given object
     * under one key, so the argument is changed in place. The argument must be non-null: only
     * JSONException is caught, so a null argument throws NPE at the final put.
     */
    public static void reportDeviceInfo(JSONObject jSONObject) {
        JSONObject deviceInfoJson = new JSONObject();
        try {
            // Each put asks AdSdkManager for the device config again rather than holding one
            // reference.
            deviceInfoJson.put(StringDecoder.decode(new byte[]{}, 202), AdSdkManager.get().getDeviceConfig().getModel());
            deviceInfoJson.put(ByteArrayStringDecoder.decode(new byte[]{}, 28), AdSdkManager.get().getDeviceConfig().getManufacturer());
            deviceInfoJson.put(ByteArrayStringDecoder.decode(new byte[]{}, 225), AdSdkManager.get().getDeviceConfig().getOsVersion());
            deviceInfoJson.put(StringDecoder.decode(new byte[]{}, 231), AdSdkManager.get().getDeviceConfig().getRomVersion());
            deviceInfoJson.put(ByteArrayStringDecoder.decode(new byte[]{}, 176), AdSdkManager.get().getDeviceConfig().getLocale());
            deviceInfoJson.put(ByteArrayStringDecoder.decode(new byte[]{}, 65), AdSdkManager.get().getDeviceConfig().getTimeZone());
            deviceInfoJson.put(ByteArrayStringDecoder.decode(new byte[]{}, 113), AdSdkManager.get().getDeviceConfig().getResolution());

            // Extra params are copied key by key only when the map exists and has entries;
            // otherwise no nested extras object is added.
            if (AdSdkManager.get().getDeviceConfig().getExtraParams() != null && !AdSdkManager.get().getDeviceConfig().getExtraParams().isEmpty()) {
                JSONObject e = new JSONObject();
                Map<String, Object> extra = AdSdkManager.get().getDeviceConfig().getExtraParams();
                for (Map.Entry<String, Object> entry : extra.entrySet()) {
                    e.put(entry.getKey(), entry.getValue());
                }
                deviceInfoJson.put(StringDecoder.decode(new byte[]{}, 183), e);
            }

            // The nested object is attached last. If any earlier put throws JSONException, the
            // catch skips this line and the argument gains nothing.
            jSONObject.put(ByteArrayStringDecoder.decode(new byte[]{}, 226), deviceInfoJson);
        } catch (JSONException e) {
        }
    }

    public static void noopEvent(AdInfo3 adInfo) {

    }

    /**
     * Runs reportPlayDuration on TaskExecutor under a named runnable. The arguments are captured
     * as they are, so the caller's extraValues map may be changed later on the worker thread when
     * a default entry is added.
     */
    public static void reportPlayDurationAsync(final AdInfo3 adInfo, final String action, final Map<String, Object> extraValues, final Double playLength) {
        TaskExecutor.execute(new NamedRunnable(StringDecoder.decode(new byte[]{}, 151)) {
            @Override
            public void run() {
                reportPlayDuration(adInfo, action, extraValues, playLength);
            }
        });
    }

    /**
     * Same as reportPlayDurationAsync but always passes a null playLength, so appendPlayDuration
     * falls back to the value in the ad's extra map.
     */
    public static void reportEventAsync(final AdInfo3 adInfo, final String action, final Map<String, Object> extraValues) {
        TaskExecutor.execute((Runnable) new NamedRunnable(StringDecoder.decode(new byte[]{}, 220)) {
            @Override
            public void run() {
                reportPlayDuration(adInfo, action, extraValues, null);
            }
        });
    }

    /**
     * Maps the ad's log extra, unique id and placement id into the showId, label and rit positions
     * of buildEventJsonFields. eventName and target pass through unchanged.
     */
    public static JSONObject buildEventJson(AdInfo3 adInfo, String eventName, String target) {
        String showId = adInfo.getLogExtra();
        String label = adInfo.getUniqueId();
        String rit = adInfo.getPlacementId();
        return buildEventJsonFields(showId, label, rit, eventName, target);
    }

    /**
     * 上报事件。
     */
    public static void sendLongEvent(final AdInfo3 adInfo, final String action, final String event, final long duration) {
        // A null ad returns at once; the payload is built only when the record calls appendParams.
        if (adInfo == null) {
            return;
        }
        sendEventWithCallback(adInfo, action, event, new AdReportListener() {
            @Override
            public void appendParams(JSONObject source) throws JSONException {
                // The node carries the duration, system info, the SDK app id and ad fields. It is
                // stored on the record as a string.
                JSONObject extNode = new JSONObject();
                extNode.put(StringDecoder.decode(new byte[]{}, 238), duration);
                extNode.put(ByteArrayStringDecoder.decode(new byte[]{}, 226), SystemInfo.getSystemInfo());
                extNode.put(ByteArrayStringDecoder.decode(new byte[]{}, 107), AdSdkManager.get().getAppId());
                AdInfoAppender.append(extNode, adInfo);
                source.put(ByteArrayStringDecoder.decode(new byte[]{}, 150), extNode.toString());
            }
        });
    }

    /**
     * 上报事件。
     */
    public static void sendEventWithLong(final AdInfo3 adInfo, String action, final String event, final long value) {
        // Unlike most senders, the value is put at the top level of the record rather than in a
        // nested node.
        if (adInfo == null) {
            return;
        }
        sendEventWithCallback(adInfo, action, event, new AdReportListener() {
            @Override
            public void appendParams(JSONObject source) throws JSONException {
                source.put(StringDecoder.decode(new byte[]{}, 215), value);
            }
        });
    }

    /**
     * 上报事件。
     */
    public static void sendDeviceDurationEvent(final AdInfo3 adInfo, final String action, final long duration) {
        // This method has no null check of its own; sendEventWithCallback drops a null ad, and
        // appendParams never runs.
        sendEventWithCallback(adInfo, action, ByteArrayStringDecoder.decode(new byte[]{}, 235), new AdReportListener() {
            @Override
            public void appendParams(JSONObject source) throws JSONException {
                JSONObject extNode = new JSONObject();
                // Device info is collected for whatever AdUrlHelper.resolve returns for the
                // action, then stored as a string inside the node.
                extNode.put(ByteArrayStringDecoder.decode(new byte[]{}, 237), DeviceInfoCollector.getDeviceInfo(SdkContext.getContext(), AdUrlHelper.resolve(action)).toString());
                extNode.put(ByteArrayStringDecoder.decode(new byte[]{}, 154), duration);
                AdInfoAppender.append(extNode, adInfo);
                source.put(StringDecoder.decode(new byte[]{}, 64), extNode.toString());
            }
        });
    }

    /**
     * 上报事件。
     */
    public static void sendEventSimple2(final String type, final AdInfo3 adInfo) {
        // Sends a fixed label with a node whose only field is the constant 1. No ad fields are
        // appended to this node.
        if (adInfo == null) {
            return;
        }
        sendEventWithCallback(adInfo, type, ByteArrayStringDecoder.decode(new byte[]{}, 200), new AdReportListener() {
            @Override
            public void appendParams(JSONObject source) throws JSONException {
                JSONObject extNode = new JSONObject();
                extNode.put(ByteArrayStringDecoder.decode(new byte[]{}, 121), 1);
                source.put(ByteArrayStringDecoder.decode(new byte[]{}, 190), extNode.toString());
            }
        });
    }


    /**
     * 上报事件。
     */
    public static void sendEventWithTimeAndObj(final AdInfo3 adInfo, String action, final String event, final long duration,
                                               final JSONObject tagObj) {
        // Both the ad and tagObj must be non-null, or nothing is sent. tagObj is changed in place
        // by AdInfoAppender when the record fills its params.
        if (adInfo == null || tagObj == null) {
            return;
        }
        sendEventWithCallback(adInfo, action, event, new AdReportListener() {
            @Override
            public void appendParams(JSONObject source) throws JSONException {
                // The duration goes at the top level, while tagObj is stored as a string under a
                // separate key.
                source.put(ByteArrayStringDecoder.decode(new byte[]{}, 104), duration);
                AdInfoAppender.append(tagObj, adInfo);
                source.put(StringDecoder.decode(new byte[]{}, 56), tagObj.toString());
            }
        });
    }


    /**
     * 上报事件。
     */
    public static void sendIntEvent(String eventName, AdInfo3 adInfo, String action, final int value) {
        // The caller's action becomes the record action under a fixed label. eventName is put at
        // the top level and value goes inside a nested string node. reportElapsed and
        // markOrReportTime pass an elapsed-millisecond string as eventName.
        if (adInfo == null) {
            return;
        }
        sendEventWithCallback(adInfo, action, ByteArrayStringDecoder.decode(new byte[]{}, 236), new AdReportListener() {
            @Override
            public void appendParams(JSONObject source) throws JSONException {
                JSONObject extNode = new JSONObject();
                extNode.putOpt(StringDecoder.decode(new byte[]{}, 67), value);
                source.putOpt(ByteArrayStringDecoder.decode(new byte[]{}, 153), extNode.toString());
                source.put(ByteArrayStringDecoder.decode(new byte[]{}, 45), eventName);
            }
        });
    }

    /**
     * 上报事件。
     */
    public static void sendEventWithFeedback(final int value, final String type, final AdInfo3 adInfo) {
        // A null ad returns before a record is built.
        if (adInfo == null) {
            return;
        }
        sendEventWithCallback(adInfo, type, ByteArrayStringDecoder.decode(new byte[]{}, 140), new AdReportListener() {
            @Override
            public void appendParams(JSONObject source) throws JSONException {
                // The node always carries value and adds the report info code only when report
                // info exists. It is stored as a string.
                JSONObject valueNode = new JSONObject();
                valueNode.put(ByteArrayStringDecoder.decode(new byte[]{}, 143), value);
                ReportInfo info = adInfo.getReportInfo();
                if (info != null) {
                    valueNode.put(StringDecoder.decode(new byte[]{}, 52), info.getCode());
                }
                source.put(ByteArrayStringDecoder.decode(new byte[]{}, 188), valueNode.toString());
            }
        });
    }

    /**
     * 上报事件。
     */
    public static void sendEventWithObjectCallback(final AdInfo3 adInfo, String action, final String event, JSONObject valueNode,
                                                   final AdReportListener listener) {
        // Works like sendEventWithCallback but also attaches valueNode through setExtrasJson. A
        // null listener means appendParams adds nothing.
        if (adInfo == null) {
            return;
        }
        new AdReportRecord.Builder()
                .setExtra(adInfo.getUniqueId())
                .setAdType(adInfo.getLogExtra())
                .setSource(action)
                .setTitle(event)
                .setExtrasJson(valueNode)
                .send(listener);
    }

    /**
     * 上报事件。
     */
    public static void sendEventWithJson(final AdInfo3 adInfo, final String action, final String event, final JSONObject source) {
        // No null check here; sendEventWithCallback drops a null ad. A null source sends the
        // record without the extra node.
        sendEventWithCallback(adInfo, action, event, new AdReportListener() {
            @Override
            public void appendParams(JSONObject objRoot) throws JSONException {
                if (source != null) {
                    // source belongs to the caller and gains ad fields in place before it is
                    // stored as a string.
                    AdInfoAppender.append(source, adInfo);
                    objRoot.put(ByteArrayStringDecoder.decode(new byte[]{}, 135), source.toString());
                }
            }
        });
    }

    /**
     * extras must be non-null, because optString is called on it at once.
     */
    public static void sendWebEvent(String showId, String target, String scene, long playCur, long playLength,
                                    JSONObject extras) {
        String webUrl = extras.optString(StringDecoder.decode(new byte[]{}, 130));
        // Gives seconds since load: current epoch seconds minus the load time parsed from the URL
        // in extras. Example: now 1,700,000,100 s and parsed 1,700,000,090 s gives 10. It is
        // computed once, before the record is sent.
        float playDuration = Double.valueOf(System.currentTimeMillis() / 1000L - AdUtils.parseLoadTimeSec(webUrl)).floatValue();
        // The builder takes target as source, scene as title, showId as package name, playCur as
        // extra, playLength as create time and extras as its extras JSON.
        new AdReportRecord.Builder()
                .setSource(target)
                .setTitle(scene)
                .setPackageName(showId)
                .setExtra(String.valueOf(playCur))
                .setCreateTime(String.valueOf(playLength))
                .setExtrasJson(extras)
                .send(new AdReportListener() {
                    @Override
                    public void appendParams(JSONObject source) throws JSONException {
                        JSONObject extNode = new JSONObject();
                        // An existing string under this key is parsed and extended rather than
                        // replaced. If that string is not valid JSON, the JSONException propagates
                        // out of appendParams.
                        String curDev = source.optString(ByteArrayStringDecoder.decode(new byte[]{}, 55), null);
                        if (curDev != null) {
                            extNode = new JSONObject(curDev);
                        }
                        extNode.put(StringDecoder.decode(new byte[]{}, 244), DeviceInfoCollector.getDeviceInfo(SdkContext.getContext(), AdUrlHelper.resolve(target)).toString());
                        extNode.put(StringDecoder.decode(new byte[]{}, 199), 1);
                        source.put(ByteArrayStringDecoder.decode(new byte[]{}, 162), extNode.toString());
                        source.put(StringDecoder.decode(new byte[]{}, 212), target);
                        // The duration is added only for one decoded scene value, and negative
                        // results are clamped to 0.
                        if (StringDecoder.decode(new byte[]{}, 26).equals(scene)) {
                            source.putOpt(ByteArrayStringDecoder.decode(new byte[]{}, 31), playDuration > 0 ? playDuration : 0);
                        }
                    }
                });
        if (LogUtils.isDebug()) {
            LogUtils.d(ByteArrayStringDecoder.decode(new byte[]{}, 129)
                    , StringDecoder.decode(new byte[]{}, 228));
        }
    }

    /**
     * 构建并提交一条上报记录。
     *
     * @param target   事件标识
     * @param tag      事件标签
     * @param label    广告 id
     * @param showId   附加信息
     * @param listener 填充参数的回调
     */
    public static void postEventRequest(String target, String tag, String label, String showId, final AdReportListener listener) {
        // Arguments map to builder fields as target to source, tag to title, label to extra and
        // showId to ad type. sendJsonWithTag relies on this order.
        new AdReportRecord.Builder().setExtra(label).setAdType(showId).setSource(target).setTitle(tag).send(listener);
    }

    /**
     * 发送批量事件。
     */
    private static void sendListEvent(AdInfo3 adInfo, List<String> urls, String rit, String tag, String target) {
        // Builds extras holding target, tag, the joined URL string and the URL count. Any
        // exception is swallowed, so a failure leaves extras partly filled but still sent.
        JSONObject extras = new JSONObject();
        try {
            extras.put(StringDecoder.decode(new byte[]{}, 147), target);
            extras.put(StringDecoder.decode(new byte[]{}, 97), tag);
            // 将地址列表拼接为一个字符串
            StringBuilder stringBuffer = new StringBuilder();
            // The joined string starts with one decoded piece. Each URL is then followed by a
            // separator, except the last, which is followed by a closing piece. For three URLs:
            // opening, url0, separator, url1, separator, url2, closing.
            stringBuffer.append(ByteArrayStringDecoder.decode(new byte[]{}, 39));
            int _count = urls.size();
            for (int i = 0; i < _count; i++) {
                stringBuffer.append(urls.get(i));
                if (i == _count - 1) {
                    stringBuffer.append(ByteArrayStringDecoder.decode(new byte[]{}, 249));
                } else {
                    stringBuffer.append(ByteArrayStringDecoder.decode(new byte[]{}, 197));

                }
            }

            extras.put(ByteArrayStringDecoder.decode(new byte[]{}, 99), stringBuffer.toString());
            extras.put(ByteArrayStringDecoder.decode(new byte[]{}, 169), _count);
        } catch (Exception e) {
        }
        // rit becomes sendJsonWithTag's target, the ad's unique id its eventName and the log extra
        // its tag. adInfo must be non-null.
        sendJsonWithTag(rit, adInfo.getUniqueId(), adInfo.getLogExtra(), extras);
    }

    /**
     * 通用多参事件入口。
     */
    public static void sendEventWithMap(AdInfo3 adInfo, String action, String valueNode, Map<String, Object> extras) {
        // Forwards unchanged to sendEventWithMapParams; the map is copied into a nested node when
        // the record fills its params.
        sendEventWithMapParams(adInfo, action, valueNode, extras);
    }

    /**
     * adInfo must be non-null because its dynamic info is read first. A null extras gets a fresh
     * map; a non-null one is changed in place, so the caller sees the added keys.
     */
    public static void sendEventWithStateMap(AdInfo3 adInfo, String action, String label, Map<String, Object> extras) {
        ResourceInfo resourceInfo = adInfo.getDynamicInfo();
        if (extras == null) {
            extras = new HashMap<>();
        }
        if (resourceInfo != null) {
            // The status is added only when dynamic info exists. System info, the app id and the
            // ad category are always added.
            extras.put(StringDecoder.decode(new byte[]{}, 230), resourceInfo.getStatus());
        }
        extras.put(StringDecoder.decode(new byte[]{}, 170), SystemInfo.getSystemInfo());
        extras.put(ByteArrayStringDecoder.decode(new byte[]{}, 44), AdSdkManager.get().getAppId());
        extras.put(ByteArrayStringDecoder.decode(new byte[]{}, 216), adInfo.getCategory());
        sendEventWithMapParams(adInfo, action, label, extras);
    }

    /**
     * Same path as sendEventWithMapParams with no extra handling.
     */
    public static void logMapEvent(AdInfo3 adInfo, String action, String label, Map<String, Object> extras) {
        sendEventWithMapParams(adInfo, action, label, extras);
    }

    /**
     * Same path as sendEventWithMapParams with no extra handling.
     */
    public static void trackMapEvent(AdInfo3 adInfo, String action, String label, Map<String, Object> extras) {
        sendEventWithMapParams(adInfo, action, label, extras);
    }

    /**
     * Same path as sendEventWithMapParams with no extra handling.
     */
    public static void recordMapEvent(AdInfo3 adInfo, String action, String label, Map<String, Object> extras) {
        sendEventWithMapParams(adInfo, action, label, extras);
    }

    /**
     * Does nothing unless SdkInfo reports material reporting as enabled. The action argument is
     * not read.
     */
    private static void addMaterialMeta(AdInfo3 adInfo, String action, JSONObject json) throws JSONException {
        if (!SdkInfo.isMaterialReportEnabled()) {
            return;
        }
        com.bytedance.sdk.openadsdk.template.model.meta.AdDisplaySize displaySize = adInfo.getDisplaySize();
        // The display size tag is written only when a size exists and its tag is non-empty.
        if (displaySize != null) {
            String value = displaySize.getTag();
            if (!TextUtils.isEmpty(value)) {
                json.putOpt(StringDecoder.decode(new byte[]{}, 212), value);
            }
        }
    }

    /**
     * Public entry to addMaterialMeta, used by both reportPlayDuration and reportRenderEvent while
     * they fill their payloads.
     */
    public static void appendMaterialMeta(AdInfo3 adInfo, String action, JSONObject json) throws JSONException {
        addMaterialMeta(adInfo, action, json);
    }

    /**
     * A null ad returns before anything runs, including the counter increment.
     */
    public static void reportPlayDuration(final AdInfo3 adInfo, final String action, final Map<String, Object> extraValues, final Double playLength) {
        if (adInfo == null) {
            return;
        }
        // AdPreloader is initialised before any values are read.
        AdPreloader.ensureInit();
        // Seconds since load, using integer epoch seconds minus the ad's load time. For example,
        // 1,700,000,050 minus 1,700,000,020 gives 30.0. The value is fixed here, not when the
        // payload is built.
        final float timeLength = Double.valueOf(System.currentTimeMillis() / 1000L - AdUtils.getLoadTimeSec(adInfo)).floatValue();

        // The signature is computed once, before sending. It is applied below only if non-null.
        final String signature = DeviceInfoReporter.computeSignature(action, DeviceInfoUtils.getCachedTime(), AdUtils.getRitInfo(adInfo), AdProcessHelper.getProcessInfo());
        // The increment comes before the send, so the payload and the modulo-5 test both see the
        // updated count.
        adShowCount++;
        sendEventWithCallback(adInfo, action, ByteArrayStringDecoder.decode(new byte[]{}, 209), new AdReportListener() {
            @Override
            public void appendParams(JSONObject source) throws JSONException {

                JSONObject values = new JSONObject();
                values.put(ByteArrayStringDecoder.decode(new byte[]{}, 44), DeviceInfoCollector.getDeviceInfo(SdkContext.getContext(), AdUrlHelper.resolve(action)).toString());
                values.put(StringDecoder.decode(new byte[]{}, 84), adInfo.isCached() ? 1 : 0);
                values.put(ByteArrayStringDecoder.decode(new byte[]{}, 47), adInfo.getRenderType());

                values.put(StringDecoder.decode(new byte[]{}, 237), adInfo.getAdStyle());
                values.put(ByteArrayStringDecoder.decode(new byte[]{}, 230), adInfo.getRenderType());
                if (extraValues != null) {
                    // When the caller's map lacks the checked key, a 0 entry is put into that same
                    // map before it is copied. The caller's map therefore changes.
                    if (!extraValues.containsKey(ByteArrayStringDecoder.decode(new byte[]{}, 122))) {
                        extraValues.put(StringDecoder.decode(new byte[]{}, 118), 0);
                    }
                    // Caller entries are copied after the fixed fields, so a caller key with the
                    // same name replaces the fixed value.
                    Set<String> keys = extraValues.keySet();
                    for (String key : keys) {
                        values.put(key, extraValues.get(key));
                    }
                }
                // Uses elapsedRealtime, so the value is milliseconds since
                // AdLaunchState.launchElapsedTime and does not move when the wall clock changes.
                values.put(StringDecoder.decode(new byte[]{}, 142), SystemClock.elapsedRealtime() - AdLaunchState.launchElapsedTime);
                // Written as 1 when AdLaunchState is not yet marked initialized, otherwise 0.
                values.put(ByteArrayStringDecoder.decode(new byte[]{}, 1), !AdLaunchState.initialized.get() ? 1 : 0);
                values.put(StringDecoder.decode(new byte[]{}, 191), adShowCount);


                String userIdMap2 = AdSdkManager.get().getData();

                if (!TextUtils.isEmpty(userIdMap2)) {
                    values.put(StringDecoder.decode(new byte[]{}, 58), userIdMap2);
                }
                // The two flags below are added only when the SDK reports not allowed or not
                // consented; otherwise their keys are absent.
                if (!AdSdkManager.get().isAllowed()) {
                    values.put(ByteArrayStringDecoder.decode(new byte[]{}, 73), ByteArrayStringDecoder.decode(new byte[]{}, 178));
                }
                if (!AdSdkManager.get().isConsented()) {
                    values.put(ByteArrayStringDecoder.decode(new byte[]{}, 202), StringDecoder.decode(new byte[]{}, 149));
                }

                values.put(ByteArrayStringDecoder.decode(new byte[]{}, 199), AdSdkManager.get().getExtraInfo());
                values.put(ByteArrayStringDecoder.decode(new byte[]{}, 181), DeviceRestrictionChecker.getInstance().getState());

                appendMaterialMeta(adInfo, action, values);
                // A null signature skips the device extras entirely.
                if (signature != null) {
                    ScreenUtils.fillDeviceExtras(values, signature);
                }

                values.put(StringDecoder.decode(new byte[]{}, 212), LiveRoomManager.getInstance().getLiveInfo());

                // Ad fields are appended after all the keys above, so they replace any key with
                // the same name.
                AdInfoAppender.append(values, adInfo);

                values.put(StringDecoder.decode(new byte[]{}, 117), NetworkInfoProvider.getInstance(SdkContext.getContext()).getNetworkInfo());

                // The device info node is added into values just before values is serialized, so
                // it is included.
                reportDeviceInfo(values);

                // Notifies AdEventHelper while the params are filled, that is, when the record
                // calls appendParams.
                AdEventHelper.onEvent(adInfo);
                // values is serialized to a string at this point, so any later change to values
                // would not be sent.
                source.put(ByteArrayStringDecoder.decode(new byte[]{}, 99), values.toString());

                // Negative elapsed times, such as a load time in the future, are reported as 0.
                source.putOpt(StringDecoder.decode(new byte[]{}, 20), timeLength > 0 ? timeLength : 0);
                String _dur = adInfo.getPrice();
                if (!TextUtils.isEmpty(_dur)) {
                    try {
                        double dura = Double.parseDouble(_dur);
                        // A non-positive price writes 0 and returns from appendParams only. That
                        // return also skips appendPlayDuration for this event.
                        if (dura <= 0) {
                            source.put(StringDecoder.decode(new byte[]{}, 129), 0);
                            return;
                        }
                        // 旧版本按 100000 倍上报
                        if (SdkInfo.versionCode < 4400) {
                            dura = dura * 100000;
                        }
                        source.put(StringDecoder.decode(new byte[]{}, 223), dura);

                    } catch (Throwable e) {
                        // A price that fails to parse writes 0 under a different key. Unlike the
                        // non-positive case, appendPlayDuration still runs afterwards.
                        source.put(ByteArrayStringDecoder.decode(new byte[]{}, 196), 0);
                        LogUtils.printStack(e);
                    }
                }
                appendPlayDuration(adInfo, playLength, source);

            }

            // Adds a play length only when the ad's extra map has a type entry that parses to 2. A
            // non-numeric type throws, and the catch-all swallows it.
            public void appendPlayDuration(AdInfo3 adInfo, Double playLength, JSONObject obj) {
                try {
                    Map<String, Object> extraMap = adInfo.getExtraMap();
                    if (extraMap != null) {
                        Object type = extraMap.get(ByteArrayStringDecoder.decode(new byte[]{}, 64));
                        if (type == null) {
                            return;
                        }
                        if (Integer.parseInt(type.toString()) != 2) {
                            return;
                        }
                        // An explicit playLength wins and ends the method. Otherwise only playable
                        // ads copy a numeric value from the extra map, and a non-numeric value is
                        // swallowed the same way.
                        if (playLength != null) {
                            obj.put(ByteArrayStringDecoder.decode(new byte[]{}, 25), playLength);
                            return;
                        }
                        if (!adInfo.isPlayable()) {
                            return;
                        }
                        Object o = extraMap.get(ByteArrayStringDecoder.decode(new byte[]{}, 120));
                        if (o != null) {
                            obj.put(StringDecoder.decode(new byte[]{}, 22), Double.parseDouble(o.toString()));
                        }
                    }
                } catch (Throwable e) {
                }
            }
        });
        // After the record is sent: if a tracking URL is configured, the ad's track URLs go to
        // RequestDispatcher with the request, unique, placement and creative ids. Otherwise a
        // non-empty track URL list is reported through sendListEvent.
        String tag2 = AdTrackingConfig.getTrackUrl();
        List<String> eventList = adInfo.getTrackUrls();

        if (!TextUtils.isEmpty(tag2)) {
            HashMap<String, String> param = new HashMap<String, String>();
            param.put(ByteArrayStringDecoder.decode(new byte[]{}, 43), adInfo.getRequestId());
            param.put(StringDecoder.decode(new byte[]{}, 57), adInfo.getUniqueId());
            param.put(ByteArrayStringDecoder.decode(new byte[]{}, 15), adInfo.getPlacementId());
            param.put(StringDecoder.decode(new byte[]{}, 195), AdUtils.getCreativeTag(adInfo));
            RequestDispatcher.uploadEvent(tag2, eventList, true, param, buildEventJson(adInfo, action, ByteArrayStringDecoder.decode(new byte[]{}, 105)));
        } else if (eventList != null && eventList.size() != 0) {
            sendListEvent(adInfo, eventList, action, StringDecoder.decode(new byte[]{}, 6), StringDecoder.decode(new byte[]{}, 161));
        }
        // 每5次展示触发一次 token 事件
        if (adShowCount % 5 == 0 && TokenManager.getInstance() != null) {
            TokenManager.getInstance().sendEvent(new StringBuilder(StringDecoder.decode(new byte[]{}, 220)).append(System.currentTimeMillis()).toString());
        }

        // Live ads are reported through LiveRoomManager; other ads go to LiveMetricsReporter only
        // when it says they qualify.
        if (LiveRoomManager.getInstance().isLiveAd(adInfo)) {
            LiveRoomManager.getInstance().report(ByteArrayStringDecoder.decode(new byte[]{}, 128), adInfo, 0L);
        } else if (LiveMetricsReporter.shouldReport(adInfo)) {
            LiveMetricsReporter.reportLiveClick(StringDecoder.decode(new byte[]{}, 169), adInfo, 0L);
        }
        // The remaining calls notify show handlers and flush the SDK reporter. They then trigger
        // sensor collection with the current count, record the ad's unique key in stats and offer
        // the ad to the material cache.
        AdUtils.onShow();

        ExtraInfo.initDebugTools();
        LiveRoomManager.getInstance().onShow();

        AdSdkManager.get().getReporter().flush();
        DeviceInfoReporter.triggerSensorCollect(adShowCount, 1);
        AdStatsCollector.getInstance().record(adInfo.getUniqueKey());
        AdMaterialCache.cacheEligibleAd(adInfo);
    }

    /**
     * Builder mapping: json goes to source, tag to title, channel to extra and eventName to ad
     * type. The listener is null, so no extra params are added.
     */
    public static void sendEventStrings(String channel, String eventName, String json, String tag) {
        AdReportRecord.Builder eventLogger = new AdReportRecord.Builder();
        eventLogger.setSource(json)
                .setTitle(tag)
                .setExtra(channel)
                .setAdType(eventName)
                .send((AdReportListener) null);
        // The debug line is built from json, the tag appended through MessageHelper, and the
        // channel; it is logged only in debug builds.
        if (LogUtils.isDebug()) {
            String logTag = StringDecoder.decode(new byte[]{}, 153);
            StringBuilder log = new StringBuilder(StringDecoder.decode(new byte[]{}, 74));
            log.append(json);
            MessageHelper.appendDecodedStringVoid(new byte[]{}, 209, log, tag);
            LogUtils.d(logTag, log.append(StringDecoder.decode(new byte[]{}, 54)).append(channel).toString());
        }
    }

    public static void sendStayEvent(final AdInfo3 adInfo, final String type, final long duration) {
        // No null check here; sendEventWithCallback drops a null ad.
        sendEventWithCallback(adInfo, type, ByteArrayStringDecoder.decode(new byte[]{}, 181), new AdReportListener() {
            @Override
            public void appendParams(JSONObject obj) throws JSONException {
                // The node is attached as a JSONObject, not a string, and carries two fixed values
                // plus ad fields.
                final JSONObject node = new JSONObject();
                node.putOpt(StringDecoder.decode(new byte[]{}, 143), StringDecoder.decode(new byte[]{}, 64));
                node.putOpt(ByteArrayStringDecoder.decode(new byte[]{}, 36), 0);
                AdInfoAppender.append(node, adInfo);
                obj.putOpt(ByteArrayStringDecoder.decode(new byte[]{}, 150), node);

                // 时长最多记 600000 毫秒
                obj.put(StringDecoder.decode(new byte[]{}, 185), Math.min(duration, 600000L));
            }
        });
    }

    /**
     * A null ad returns. Otherwise this matches sendEventWithObjectCallback with a null listener,
     * attaching jo as the extras JSON.
     */
    public static void sendEventWithJsonObject(AdInfo3 adInfo, String eventName, String type, JSONObject jo) {
        if (adInfo == null) {
            return;
        }
        new AdReportRecord
                .Builder()
                .setExtra(adInfo.getUniqueId())
                .setAdType(adInfo.getLogExtra())
                .setSource(eventName)
                .setTitle(type)
                .setExtrasJson(jo)
                .send((AdReportListener) null);
    }

    /**
     * Builds a one-word filter with a fixed decoded key and the given name. It is reported against
     * the ad's dislike info; a null ad sends nothing.
     */
    public static void sendDislikeEvent(AdInfo3 adInfo, String key) {
        if (adInfo != null) {
            FilterWord filterWord = new FilterWord();
            filterWord.setKey(ByteArrayStringDecoder.decode(new byte[]{}, 44));
            filterWord.setName(key);
            addDislikeFilter(adInfo.getDislikeInfo(), filterWord);
        }
    }

    /**
     * No null check here; sendEventWithCallback drops a null ad.
     */
    public static void sendThreeFieldEvent(AdInfo3 adInfo, String eventName, final int reason, final String sessionId, final String errCode) {
        sendEventWithCallback(adInfo, eventName,
                ByteArrayStringDecoder.decode(new byte[]{}, 36), new AdReportListener() {
                    @Override
                    public void appendParams(JSONObject source) throws JSONException {
                        JSONObject extNode = new JSONObject();
                        // putOpt skips null values, so a null sessionId or errCode is left out of
                        // the node instead of failing.
                        extNode.putOpt(ByteArrayStringDecoder.decode(new byte[]{}, 22), reason);
                        extNode.putOpt(ByteArrayStringDecoder.decode(new byte[]{}, 78), sessionId);
                        extNode.putOpt(StringDecoder.decode(new byte[]{}, 60), errCode);
                        source.putOpt(StringDecoder.decode(new byte[]{}, 47), extNode.toString());
                    }
                });
    }

    /**
     * No null check here; sendEventWithCallback drops a null ad.
     */
    public static void sendLongJsonEvent(AdInfo3 adInfo, String eventName, final long value, final JSONObject json, final String extra) {
        sendEventWithCallback(adInfo, eventName, StringDecoder.decode(new byte[]{}, 200),
                new AdReportListener() {
                    @Override
                    public void appendParams(JSONObject source) throws JSONException {
                        // json belongs to the caller and gains extra in place; putOpt skips a null
                        // extra. value is always put at the top level, even when json is null.
                        if (json != null) {
                            json.putOpt(ByteArrayStringDecoder.decode(new byte[]{}, 182), extra);
                            source.putOpt(ByteArrayStringDecoder.decode(new byte[]{}, 157), json.toString());
                        }
                        source.put(StringDecoder.decode(new byte[]{}, 40), value);
                    }
                });
    }

    /**
     * Sends only when scene is non-empty and both the ad and json are non-null. Each identifier is
     * taken from json first and falls back to an ad field or a decoded default.
     */
    public static void sendEventWithContext(Context context, AdInfo3 adInfo, String showId, String scene, JSONObject json) {
        if (!TextUtils.isEmpty(scene) && adInfo != null && json != null) {
            Object label = json.opt(StringDecoder.decode(new byte[]{}, 95));
            if (label == null) {
                label = adInfo.getUniqueId();
            }
            // optString returns an empty string for a missing key, so an absent package name falls
            // back to the decoded default.
            String packageName = json.optString(StringDecoder.decode(new byte[]{}, 222));
            if (TextUtils.isEmpty(packageName)) {
                packageName = ByteArrayStringDecoder.decode(new byte[]{}, 136);
            }
            Object showid = json.opt(StringDecoder.decode(new byte[]{}, 209));
            if (showid == null) {
                showid = adInfo.getLogExtra();
            }
            // Network type, two fixed pairs and the showId argument are written into the caller's
            // json. A failure is logged and the record is still sent.
            try {
                json.putOpt(StringDecoder.decode(new byte[]{}, 240), NetworkUtils.getNetworkType(context));
                json.putOpt(ByteArrayStringDecoder.decode(new byte[]{}, 138), ByteArrayStringDecoder.decode(new byte[]{}, 154));
                json.putOpt(ByteArrayStringDecoder.decode(new byte[]{}, 231), StringDecoder.decode(new byte[]{}, 248));
                json.putOpt(ByteArrayStringDecoder.decode(new byte[]{}, 252), showId);
            } catch (Exception e) {
                String macStr = e.getMessage();
                LogUtils.e(macStr);
            }
            String label2 = label == null ? "" : label.toString();
            String showid2 = showid != null ? showid.toString() : "";

            // Builder mapping: label to extra, packageName to package name, the json-or-log-extra
            // value to ad type, the showId argument to source and scene to title.
            new AdReportRecord
                    .Builder()
                    .setExtra(label2)
                    .setPackageName(packageName)
                    .setAdType(showid2)
                    .setSource(showId)
                    .setExtrasJson(json)
                    .setTitle(scene)
                    .send(new AdReportListener() {
                        // The listener adds nothing; every field travels through the extras JSON
                        // set on the builder.
                        @Override
                        public void appendParams(JSONObject country) throws JSONException {
                        }
                    });
        }
    }

    /**
     * Any failure is swallowed, so the returned object may hold only the fields put before the
     * failure. With org.json, a null value leaves that key absent.
     */
    public static JSONObject buildEventJsonFields(String showId, String label, String rit, String eventName, String target) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(ByteArrayStringDecoder.decode(new byte[]{}, 115), showId);
            jsonObject.put(StringDecoder.decode(new byte[]{}, 176), label);
            jsonObject.put(StringDecoder.decode(new byte[]{}, 56), rit);
            jsonObject.put(StringDecoder.decode(new byte[]{}, 237), eventName);
            jsonObject.put(ByteArrayStringDecoder.decode(new byte[]{}, 112), target);
        } catch (Exception e) {
        }
        return jsonObject;
    }

    /**
     * 上报事件。
     */
    public static void sendEventWithStart(final long duration, final AdInfo3 adInfo) {
        // A null ad returns. The action and label are both fixed decoded values, and the duration
        // goes into a nested string node with ad fields.
        if (adInfo == null) {
            return;
        }
        sendEventWithCallback(adInfo, ByteArrayStringDecoder.decode(new byte[]{}, 245), StringDecoder.decode(new byte[]{}, 155), new AdReportListener() {
            @Override
            public void appendParams(JSONObject valueNode) throws JSONException {
                JSONObject extNode = new JSONObject();
                extNode.put(ByteArrayStringDecoder.decode(new byte[]{}, 110), duration);
                AdInfoAppender.append(extNode, adInfo);
                valueNode.put(ByteArrayStringDecoder.decode(new byte[]{}, 160), extNode.toString());
            }
        });
    }

    /**
     * The ad is parsed from the JSON string. A parse failure or a null result returns at once,
     * without sending and without touching the store.
     */
    public static void sendJsonReport(long dValue, String type, String json) {
        AdInfo3 adInfo = null;
        try {
            adInfo = AdParser.parse(new JSONObject(json));
        } catch (Throwable e) {
        }
        if (adInfo == null) {
            return;
        }
        // The record carries only dValue at the top level besides the builder fields.
        sendEventWithCallback(adInfo, type, ByteArrayStringDecoder.decode(new byte[]{}, 148), new AdReportListener() {
            @Override
            public void appendParams(JSONObject valueNode) throws JSONException {
                valueNode.put(ByteArrayStringDecoder.decode(new byte[]{}, 252), dValue);
            }
        });
        // After the send call returns, one long entry is reset to 0 and one string entry to empty
        // in the core key-value store.
        KeyValueStore kv = AdCoreManager.getStore();
        kv.putLong(StringDecoder.decode(new byte[]{}, 52), 0L);
        kv.putString(StringDecoder.decode(new byte[]{}, 24), "");
    }

    /**
     * No null check here; sendEventWithCallback drops a null ad. curSize goes at the top level,
     * and dataType goes into a nested string node, skipped by putOpt when null.
     */
    public static void sendLongStrEvent(AdInfo3 adInfo, String eventName, final long curSize, final String dataType) {
        sendEventWithCallback(adInfo, eventName,
                ByteArrayStringDecoder.decode(new byte[]{}, 145), new AdReportListener() {
                    @Override
                    public void appendParams(JSONObject source) throws JSONException {
                        source.put(ByteArrayStringDecoder.decode(new byte[]{}, 11), curSize);
                        JSONObject extNode = new JSONObject();
                        extNode.putOpt(StringDecoder.decode(new byte[]{}, 110), dataType);
                        source.putOpt(StringDecoder.decode(new byte[]{}, 48), extNode.toString());
                    }
                });
    }

    /**
     * Argument order swaps: eventName becomes the record action and action becomes its label.
     * valueNode must be non-null, because unlike sendEventWithDurationAndObj it is not checked
     * here.
     */
    public static void sendEventWithTimeObj(final AdInfo3 adInfo, final String eventName, String action, final long dur, final JSONObject valueNode) {
        if (adInfo == null) {
            return;
        }
        AdReportListener listener = new AdReportListener() {
            @Override
            public void appendParams(JSONObject source) throws JSONException {
                source.put(ByteArrayStringDecoder.decode(new byte[]{}, 10), dur);
                AdInfoAppender.append(valueNode, adInfo);
                source.put(StringDecoder.decode(new byte[]{}, 41), valueNode.toString());
            }
        };
        sendEventWithCallback(adInfo, eventName,
                action, listener);
    }

    /**
     * Same path as sendEventWithMapParams with no extra handling.
     */
    public static void sendMapEvent(AdInfo3 adInfo, String action, String target, Map<String, Object> values) {
        sendEventWithMapParams(adInfo, action, target, values);
    }

    /**
     * Both the ad and ext must be non-null. As in sendEventWithTimeObj, eventName is the action
     * and action is the label.
     */
    public static void sendEventWithDurationAndObj(final AdInfo3 adInfo, final String eventName, String action, final long dur, final JSONObject ext) {
        if (adInfo == null || ext == null) {
            return;
        }
        AdReportListener listener = new AdReportListener() {
            @Override
            public void appendParams(JSONObject source) throws JSONException {
                source.put(ByteArrayStringDecoder.decode(new byte[]{}, 192), dur);
                AdInfoAppender.append(ext, adInfo);
                source.put(StringDecoder.decode(new byte[]{}, 57), ext.toString());
            }
        };
        sendEventWithCallback(adInfo, eventName,
                action, listener);
    }

    /**
     * Reports only when startMs is positive, sending the elapsed milliseconds as sendIntEvent's
     * eventName string with type as the value, and then returns 0. Example: start 1000, now 1500
     * sends "500" and returns 0. A start of 0 or less is returned unchanged and nothing is sent.
     */
    public static long reportElapsed(long startMs, AdInfo3 adInfo, String eventName, int type) {
        long duration;
        if (startMs > 0) {
            duration = System.currentTimeMillis() - startMs;
            startMs = 0;
            sendIntEvent(String.valueOf(duration), adInfo, eventName, type);
        }
        return startMs;
    }

    public static void sendStrEvent(AdInfo3 adInfo, String eventName, String valueNode, final String strValue) {
        // The node is built at call time, not at send time. It is filled only for a non-empty
        // strValue; otherwise an empty object is attached.
        final JSONObject extNode = new JSONObject();
        try {
            if (!TextUtils.isEmpty(strValue)) {
                extNode.put(ByteArrayStringDecoder.decode(new byte[]{}, 176), strValue);
                AdInfoAppender.append(extNode, adInfo);
            }
        } catch (Throwable e) {
        }
        sendEventWithCallback(adInfo, eventName,
                valueNode, new AdReportListener() {

                    @Override
                    public void appendParams(JSONObject source) throws JSONException {
                        // The node goes in as a JSONObject rather than a string.
                        source.put(ByteArrayStringDecoder.decode(new byte[]{}, 245), extNode);
                    }
                });
    }

    /**
     * No null check here; sendEventWithCallback drops a null ad. The node is built at send time,
     * and a null strValue leaves its key absent.
     */
    public static void sendStringEvent(AdInfo3 adInfo, String eventName, String valueNode, final String strValue) {
        sendEventWithCallback(adInfo, eventName, valueNode, new AdReportListener() {
            @Override
            public void appendParams(JSONObject source) throws JSONException {
                JSONObject extNode = new JSONObject();
                extNode.put(ByteArrayStringDecoder.decode(new byte[]{}, 79), strValue);
                AdInfoAppender.append(extNode, adInfo);
                source.put(StringDecoder.decode(new byte[]{}, 240), extNode.toString());
            }
        });
    }

    /**
     * Requires a non-null ad, a non-null value and a non-null tag from AdUtils.getTag; otherwise
     * nothing is sent.
     */
    public static void sendLabelEvent(final AdInfo3 adInfo, final String value) {
        if (adInfo != null && value != null) {
            String tag2 = AdUtils.getTag(adInfo);
            if (tag2 == null) {
                return;
            }
            sendEventWithCallback(adInfo, tag2, ByteArrayStringDecoder.decode(new byte[]{}, 34), new AdReportListener() {
                @Override
                public void appendParams(JSONObject source) throws JSONException {
                    JSONObject extNode = new JSONObject();
                    extNode.put(ByteArrayStringDecoder.decode(new byte[]{}, 26), value);
                    // Device extras are filled with an empty signature, and the node is attached
                    // as a JSONObject.
                    ScreenUtils.fillDeviceExtras(extNode, "");
                    AdInfoAppender.append(extNode, adInfo);
                    source.put(StringDecoder.decode(new byte[]{}, 230), extNode);
                }
            });
        }
    }

    /**
     * 记录开始时间，或上报从开始到现在的耗时。
     */
    public static long markOrReportTime(long startMs, boolean recordOnly, AdInfo3 adInfo, String eventName, int type) {
        // With recordOnly set, nothing is sent and the current epoch milliseconds are returned as
        // the new start. Otherwise the elapsed time since startMs is sent through sendIntEvent and
        // 0 is returned. Unlike reportElapsed, startMs is not checked for being positive.
        long currentTimeMillis;
        if (recordOnly) {
            currentTimeMillis = System.currentTimeMillis();
        } else {
            sendIntEvent("" + (System.currentTimeMillis() - startMs), adInfo, eventName, type);
            currentTimeMillis = 0L;
        }
        return currentTimeMillis;
    }

    /**
     * No null check here; sendEventWithCallback drops a null ad. The duration is put at the top
     * level of the record.
     */
    public static void sendTimeEvent(AdInfo3 adInfo, String feedback, final long duration) {
        sendEventWithCallback(adInfo, feedback, StringDecoder.decode(new byte[]{}, 139), new AdReportListener() {

            @Override
            public void appendParams(JSONObject source) throws JSONException {
                source.put(StringDecoder.decode(new byte[]{}, 186), duration);

                JSONObject extNode = new JSONObject();

                source.putOpt(ByteArrayStringDecoder.decode(new byte[]{}, 207), extNode.toString());
            }
        });
    }

    /**
     * No null check here; sendEventWithCallback drops a null ad.
     */
    public static void sendIntCodeEvent(AdInfo3 adInfo, String eventName, final int value) {
        sendEventWithCallback(adInfo, eventName, ByteArrayStringDecoder.decode(new byte[]{}, 176), new AdReportListener() {

            @Override
            public void appendParams(JSONObject source) throws JSONException {
                // Failures while building the node are logged here instead of propagating out of
                // appendParams.
                try {
                    JSONObject valueNode = new JSONObject();
                    valueNode.put(ByteArrayStringDecoder.decode(new byte[]{}, 225), value);
                    AdInfoAppender.append(valueNode, adInfo);
                    source.putOpt(ByteArrayStringDecoder.decode(new byte[]{}, 73), valueNode.toString());
                } catch (Exception e) {
                    LogUtils.printStack(e);
                }
            }
        });
    }

    /**
     * 上报事件。
     */
    public static void sendEventNoArgs(AdInfo3 adInfo) {
        // Both action and label are fixed decoded values. The node holds two constants and ad
        // fields and is attached as a JSONObject.
        sendEventWithCallback(adInfo, StringDecoder.decode(new byte[]{}, 85), ByteArrayStringDecoder.decode(new byte[]{}, 237),
                new AdReportListener() {

                    @Override
                    public void appendParams(JSONObject source) throws JSONException {
                        JSONObject param = new JSONObject();
                        param.putOpt(StringDecoder.decode(new byte[]{}, 121), StringDecoder.decode(new byte[]{}, 197));
                        param.putOpt(StringDecoder.decode(new byte[]{}, 143), 0);
                        AdInfoAppender.append(param, adInfo);
                        source.putOpt(ByteArrayStringDecoder.decode(new byte[]{}, 211), param);
                    }
                });
    }

    /**
     * A null listener means the record carries only the unique id, log extra, action and label.
     */
    public static void sendSimpleEvent(AdInfo3 adInfo, String eventName, String valueNode) {
        sendEventWithCallback(adInfo, eventName, valueNode, (AdReportListener) null);
    }

    /**
     * Wraps the single option in a one-element list for the event manager. The filter's code is
     * read only for the debug log.
     */
    public static void addDislikeFilter(DislikeInfo adFilter, DislikeOption adFilterWord) {
        ArrayList<DislikeOption> adFilterWords = new ArrayList<>();
        adFilterWords.add(adFilterWord);
        SdkContext.getEventManager().reportDislike(adFilter, adFilterWords);
        if (LogUtils.isDebug()) {
            String tagea = ByteArrayStringDecoder.decode(new byte[]{}, 232);
            String logea = new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 254))
                    .append(adFilter.getCode())
                    .toString();
            LogUtils.d(tagea, logea);
        }
    }

    /**
     * 上报事件。
     */
    public static void sendComplexEvent(final AdInfo3 adInfo, String action, final String event, long timestamp, final int dot,
                                        final Map<String, Object> source) {
        // No null check here; sendEventWithCallback drops a null ad. timestamp and dot go at the
        // top level, and a non-null map is copied into a string node with ad fields.
        sendEventWithCallback(adInfo, action, event, new AdReportListener() {
            @Override
            public void appendParams(JSONObject valueNode) throws JSONException {
                valueNode.put(ByteArrayStringDecoder.decode(new byte[]{}, 67), timestamp);
                valueNode.put(StringDecoder.decode(new byte[]{}, 28), dot);
                if (source != null) {
                    JSONObject jsonObject = new JSONObject();
                    Set<String> keys = source.keySet();
                    for (String key : keys) {
                        jsonObject.put(key, source.get(key));
                    }
                    AdInfoAppender.append(jsonObject, adInfo);
                    valueNode.put(ByteArrayStringDecoder.decode(new byte[]{}, 83), jsonObject.toString());
                }
            }
        });
    }

    /**
     * 仅在调试开关打开时按广告类型上报耗时。
     */
    public static void reportTypeDuration(AdInfo3 adInfo, String action, final long startTime) {
        // Does nothing unless the settings report debug enabled. The elapsed time is measured only
        // after this check.
        if (!SdkContext.getSettings().isDebugEnabled()) {
            return;
        }

        final long timeLength = System.currentTimeMillis() - startTime;
        // The action's hash picks a case, and equals confirms it, giving an index from 0 to 6. An
        // unmatched action stays at -1. action must be non-null because hashCode is called on it.
        int typeIndex = -1;
        switch (action.hashCode()) {
            case -1695837674:
                if (action.equals(ByteArrayStringDecoder.decode(new byte[]{}, 249))) {
                    typeIndex = 0;
                }
                break;
            case -1364000502:
                if (action.equals(ByteArrayStringDecoder.decode(new byte[]{}, 69))) {
                    typeIndex = 4;
                }
                break;
            case -891990144:
                if (action.equals(StringDecoder.decode(new byte[]{}, 19))) {
                    typeIndex = 3;
                }
                break;
            case -764631662:
                if (action.equals(ByteArrayStringDecoder.decode(new byte[]{}, 177))) {
                    typeIndex = 5;
                }
                break;
            case -712491894:
                if (action.equals(StringDecoder.decode(new byte[]{}, 74))) {
                    typeIndex = 2;
                }
                break;
            case 1844104722:
                if (action.equals(ByteArrayStringDecoder.decode(new byte[]{}, 23))) {
                    typeIndex = 1;
                }
                break;
            case 1912999166:
                if (action.equals(ByteArrayStringDecoder.decode(new byte[]{}, 19))) {
                    typeIndex = 6;
                }
                break;
            default:
                break;
        }
        // Each index maps to its own decoded label; -1 gives an empty label.
        String ritType;
        switch (typeIndex) {
            case 0:
                ritType = ByteArrayStringDecoder.decode(new byte[]{}, 6);
                break;
            case 1:
                ritType = ByteArrayStringDecoder.decode(new byte[]{}, 238);
                break;
            case 2:
                ritType = StringDecoder.decode(new byte[]{}, 110);
                break;
            case 3:
                ritType = StringDecoder.decode(new byte[]{}, 159);
                break;
            case 4:
                ritType = StringDecoder.decode(new byte[]{}, 243);
                break;
            case 5:
                ritType = ByteArrayStringDecoder.decode(new byte[]{}, 71);
                break;
            case 6:
                ritType = StringDecoder.decode(new byte[]{}, 83);
                break;
            default:
                ritType = "";
                break;
        }
        final String curRitType = ritType;
        // The elapsed milliseconds are the only added field.
        sendEventWithCallback(adInfo, action,
                curRitType, new AdReportListener() {
                    @Override
                    public void appendParams(JSONObject valueNode) throws JSONException {
                        valueNode.put(ByteArrayStringDecoder.decode(new byte[]{}, 62),
                                timeLength);

                    }
                });

    }

    public static void reportRenderEvent(String action, AdInfo3 adInfo, VideoAdConfig videoAdConfig, final String eventName, final boolean hasContent,
                                         final Map<String, Object> extraValues, final int adVersion, boolean isCsj) {
        // A null ad or a true isCsj returns before anything is sent or measured.
        if (adInfo == null) {
            return;
        }
        if (isCsj) {
            return;
        }
        // Seconds since load, fixed before sending, computed the same way as in
        // reportPlayDuration.
        final float timeLength = Double.valueOf(System.currentTimeMillis() / 1000L - AdUtils.getLoadTimeSec(adInfo)).floatValue();

        final VideoAdConfig finalVideoAdConfig = videoAdConfig;
        // As elsewhere, eventName becomes the record action and action becomes its label. A null
        // videoAdConfig sends only the elapsed time.
        sendEventWithCallback(adInfo, eventName, action, new AdReportListener() {
            @Override
            public void appendParams(JSONObject source) throws JSONException {
                if (finalVideoAdConfig != null) {
                    JSONObject jsonObject = finalVideoAdConfig.toJson();

                    jsonObject.put(StringDecoder.decode(new byte[]{}, 59), DeviceInfoCollector.getDeviceInfo(SdkContext.getContext(), AdUrlHelper.resolve(eventName)).toString());

                    jsonObject.put(ByteArrayStringDecoder.decode(new byte[]{}, 49), hasContent);
                    // The version is written only for 1 or 2; 0, negatives and 3 or more are left
                    // out.
                    if (adVersion > 0 && adVersion <= 2) {
                        jsonObject.put(ByteArrayStringDecoder.decode(new byte[]{}, 72), adVersion);
                    }
                    ScreenUtils.fillDeviceExtras(jsonObject, "");
                    // Caller extras are copied after device info and before the fields below, so
                    // later puts replace any caller key with the same name.
                    if (extraValues != null) {
                        for (Map.Entry<String, Object> entry : extraValues.entrySet()) {
                            jsonObject.put(entry.getKey(), entry.getValue());
                        }
                    }
                    appendMaterialMeta(adInfo, eventName, jsonObject);

                    // putOpt leaves the request tag out when it is null.
                    jsonObject.putOpt(ByteArrayStringDecoder.decode(new byte[]{}, 124), AdConfig2.getRequestTag(adInfo));

                    jsonObject.put(StringDecoder.decode(new byte[]{}, 72), AdSdkManager.get().getData());
                    if (!AdSdkManager.get().isAllowed()) {
                        jsonObject.put(StringDecoder.decode(new byte[]{}, 136), ByteArrayStringDecoder.decode(new byte[]{}, 132));
                    }
                    if (!AdSdkManager.get().isConsented()) {
                        jsonObject.put(StringDecoder.decode(new byte[]{}, 55), ByteArrayStringDecoder.decode(new byte[]{}, 44));
                    }
                    jsonObject.put(ByteArrayStringDecoder.decode(new byte[]{}, 159), AdSdkManager.get().getExtraInfo());
                    jsonObject.put(ByteArrayStringDecoder.decode(new byte[]{}, 58), LiveRoomManager.getInstance().getRoomInfo());

                    jsonObject.put(StringDecoder.decode(new byte[]{}, 123), DeviceRestrictionChecker.getInstance().getState());
                    jsonObject.put(ByteArrayStringDecoder.decode(new byte[]{}, 153), adInfo.isCached() ? 1 : 0);
                    jsonObject.put(StringDecoder.decode(new byte[]{}, 190), adInfo.getRenderType());
                    jsonObject.put(StringDecoder.decode(new byte[]{}, 122), adInfo.getAdStyle());
                    jsonObject.put(StringDecoder.decode(new byte[]{}, 110), adInfo.getRenderType());
                    // Ad fields and then the device info node are added last, before the node is
                    // serialized to a string.
                    AdInfoAppender.append(jsonObject, adInfo);
                    reportDeviceInfo(jsonObject);
                    source.put(ByteArrayStringDecoder.decode(new byte[]{}, 218), jsonObject.toString());
                }
                // Negative elapsed times are sent as 0, whether or not a config node was added.
                source.putOpt(StringDecoder.decode(new byte[]{}, 165), timeLength > 0 ? timeLength : 0);
            }
        });


        // Tracking runs for only two decoded action values. It uses RequestDispatcher when a
        // tracking URL is configured and the action matches the first value. Otherwise it uses
        // sendListEvent when the extra track URL list is non-empty and the action matches the
        // second value.
        String getTag2 = AdTrackingConfig.getTrackUrl();
        List<String> trackEventList = adInfo.getExtraTrackUrls();
        if (!TextUtils.isEmpty(getTag2)
                && ByteArrayStringDecoder.decode(new byte[]{}, 31).equals(action)) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put(ByteArrayStringDecoder.decode(new byte[]{}, 107), adInfo.getRequestId());
            params.put(StringDecoder.decode(new byte[]{}, 201), adInfo.getUniqueId());
            params.put(StringDecoder.decode(new byte[]{}, 107), adInfo.getPlacementId());
            params.put(ByteArrayStringDecoder.decode(new byte[]{}, 209), AdUtils.getCreativeTag(adInfo));
            RequestDispatcher.uploadEvent(getTag2, trackEventList, true, params, buildEventJson(adInfo, eventName, StringDecoder.decode(new byte[]{}, 32)));
        } else if (trackEventList != null && trackEventList.size() != 0
                && StringDecoder.decode(new byte[]{}, 89).equals(action)) {
            sendListEvent(adInfo, trackEventList, eventName, ByteArrayStringDecoder.decode(new byte[]{}, 22), StringDecoder.decode(new byte[]{}, 209));
        }

        if (action == ByteArrayStringDecoder.decode(new byte[]{}, 88)) {
            if (LiveMetricsReporter.shouldReport(adInfo)) {
                LiveMetricsReporter.reportLiveClick(StringDecoder.decode(new byte[]{}, 215), adInfo, 0L);
            }
            LiveRoomManager.getInstance().onClick(adInfo);
        }
        // Sensor collection is triggered with fixed arguments 1 and 2 on every call that gets this
        // far.
        DeviceInfoReporter.triggerSensorCollect(1, 2);
        if (LogUtils.isDebug()) {
            String tag2 = ByteArrayStringDecoder.decode(new byte[]{}, 43);
            String msg2 = MessageHelper.newBuilderWithString(action)
                    .append(ByteArrayStringDecoder.decode(new byte[]{}, 64))
                    .append(adInfo.getUniqueId())
                    .toString();
            LogUtils.d(tag2, msg2);
        }
    }

    /**
     * A null listener means only the builder fields are sent.
     */
    public static void sendPlainEvent(AdInfo3 adInfo, String valueNode, String source) {
        sendEventWithCallback(adInfo, valueNode, source, (AdReportListener) null);
    }

    /**
     * Same path as sendEventWithMapParams with no extra handling.
     */
    public static void postMapEvent(AdInfo3 adInfo, String action, String target, Map<String, Object> extras) {
        sendEventWithMapParams(adInfo, action, target, extras);
    }

    /**
     * Shared map path. The listener reads extraData when the record calls appendParams, so changes
     * the caller makes before then are included. Ad fields are appended after the map keys and
     * replace duplicates.
     */
    public static void sendEventWithMapParams(final AdInfo3 adInfo, String action, String label, final Map<String, Object> extraData) {
        sendEventWithCallback(adInfo, action, label, new AdReportListener() {
            @Override
            public void appendParams(JSONObject source) throws JSONException {
                if (extraData != null) {
                    JSONObject extNode = new JSONObject();
                    Set<String> keys = extraData.keySet();
                    for (String key : keys) {
                        extNode.put(key, extraData.get(key));
                    }
                    AdInfoAppender.append(extNode, adInfo);
                    source.put(ByteArrayStringDecoder.decode(new byte[]{}, 135), extNode.toString());
                }
            }
        });
    }

    /**
     * 上报事件。
     */
    public static void sendEventWithCallback(final AdInfo3 adInfo, String action, final String event, final AdReportListener listener) {
        if (adInfo == null) {
            return;
        }
        new AdReportRecord
                .Builder()
                .setExtra(adInfo.getUniqueId())
                .setAdType(adInfo.getLogExtra())
                .setSource(action)
                .setTitle(event)
                .send(listener);
    }

    /**
     * 上报事件。
     */
    public static void sendIntStrEvent(AdInfo3 adInfo, String feedback, final int value, String source) {
        sendEventWithCallback(adInfo, feedback, StringDecoder.decode(new byte[]{}, 245), new AdReportListener() {

            @Override
            public void appendParams(JSONObject params) throws JSONException {
                JSONObject extNode = new JSONObject();

                extNode.putOpt(ByteArrayStringDecoder.decode(new byte[]{}, 148), value);
                extNode.putOpt(StringDecoder.decode(new byte[]{}, 8), source);
                params.putOpt(ByteArrayStringDecoder.decode(new byte[]{}, 75), extNode.toString());
            }
        });
    }

    /**
     * Sends without an ad object, so there is no null-ad guard. target goes to source, eventName
     * to extra and tag to ad type, under a fixed label.
     */
    public static void sendJsonWithTag(String target, String eventName, String tag, JSONObject json) {
        postEventRequest(target, ByteArrayStringDecoder.decode(new byte[]{}, 235), eventName, tag, new AdReportListener() {
            @Override
            public void appendParams(JSONObject obj) throws JSONException {
                // A null json sends the record without the extra field.
                if (json != null) {
                    obj.put(StringDecoder.decode(new byte[]{}, 94), json.toString());
                }
            }
        });
    }

    /**
     * Sends only when both the ad and json are non-null, storing json as a string.
     */
    public static void sendJsonEvent(AdInfo3 adInfo, String eventName, JSONObject json) {
        if (adInfo != null && json != null) {
            sendEventWithCallback(adInfo, eventName, ByteArrayStringDecoder.decode(new byte[]{}, 9), new AdReportListener() {
                @Override
                public void appendParams(JSONObject source) throws JSONException {
                    source.put(ByteArrayStringDecoder.decode(new byte[]{}, 243), json.toString());
                }
            });
        }
    }

    /**
     * Same pattern as sendJsonEvent but with a different fixed label and key.
     */
    public static void sendJsonDetailEvent(AdInfo3 adInfo, String eventName, JSONObject json) {
        if (adInfo != null && json != null) {
            sendEventWithCallback(adInfo, eventName, ByteArrayStringDecoder.decode(new byte[]{}, 48), new AdReportListener() {
                @Override
                public void appendParams(JSONObject source) throws JSONException {
                    source.put(StringDecoder.decode(new byte[]{}, 191), json.toString());
                }
            });
        }
    }

    /**
     * Sends only for a non-null ad whose report flag is set. A start of 0 or less gives a duration
     * of 0.
     */
    public static void reportDurationSince(final long startTime, final AdInfo3 adInfo) {
        if (adInfo == null) {
            return;
        }
        if (!AdInfo3.isReportFlagSet(adInfo)) {
            return;
        }
        String sc = StringDecoder.decode(new byte[]{}, 58);

        final long duration = startTime > 0 ? System.currentTimeMillis() - startTime : 0;
        String label = ByteArrayStringDecoder.decode(new byte[]{}, 189);
        sendEventWithCallback(adInfo, sc, label, new AdReportListener() {
            @Override
            public void appendParams(JSONObject source) throws JSONException {
                JSONObject extNode = new JSONObject();
                extNode.put(StringDecoder.decode(new byte[]{}, 142), duration);

                AdInfoAppender.append(extNode, adInfo);
                source.put(StringDecoder.decode(new byte[]{}, 244), extNode.toString());
            }
        });
    }

    /**
     * 上报事件。
     */
    public static void forwardJsonEvent(AdInfo3 adInfo, String eventName, String type, JSONObject json) {
        sendEventWithJson(adInfo, eventName, type, json);
    }

    /**
     * 上报事件。
     */
    public static void sendIntValueEvent(AdInfo3 adInfo, String feedback, final int value) {
        sendEventWithCallback(adInfo, feedback,
                ByteArrayStringDecoder.decode(new byte[]{}, 239), new AdReportListener() {
                    @Override
                    public void appendParams(JSONObject obj) throws JSONException {
                        try {
                            JSONObject objinfo = new JSONObject();
                            objinfo.put(StringDecoder.decode(new byte[]{}, 22), value);
                            AdInfoAppender.append(objinfo, adInfo);
                            obj.putOpt(ByteArrayStringDecoder.decode(new byte[]{}, 54), objinfo.toString());
                        } catch (Exception e) {
                            LogUtils.printStack(e);
                        }
                    }
                });
    }

}
