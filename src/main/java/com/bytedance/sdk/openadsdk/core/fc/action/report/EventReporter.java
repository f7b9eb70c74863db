/*
 * Builds parameter maps that describe ad events such as clicks, plain events, video state,
 * progress, counts, images and deep links, and hands each one to the SDK manager's bridge function
 * as a call with a numeric code. Most reporting methods read the bridge from AdSdkManager first
 * and return quietly when it is null; queryInt returns 0 instead. reportEvent and reportClick both
 * lead into sendEventData, which builds the largest payload from the ad info, the process state
 * and the download config. handleDeepLink calls reportEvent, reportVideo and reportStatus, then
 * either runs a landing action or posts the deep-link params as a deferred bridge task. Map keys
 * are produced by the two string decoders at each call, not held in constants.
 */
package com.bytedance.sdk.openadsdk.core.fc.action.report;

import app.util.message.MessageHelper;
import guard.support.text.codec.impl.ByteArrayStringDecoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;

import com.shield.strings.codec.StringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.bridge.CallParams;
import com.bytedance.sdk.openadsdk.bridge.convert.BridgeAdapter;
import com.bytedance.sdk.openadsdk.bridge.convert.model.MapCallHandler;
import com.bytedance.sdk.openadsdk.core.AdObjectFactory;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.SdkInfo;
import com.bytedance.sdk.openadsdk.core.config.AdConfig2;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.config.ReportItem;
import com.bytedance.sdk.openadsdk.core.blurcache.AdDownloadHelper;
import com.bytedance.sdk.openadsdk.core.fc.action.callback.ActionCallback;
import com.bytedance.sdk.openadsdk.core.fc.interaction.FcActionHandler;
import com.bytedance.sdk.openadsdk.core.fc.interaction.ImageHandler;
import com.bytedance.sdk.openadsdk.core.fc.hook.Listener;
import com.bytedance.sdk.openadsdk.core.fc.hook.MapInterceptor;
import com.bytedance.sdk.openadsdk.core.multipro.AdProcessHelper;
import com.bytedance.sdk.openadsdk.core.stats.AdEventReporter;
import com.bytedance.sdk.openadsdk.core.util.JsonBuilder;
import com.bytedance.sdk.openadsdk.core.util.SystemInfo;

import java.util.Map;
import java.util.function.Function;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Forwards ad events as parameter maps to the bridge function of the SDK manager.
 */
public class EventReporter {

    /**
     * Defers the bridge call until AdDownloadHelper.runAfterToast runs the runnable for this ad.
     * The bridge is read inside run(), when the task executes, so the map is dropped if the bridge
     * is null at that moment. This call is built with MessageHelper under code 12 and a Boolean
     * result type, unlike the other calls here, which use CallParams with a Void result.
     */
    private static void postTask(final Map<String, Object> params, final AdInfo3 adInfo) {
        AdDownloadHelper.runAfterToast(new Runnable() {
            @Override
            public void run() {
                if (AdSdkManager.getInstance().getBridge() != null) {
                    AdSdkManager.getInstance().getBridge().apply(MessageHelper.buildWithClass(12, Boolean.class)
                            .param(0, params)
                            .build());
                }
            }
        }, adInfo);
    }

    /**
     * Public entry to postTask. The raw map is passed on without any check, so a null map reaches
     * the bridge call as parameter 0.
     */
    public static void reportMap(Map map, AdInfo3 adInfo) {
        postTask(map, adInfo);
    }

    /**
     * A null adInfo or an empty name produces the short "incomplete" report, which carries only
     * the type and a true flag. Otherwise the full report is sent with an empty url, and the ad's
     * source value is passed in the title argument. When the source value is empty it falls back
     * to getSourceInfo().getValue(). For example, a source value of "" with a source info value of
     * "x" gives title "x"; a source value of "" with no source info gives "".
     */
    public static void reportClick(String name, String tag, AdInfo3 adInfo, JSONObject extra, int type) {
        Function<SparseArray<Object>, Object> function = AdSdkManager.getInstance().getBridge();
        if (function == null) {
            return;
        }
        if (adInfo == null) {
            sendEventData(true, function, tag, adInfo, extra, name, "", null, type);
            return;
        }
        if (TextUtils.isEmpty(name)) {
            sendEventData(true, function, tag, adInfo, extra, name, "", null, type);
            return;
        }
        String sourceValue = adInfo.getSourceValue();
        sendEventData(false, function, tag, adInfo, extra, name, "",
                TextUtils.isEmpty(sourceValue) && adInfo.getSourceInfo() != null ? adInfo.getSourceInfo().getValue() : sourceValue, type);
    }

    /**
     * The arguments go in swapped order: second is stored under the first key and first under the
     * second. Callers must keep this pairing. The call is sent with code 30.
     */
    public static void reportProgress(int first, int second) {
        Function<SparseArray<Object>, Object> function = AdSdkManager.getInstance().getBridge();
        if (function == null) {
            return;
        }
        JsonBuilder params = new JsonBuilder<>()
                .with(ByteArrayStringDecoder.decode(new byte[]{}, 138), Integer.valueOf(second))
                .with(StringDecoder.decode(new byte[]{}, 195), Integer.valueOf(first));
        function.apply(CallParams.create()
                .code(30)
                .resultType(Void.class)
                .param(0, params)
                .build());
    }

    /**
     * The name, url and title come from the ad's ReportItem. When the ad has none, all three
     * become empty strings rather than null. This differs from the null-adInfo path, which goes
     * through the incomplete branch with no ReportItem values.
     */
    public static void reportEvent(String tag, AdInfo3 adInfo, JSONObject extra, int type) {
        Function<SparseArray<Object>, Object> function = AdSdkManager.getInstance().getBridge();
        if (function == null) {
            return;
        }
        if (adInfo == null) {
            sendEventData(true, function, tag, adInfo, extra, null, null, null, type);
            return;
        }
        ReportItem reportItem = adInfo.getReportItem();
        String title;
        String name;
        String url;
        if (reportItem != null) {
            name = reportItem.getName();
            url = reportItem.getUrl();
            title = reportItem.getTitle();
        } else {
            name = "";
            url = "";
            title = "";
        }
        sendEventData(false, function, tag, adInfo, extra, name, url, title, type);
    }

    /**
     * Shared body for reportEvent and reportClick. Both the incomplete and the full payload are
     * sent under bridge code 23. The full payload mixes ad identity, process flags, serialized ad
     * info, click/interaction info taken from the download config, tracking urls and the caller's
     * name, url and title.
     */
    private static void sendEventData(boolean incomplete, Function<SparseArray<Object>, Object> function, String tag,
            AdInfo3 adInfo, JSONObject extra, String name, String url, String title, int type) {
        if (function == null) {
            return;
        }
        // The incomplete branch never touches adInfo, which lets callers use it when adInfo is
        // null. It sends only the type and the boolean flag, then returns before any ad field is
        // read.
        if (incomplete) {
            JsonBuilder params = new JsonBuilder<>()
                    .with(ByteArrayStringDecoder.decode(new byte[]{}, 103), Integer.valueOf(type))
                    .with(StringDecoder.decode(new byte[]{}, 187), Boolean.valueOf(incomplete));
            function.apply(CallParams.create()
                    .code(23)
                    .resultType(Void.class)
                    .param(0, params)
                    .build());
            return;
        }
        // The ReportBuilder output is wrapped under a single key. If tag, extra or ad
        // serialization throws, the exception is swallowed and an empty JSONObject is still sent.
        JSONObject adInfoJson = new JSONObject();
        try {
            ReportBuilder builder = ReportBuilder.create().withTag(tag).withExtra(extra).withAd(adInfo);
            adInfoJson.put(StringDecoder.decode(new byte[]{}, 37), builder.build());
        } catch (Exception ignored) {
        }
        // The id passes through Double and is then truncated to a long. A value such as 12.9
        // becomes 12.
        long numericId = Double.valueOf(adInfo.getNumericId()).longValue();
        String creatorId = adInfo.getCreator() == null ? null : adInfo.getCreator().getId();
        // otherProcess is always the negation of mainProcess. Both are sent under separate keys.
        boolean mainProcess = AdSdkManager.getInstance().isMainProcess();
        boolean otherProcess = !AdSdkManager.getInstance().isMainProcess();
        String extraString = adInfo.getExtraString();
        JSONObject config = AdDownloadHelper.getConfig();
        JSONObject clickInfo = new JSONObject();
        try {
            // The config flag is reduced to 0 or 1. A missing key gives 0, 1 stays 1, and any
            // other value such as 2 becomes 0.
            int configFlag = config.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 65), 0);
            if (configFlag != 1) {
                configFlag = 0;
            }
            int mode = AdConfig2.getInteractionMode(adInfo);
            // The interaction mode is copied under four extra keys only when SdkInfo is not
            // restricted. The key on the next statement is written in every case.
            if (!SdkInfo.isRestricted()) {
                clickInfo.put(StringDecoder.decode(new byte[]{}, 199), mode);
                clickInfo.put(ByteArrayStringDecoder.decode(new byte[]{}, 10), mode);
                clickInfo.put(StringDecoder.decode(new byte[]{}, 90), mode);
                clickInfo.put(ByteArrayStringDecoder.decode(new byte[]{}, 144), mode);
            }
            clickInfo.put(StringDecoder.decode(new byte[]{}, 209), mode);
            // Mode 1 also fires reportFlag(true, type), a separate bridge call with code 31. It
            // runs before the code 23 call at the end of this method. Mode 1 also copies a config
            // string, with a decoded default, into clickInfo.
            if (mode == 1) {
                reportFlag(true, type);
                String configText = config.optString(ByteArrayStringDecoder.decode(new byte[]{}, 151),
                        ByteArrayStringDecoder.decode(new byte[]{}, 118));
                clickInfo.put(StringDecoder.decode(new byte[]{}, 144), configText);
            }
            // A JSONException ends the try block early. clickInfo then keeps only the entries put
            // before the failure, and the report is still sent.
            clickInfo.put(StringDecoder.decode(new byte[]{}, 14), configFlag);
            clickInfo.put(StringDecoder.decode(new byte[]{}, 228), AdConfig2.getInteractionExtra(adInfo));
        } catch (JSONException ignored) {
        }
        String trackUrl;
        String adIds;
        String targetUrl;
        // Target url selection: track mode 2 with tracking disabled gives ""; mode 1 gives the
        // alternate url; any other mode gives the default url. Without track info, the default url
        // is used and the track url and ad ids are empty strings.
        if (adInfo.getTrackInfo() != null) {
            trackUrl = adInfo.getTrackInfo().getUrl();
            adIds = adInfo.getAdIds();
            targetUrl = adInfo.getTrackInfo().getMode() == 2 && !AdInfo3.isTrackEnabled(adInfo)
                    ? ""
                    : adInfo.getTrackInfo().getMode() == 1 ? adInfo.getTrackInfo().getAltUrl() : adInfo.getDefaultUrl();
        } else {
            targetUrl = adInfo.getDefaultUrl();
            trackUrl = "";
            adIds = "";
        }
        // The first entry is a literal false. The remaining entries gather every value computed
        // above, together with the manager's extra info and the multi-process flag.
        JsonBuilder params = new JsonBuilder<>()
                .with(StringDecoder.decode(new byte[]{}, 64), Boolean.FALSE)
                .with(ByteArrayStringDecoder.decode(new byte[]{}, 2), Long.valueOf(numericId))
                .with(ByteArrayStringDecoder.decode(new byte[]{}, 182), creatorId)
                .with(ByteArrayStringDecoder.decode(new byte[]{}, 177), Boolean.valueOf(mainProcess))
                .with(ByteArrayStringDecoder.decode(new byte[]{}, 63), Boolean.valueOf(otherProcess))
                .with(StringDecoder.decode(new byte[]{}, 1), extraString)
                .with(ByteArrayStringDecoder.decode(new byte[]{}, 164), adInfoJson)
                .with(StringDecoder.decode(new byte[]{}, 207), clickInfo)
                .with(ByteArrayStringDecoder.decode(new byte[]{}, 202), AdSdkManager.getInstance().getExtraInfo())
                .with(ByteArrayStringDecoder.decode(new byte[]{}, 129), url)
                .with(StringDecoder.decode(new byte[]{}, 10), name)
                .with(StringDecoder.decode(new byte[]{}, 179), title)
                .with(ByteArrayStringDecoder.decode(new byte[]{}, 58), Boolean.valueOf(AdProcessHelper.isMultiProcess()))
                .with(ByteArrayStringDecoder.decode(new byte[]{}, 99), trackUrl)
                .with(ByteArrayStringDecoder.decode(new byte[]{}, 3), adIds)
                .with(StringDecoder.decode(new byte[]{}, 243), Integer.valueOf(type))
                .with(ByteArrayStringDecoder.decode(new byte[]{}, 213), targetUrl);
        function.apply(CallParams.create()
                .code(23)
                .resultType(Void.class)
                .param(0, params)
                .build());
    }

    /**
     * Sends display mode, media mode, the check-info flags and the type under code 25. forceLinked
     * lets a caller mark the media as linked even when the ad has no link value.
     */
    public static void reportVideo(AdInfo3 adInfo, int type, boolean forceLinked) {
        Function<SparseArray<Object>, Object> function = AdSdkManager.getInstance().getBridge();
        if (function == null) {
            return;
        }
        int displayMode = AdConfig2.getDisplayMode(adInfo);
        int mediaMode = AdConfig2.getMediaMode(adInfo);
        // A non-empty link value or forceLinked overrides the configured media mode with 2. For
        // example, a configured mode of 0 with link value "a" is sent as 2.
        if (adInfo != null && (!TextUtils.isEmpty(adInfo.getLinkValue()) || forceLinked)) {
            mediaMode = 2;
        }
        boolean hasCheckInfo;
        boolean primaryValid;
        boolean secondaryValid;
        // All three check flags default to false when adInfo or its check info is null. The two
        // validity flags are read only when check info exists.
        if (adInfo != null && adInfo.getCheckInfo() != null) {
            hasCheckInfo = true;
            primaryValid = adInfo.getCheckInfo().isPrimaryValid();
            secondaryValid = adInfo.getCheckInfo().isSecondaryValid();
        } else {
            secondaryValid = false;
            hasCheckInfo = false;
            primaryValid = false;
        }
        JsonBuilder params = new JsonBuilder<>()
                .with(StringDecoder.decode(new byte[]{}, 141), Integer.valueOf(displayMode))
                .with(StringDecoder.decode(new byte[]{}, 204), Integer.valueOf(mediaMode))
                .with(StringDecoder.decode(new byte[]{}, 122), Boolean.valueOf(hasCheckInfo))
                .with(ByteArrayStringDecoder.decode(new byte[]{}, 52), Integer.valueOf(type))
                .with(StringDecoder.decode(new byte[]{}, 203), Boolean.valueOf(primaryValid))
                .with(StringDecoder.decode(new byte[]{}, 15), Boolean.valueOf(secondaryValid));
        function.apply(CallParams.create()
                .code(25)
                .resultType(Void.class)
                .param(0, params)
                .build());
    }

    /**
     * Same swapped pairing as reportProgress: second goes under the first key and first under the
     * second. The call is sent with code 26.
     */
    public static void reportCount(int first, int second) {
        Function<SparseArray<Object>, Object> function = AdSdkManager.getInstance().getBridge();
        if (function == null) {
            return;
        }
        JsonBuilder params = new JsonBuilder<>()
                .with(ByteArrayStringDecoder.decode(new byte[]{}, 21), Integer.valueOf(second))
                .with(ByteArrayStringDecoder.decode(new byte[]{}, 37), Integer.valueOf(first));
        function.apply(CallParams.create()
                .code(26)
                .resultType(Void.class)
                .param(0, params)
                .build());
    }

    /**
     * Code 31 call carrying a type and a boolean. sendEventData calls it with true when the
     * interaction mode is 1.
     */
    public static void reportFlag(boolean flag, int type) {
        Function<SparseArray<Object>, Object> function = AdSdkManager.getInstance().getBridge();
        if (function == null) {
            return;
        }
        JsonBuilder params = new JsonBuilder<>()
                .with(ByteArrayStringDecoder.decode(new byte[]{}, 253), Integer.valueOf(type))
                .with(StringDecoder.decode(new byte[]{}, 191), Boolean.valueOf(flag));
        function.apply(CallParams.create()
                .code(31)
                .resultType(Void.class)
                .param(0, params)
                .build());
    }

    /**
     * Unlike the other methods, the bridge is supplied by the caller. A null bridge or a null
     * result gives 0. Any other result is cast to Integer, so a result of another type throws
     * ClassCastException. The call uses code 27.
     */
    public static int queryInt(Function<SparseArray<Object>, Object> function, int key) {
        if (function == null) {
            return 0;
        }
        JsonBuilder params = new JsonBuilder<>().with(StringDecoder.decode(new byte[]{}, 49), Integer.valueOf(key));
        Object result = function.apply(CallParams.create()
                .code(27)
                .resultType(Integer.class)
                .param(0, params)
                .build());
        if (result != null) {
            return (Integer) result;
        }
        return 0;
    }

    /**
     * The only reporter wrapped in a catch of Throwable: any failure while building or applying
     * the call is logged, not rethrown. The interceptor is wrapped with BridgeAdapter before it
     * goes into the map, and the call uses code 28.
     */
    public static void reportPayload(boolean success, MapInterceptor interceptor, int type) {
        try {
            Function<SparseArray<Object>, Object> function = AdSdkManager.getInstance().getBridge();
            if (function == null) {
                return;
            }
            JsonBuilder params = new JsonBuilder<>()
                    .with(ByteArrayStringDecoder.decode(new byte[]{}, 185), Boolean.valueOf(success))
                    .with(StringDecoder.decode(new byte[]{}, 62), Integer.valueOf(type))
                    .with(ByteArrayStringDecoder.decode(new byte[]{}, 217), BridgeAdapter.wrap(interceptor));
            function.apply(CallParams.create()
                    .code(28)
                    .resultType(Void.class)
                    .param(0, params)
                    .build());
        } catch (Throwable th) {
            LogUtils.logException(StringDecoder.decode(new byte[]{}, 209),
                    ByteArrayStringDecoder.decode(new byte[]{}, 178), th);
        }
    }

    /**
     * Sends the type and a BridgeAdapter-wrapped interceptor under code 154. Unlike reportPayload,
     * this method has no exception handling.
     */
    public static void reportSlot(MapInterceptor interceptor, int type) {
        Function<SparseArray<Object>, Object> function = AdSdkManager.getInstance().getBridge();
        if (function == null) {
            return;
        }
        JsonBuilder params = new JsonBuilder<>()
                .with(ByteArrayStringDecoder.decode(new byte[]{}, 88), Integer.valueOf(type))
                .with(ByteArrayStringDecoder.decode(new byte[]{}, 70), BridgeAdapter.wrap(interceptor));
        function.apply(CallParams.create()
                .code(154)
                .resultType(Void.class)
                .param(0, params)
                .build());
    }

    /**
     * The enabled flag is true only on API level 31 or higher when the SdkContext feature level is
     * above 0. It is sent together with the image fields under code 160.
     */
    public static void reportImage(String link, String name, String info, String id, int index, int state,
            Bitmap bitmap, String action, String detail, String extra) {
        Function<SparseArray<Object>, Object> function = AdSdkManager.getInstance().getBridge();
        if (function == null) {
            return;
        }
        boolean enabled = Build.VERSION.SDK_INT >= 31 && SdkContext.getInstance().getFeatureLevel() > 0;
        JsonBuilder params = new JsonBuilder<>()
                .with(StringDecoder.decode(new byte[]{}, 89), link)
                .with(ByteArrayStringDecoder.decode(new byte[]{}, 117), bitmap)
                .with(ByteArrayStringDecoder.decode(new byte[]{}, 106), id)
                .with(StringDecoder.decode(new byte[]{}, 116), Integer.valueOf(state))
                .with(ByteArrayStringDecoder.decode(new byte[]{}, 242), Boolean.valueOf(enabled))
                .with(ByteArrayStringDecoder.decode(new byte[]{}, 230), action)
                .with(ByteArrayStringDecoder.decode(new byte[]{}, 131), detail)
                .with(ByteArrayStringDecoder.decode(new byte[]{}, 119), extra)
                .with(ByteArrayStringDecoder.decode(new byte[]{}, 64), info)
                .with(ByteArrayStringDecoder.decode(new byte[]{}, 136), Integer.valueOf(index));
        function.apply(CallParams.create()
                .code(160)
                .resultType(Void.class)
                .param(0, params)
                .build());
    }

    /**
     * Returns null when adInfo is null, the callback config is empty, SdkInfo.versionCode is below
     * 6400, parsing yields no handler, the link value is empty, or the link config type is not 1.
     * A message is logged only in the last three cases, where the config and version checks
     * already passed.
     */
    public static MapInterceptor buildCallback(final AdInfo3 adInfo, final boolean allow) {
        if (adInfo == null) {
            return null;
        }
        String callbackConfig = adInfo.getCallbackConfig();
        if (!TextUtils.isEmpty(callbackConfig) && SdkInfo.versionCode >= 6400) {
            final String source = adInfo.getEventSource();
            final String tag = adInfo.getEventTag();
            final MapCallHandler handler = AdObjectFactory.parse(callbackConfig, MapCallHandler.class);
            // getLinkConfig() is called only after the link value is known to be non-empty,
            // because of the short-circuit.
            if (handler != null && !TextUtils.isEmpty(adInfo.getLinkValue()) && adInfo.getLinkConfig().getType() == 1) {
                return new MapInterceptor() {
                    @Override
                    public Map<String, Object> intercept(Map<String, Object> map) {
                        if (map != null) {
                            if (!allow) {
                                map.put(StringDecoder.decode(new byte[]{}, 119), Boolean.FALSE);
                            }
                            // The target is read before handler.handle(100, map), so
                            // reportWithTarget receives the value as it was before the handler's
                            // changes.
                            Object target = map.get(ByteArrayStringDecoder.decode(new byte[]{}, 62));
                            handler.handle(100, map);
                            EventReporter.reportWithTarget(map, target, source, tag);
                        } else {
                            // A null map is not passed to the handler; instead a flagged event is
                            // reported with both values false.
                            AdEventReporter reporter = AdEventReporter.getInstance();
                            Boolean flag = Boolean.FALSE;
                            reporter.reportFlaggedEvent(flag, flag,
                                    StringDecoder.decode(new byte[]{}, 36), source, tag);
                        }
                        return map;
                    }
                };
            }
            LogUtils.logMessage(StringDecoder.decode(new byte[]{}, 121),
                    ByteArrayStringDecoder.decode(new byte[]{}, 126));
        }
        return null;
    }

    /**
     * Returns false for an empty link and for a link that starts with neither decoded prefix.
     * Otherwise the answer is SystemInfo.hasVendorClassA().
     */
    public static boolean isDeepLink(String link) {
        if (TextUtils.isEmpty(link)) {
            return false;
        }
        if (!link.startsWith(StringDecoder.decode(new byte[]{}, 141))
                && !link.startsWith(ByteArrayStringDecoder.decode(new byte[]{}, 179))) {
            return false;
        }
        return SystemInfo.hasVendorClassA();
    }

    /**
     * Returns false only when the bridge or adInfo is null, and true on both later paths. Before
     * any action starts, the three reports are sent in order: event, video (without forced
     * linking) and status. The params, holding the type and the uri, are posted afterwards:
     * through the landing callback if the landing starts, otherwise straight to postTask.
     */
    public static boolean handleDeepLink(Uri uri, AdInfo3 adInfo, Context context, String tag, int type) {
        if (AdSdkManager.getInstance().getBridge() != null && adInfo != null) {
            reportEvent(tag, adInfo, null, type);
            reportVideo(adInfo, type, false);
            reportStatus(tag, type);
            JsonBuilder params = new JsonBuilder<>()
                    .with(ByteArrayStringDecoder.decode(new byte[]{}, 105), Integer.valueOf(type))
                    .with(StringDecoder.decode(new byte[]{}, 211), uri);
            FcActionHandler handler = new FcActionHandler(context, adInfo);
            handler.attachHandler(new ImageHandler());
            if (tryStartLanding(adInfo, tag, params, handler)) {
                return true;
            }
            postTask(params, adInfo);
            return true;
        }
        return false;
    }

    /**
     * The landing runs only when applyHandlerState(false) returns true. The params are then
     * reported from onComplete through reportMap, so they go out after the action finishes and not
     * when it starts.
     */
    private static boolean tryStartLanding(final AdInfo3 adInfo, String tag, final Map<String, Object> params,
            FcActionHandler handler) {
        if (handler.applyHandlerState(false)) {
            handler.performAction(tag, new ActionCallback() {
                @Override
                public void onComplete() {
                    EventReporter.reportMap(params, adInfo);
                }
            });
            return true;
        }
        return false;
    }

    /**
     * The map must be non-null because get is called on it directly. A present value reports the
     * target and the value under one decoded label. A missing value reports false for both under a
     * different label.
     */
    public static void reportWithTarget(Map<String, Object> map, Object target, String source, String tag) {
        Object value = map.get(StringDecoder.decode(new byte[]{}, 252));
        if (value != null) {
            AdEventReporter.getInstance().reportFlaggedEvent(target, value, StringDecoder.decode(new byte[]{}, 141), source, tag);
            return;
        }
        AdEventReporter reporter = AdEventReporter.getInstance();
        Boolean flag = Boolean.FALSE;
        reporter.reportFlaggedEvent(flag, flag,
                StringDecoder.decode(new byte[]{}, 186), source, tag);
    }

    /**
     * The tag is stored under two keys, with fixed decoded values and a true/false pair. The call
     * uses code 29, the same code reportJson uses.
     */
    public static void reportStatus(String tag, int type) {
        Function<SparseArray<Object>, Object> function = AdSdkManager.getInstance().getBridge();
        if (function == null) {
            return;
        }
        JsonBuilder params = new JsonBuilder<>()
                .with(StringDecoder.decode(new byte[]{}, 85), tag)
                .with(StringDecoder.decode(new byte[]{}, 178), tag)
                .with(ByteArrayStringDecoder.decode(new byte[]{}, 223), Integer.valueOf(type))
                .with(ByteArrayStringDecoder.decode(new byte[]{}, 102),
                        ByteArrayStringDecoder.decode(new byte[]{}, 249))
                .with(StringDecoder.decode(new byte[]{}, 130),
                        ByteArrayStringDecoder.decode(new byte[]{}, 35))
                .with(ByteArrayStringDecoder.decode(new byte[]{}, 107),
                        StringDecoder.decode(new byte[]{}, 169))
                .with(ByteArrayStringDecoder.decode(new byte[]{}, 238),
                        StringDecoder.decode(new byte[]{}, 75))
                .with(ByteArrayStringDecoder.decode(new byte[]{}, 203),
                        StringDecoder.decode(new byte[]{}, 147))
                .with(StringDecoder.decode(new byte[]{}, 151), Boolean.TRUE)
                .with(StringDecoder.decode(new byte[]{}, 241), Boolean.FALSE);
        function.apply(CallParams.create()
                .code(29)
                .resultType(Void.class)
                .param(0, params)
                .build());
    }

    /**
     * Nothing is sent when extra is null, even if the bridge exists. Otherwise tag, name, fixed
     * decoded values, the type and extra are sent under code 29.
     */
    public static void reportJson(String tag, String name, JSONObject extra, int type) {
        Function<SparseArray<Object>, Object> function = AdSdkManager.getInstance().getBridge();
        if (function == null) {
            return;
        }
        if (extra != null) {
            JsonBuilder params = new JsonBuilder<>()
                    .with(StringDecoder.decode(new byte[]{}, 202), tag)
                    .with(ByteArrayStringDecoder.decode(new byte[]{}, 10), name)
                    .with(ByteArrayStringDecoder.decode(new byte[]{}, 56),
                            ByteArrayStringDecoder.decode(new byte[]{}, 30))
                    .with(StringDecoder.decode(new byte[]{}, 179),
                            StringDecoder.decode(new byte[]{}, 19))
                    .with(ByteArrayStringDecoder.decode(new byte[]{}, 5),
                            ByteArrayStringDecoder.decode(new byte[]{}, 126))
                    .with(StringDecoder.decode(new byte[]{}, 165),
                            StringDecoder.decode(new byte[]{}, 174))
                    .with(StringDecoder.decode(new byte[]{}, 128),
                            StringDecoder.decode(new byte[]{}, 76))
                    .with(StringDecoder.decode(new byte[]{}, 174), Boolean.TRUE)
                    .with(ByteArrayStringDecoder.decode(new byte[]{}, 71), Integer.valueOf(type))
                    .with(StringDecoder.decode(new byte[]{}, 30), Boolean.FALSE)
                    .with(ByteArrayStringDecoder.decode(new byte[]{}, 254), extra);
            function.apply(CallParams.create()
                    .code(29)
                    .resultType(Void.class)
                    .param(0, params)
                    .build());
        }
    }

    /**
     * Acts only when SdkInfo.versionCode is 4400 or higher and both the map and the listener are
     * non-null. The listener is wrapped with BridgeAdapter before it is stored.
     */
    public static void attachListener(Map<String, Object> map, Listener listener) {
        if (SdkInfo.versionCode >= 4400 && map != null && listener != null) {
            // keep a listener that is already attached
            if (map.get(StringDecoder.decode(new byte[]{}, 218)) != null) {
                return;
            }
            map.put(ByteArrayStringDecoder.decode(new byte[]{}, 225), BridgeAdapter.wrap(listener));
        }
    }
}
