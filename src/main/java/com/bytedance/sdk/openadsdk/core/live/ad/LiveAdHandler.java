/*
 * Connects live-room ads to a host-side handler, the inherited sparseHandler function, which is
 * reached only through SparseArray messages. Status queries send code 3 with an operation number
 * in slot 0 (1 state, 2 download, 3 play, 4 deep link, 5 install, 6 package) and turn whatever
 * comes back into an int, boolean or string. A click builds a parameter map with buildParams,
 * folds it into a URL with buildUrl, hands that URL to the handler and then tries a deep link or a
 * LiveAdLoader before reporting the outcome. Events reuse the same parameter map and are sent with
 * code 4, normally from a background task.
 */
package com.bytedance.sdk.openadsdk.core.live.ad;

import support.runtime.text.decode.impl.ByteArrayStringDecoder;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import app.util.message.MessageHelper;

import com.protect.text.codec.StringDecoder;
import com.bytedance.sdk.component.thread.NamedRunnable;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.bridge.CallParams;
import com.bytedance.sdk.openadsdk.core.AdSdkContext;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdRequestInfo;
import com.bytedance.sdk.openadsdk.core.live.UriParamReader;
import com.bytedance.sdk.openadsdk.core.live.deeplink.LiveAdLoader;
import com.bytedance.sdk.openadsdk.core.live.listener.LiveStatusListener;
import com.bytedance.sdk.openadsdk.core.util.AdUtils;
import com.bytedance.sdk.openadsdk.core.video.metrics.LiveMetricsReporter;
import com.bytedance.sdk.openadsdk.event.EventCallback;
import com.bytedance.sdk.openadsdk.media.TaskExecutor;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import org.json.JSONObject;

public class LiveAdHandler extends LiveDeepLinkHandler {
    /**
     * Appends every entry of buildParams to a fixed base URL and returns the result as a string. A
     * null ad gives "", and so does any failure while parsing or appending, so callers get an
     * empty string rather than an exception.
     */
    private String buildUrl(AdModel info, Map<String, Object> extrasMap) {
        if (info == null) {
            return "";
        }
        Map<String, String> params = buildParams(info, extrasMap);
        String url = StringDecoder.decode(new byte[]{}, 251);
        try {
            Uri uri = UriParamReader.appendParams(Uri.parse(url), params);
            LogUtils.debug(ByteArrayStringDecoder.decode(new byte[]{}, 63),
                    new StringBuilder(StringDecoder.decode(new byte[]{}, 105)).append(uri.toString()).toString());
            return uri.toString();
        } catch (Throwable th) {
            LogUtils.printStackTrace(th);
            LogUtils.warn(StringDecoder.decode(new byte[]{}, 226), ByteArrayStringDecoder.decode(new byte[]{}, 179));
            return "";
        }
    }

    /**
     * Static bridge that lets the anonymous task in reportEventAsync reach the private reportEvent
     * on the given handler.
     */
    public static void sendEvent(LiveAdHandler handler, String event, AdModel info, long timeMs) {
        handler.reportEvent(event, info, timeMs);
    }

    @Override
    public int queryDownloadStatus(AdModel info) {
        if (sparseHandler != null) {
            long id = parseId(info);
            if (id == 0L) {
                return 1;
            }
            try {
                Bundle params = new Bundle();
                params.putLong(ByteArrayStringDecoder.decode(new byte[]{}, 132), id);
                Object obj = sparseHandler.apply(CallParams.create().code(3).returnType(Object.class).put(0, 2).put(1, params).build());
                if (obj instanceof Integer) {
                    return ((Integer) obj).intValue();
                }
            } catch (Throwable th) {
                LogUtils.error(StringDecoder.decode(new byte[]{}, 160), th);
            }
        }
        return 0;
    }

    @Override
    public int getPlayStatus() {
        boolean result = false;
        if (sparseHandler != null) {
            try {
                Object obj = sparseHandler.apply(CallParams.create().code(3).returnType(Object.class).put(0, 3).build());
                if (obj instanceof Boolean) {
                    result = ((Boolean) obj).booleanValue();
                }
            } catch (Throwable th) {
                LogUtils.error(ByteArrayStringDecoder.decode(new byte[]{}, 194), th);
            }
        }
        if (result) {
            return 2;
        }
        return 1;
    }

    @Override
    public JSONObject getExtras() {
        return jsonExtra;
    }

    @Override
    public String getDeepLinkUrl() {
        if (sparseHandler != null) {
            try {
                Object obj = sparseHandler.apply(CallParams.create().code(3).returnType(Object.class).put(0, 4).build());
                if (obj instanceof String) {
                    return (String) obj;
                }
                return null;
            } catch (Throwable th) {
                LogUtils.error(ByteArrayStringDecoder.decode(new byte[]{}, 95), th);
                return null;
            }
        }
        return null;
    }

    @Override
    public boolean isReady() {
        // Ready means the handler reports state 2 through getState.
        return getState() == 2;
    }

    @Override
    public int handleAdClick(Context context, AdModel info, Map<String, Object> extrasMap) {
        String clickSource;
        int result = 1;
        if (context == null || info == null) {
            return -1;
        }
        if (!isValid(info)) {
            LogUtils.debug(StringDecoder.decode(new byte[]{}, 220), StringDecoder.decode(new byte[]{}, 209));
            return -1;
        }
        if (extrasMap != null) {
            // The click source is cast straight to String, so extras must hold a String (or
            // nothing) under this key.
            clickSource = (String) extrasMap.get(StringDecoder.decode(new byte[]{}, 188));
        } else {
            clickSource = "";
        }
        int materialType = info.getMaterialType();
        boolean ready = isReady();
        int clickResult;
        if (!ready) {
            // Not ready: the click is still reported, with outcome 1 for material type 7 and 2 for
            // every other type, and the handler is never asked.
            reportClick(info, clickSource, materialType, 1, materialType == 7 ? 1 : 2);
            return 1;
        }
        if (sparseHandler != null) {
            Function<SparseArray<Object>, Object> function = sparseHandler;
            clickResult = 0;
            // Message type 0 carries the full URL. A null reply is treated as 0, the same as
            // success.
            Object obj = function.apply(MessageHelper.buildWithType(0, Integer.class).put(0, buildUrl(info, extrasMap)).build());
            if (obj != null) {
                result = ((Integer) obj).intValue();
            } else {
                result = 0;
            }
            if (result == 0) {
                if (isClickAllowed(info, 0)) {
                    // openDeepLink returning 0 is the case where the loader is tried. For example,
                    // handler reply 0, click allowed and deep link 0 lead to LiveAdLoader.open. If
                    // that throws, the outcome becomes 3 but the method still returns 0.
                    clickResult = openDeepLink(info);
                    if (clickResult == 0) {
                        try {
                            LiveAdLoader loader = new LiveAdLoader();
                            loader.setSource(clickSource).open(context, info);
                        } catch (Exception e) {
                            LogUtils.printStackTrace(e);
                            clickResult = 3;
                        }
                    }
                }
            } else {
                clickResult = 3;
            }
            String message;
            if (result == 0) {
                message = StringDecoder.decode(new byte[]{}, 192);
            } else {
                message = new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 94)).append(result).toString();
            }
            LogUtils.debug(ByteArrayStringDecoder.decode(new byte[]{}, 150), message);
        } else {
            // No handler: result keeps its initial value 1, so the method returns 1 and reports
            // outcome 1.
            clickResult = 1;
        }
        reportClick(info, clickSource, materialType, materialType, clickResult);
        return result;
    }

    /**
     * Builds an event payload from the device parameters, selected entries of buildParams, two
     * fixed values and the duration as a decimal string. It copies the map into a JSONObject and
     * sends it with code 4. It does nothing when the handler is null, and errors are swallowed,
     * logged only when verbose logging is on.
     */
    private void reportEvent(String event, AdModel info, long durationTime) {
        try {
            if (sparseHandler == null) {
                return;
            }
            Map<String, String> params = buildParams(info, null);
            Map extras = LiveMetricsReporter.getDeviceParams(AdSdkContext.getContext());
            extras.put(StringDecoder.decode(new byte[]{}, 116), params.get(ByteArrayStringDecoder.decode(new byte[]{}, 47)));
            extras.put(ByteArrayStringDecoder.decode(new byte[]{}, 183), params.get(ByteArrayStringDecoder.decode(new byte[]{}, 243)));
            extras.put(StringDecoder.decode(new byte[]{}, 184), params.get(StringDecoder.decode(new byte[]{}, 159)));
            extras.put(ByteArrayStringDecoder.decode(new byte[]{}, 218), params.get(ByteArrayStringDecoder.decode(new byte[]{}, 32)));
            extras.put(ByteArrayStringDecoder.decode(new byte[]{}, 5), ByteArrayStringDecoder.decode(new byte[]{}, 205));
            extras.put(ByteArrayStringDecoder.decode(new byte[]{}, 17), params.get(ByteArrayStringDecoder.decode(new byte[]{}, 206)));
            extras.put(ByteArrayStringDecoder.decode(new byte[]{}, 153), durationTime + "");
            extras.put(ByteArrayStringDecoder.decode(new byte[]{}, 94), ByteArrayStringDecoder.decode(new byte[]{}, 59));
            extras.put(ByteArrayStringDecoder.decode(new byte[]{}, 204), params.get(StringDecoder.decode(new byte[]{}, 151)));
            JSONObject params1 = new JSONObject();
            // The raw Map from getDeviceParams is iterated untyped, so each key is cast to String
            // here. A non-String key would throw and drop the whole event.
            for (Map.Entry entry : (Set<Map.Entry>) extras.entrySet()) {
                params1.put((String) entry.getKey(), entry.getValue());
            }
            this.sparseHandler.apply(CallParams.create().code(4).returnType(Void.class).put(0, event).put(1, params1).build());
        } catch (Throwable ex) {
            if (LogUtils.isVerboseEnabled()) {
                LogUtils.verbose(ByteArrayStringDecoder.decode(new byte[]{}, 101), StringDecoder.decode(new byte[]{}, 138), ex);
            }
        }
    }

    /**
     * Always returns a map, which is empty only for a null ad. Handler-derived entries (message
     * types 1 and 2, keyed by the ad type) are added only when a handler exists.
     */
    public Map<String, String> buildParams(AdModel info, Map<String, Object> extrasMap) {
        Map<String, String> params = new HashMap<>();
        if (info == null) {
            return params;
        }
        params.put(ByteArrayStringDecoder.decode(new byte[]{}, 184), info.getLiveRoomId());
        if (sparseHandler != null) {
            int nationalRecord = AdUtils.getAdType(info);
            String nationalRecordS = (String) sparseHandler.apply(MessageHelper.buildWithType(1, String.class).put(0, Integer.valueOf(nationalRecord)).build());
            String isAd = (String) sparseHandler.apply(MessageHelper.buildWithType(2, String.class).put(0, Integer.valueOf(nationalRecord)).put(1, Boolean.valueOf(LiveMetricsReporter.shouldReport(info))).build());
            params.put(StringDecoder.decode(new byte[]{}, 122), nationalRecordS);
            params.put(ByteArrayStringDecoder.decode(new byte[]{}, 118), isAd);
        }
        params.put(StringDecoder.decode(new byte[]{}, 78), ByteArrayStringDecoder.decode(new byte[]{}, 190));
        params.put(StringDecoder.decode(new byte[]{}, 104), ByteArrayStringDecoder.decode(new byte[]{}, 8));
        // Merged extras are added only when non-empty, so an absent key here means nothing to
        // merge.
        String feedPreloadParams = mergeExtras(info, info.getExtraInfo(), extrasMap);
        if (!TextUtils.isEmpty(feedPreloadParams)) {
            params.put(ByteArrayStringDecoder.decode(new byte[]{}, 208), feedPreloadParams);
        }
        AdRequestInfo requestInfo = info.getRequestInfo();
        // The request URL's query carries a JSON object that feeds several entries. A missing or
        // malformed parameter throws inside the try, which is logged, and the map keeps only the
        // entries added before that point.
        if (requestInfo != null && !TextUtils.isEmpty(requestInfo.getUrl())) {
            try {
                Uri uri = Uri.parse(requestInfo.getUrl());
                JSONObject jsonObject = new JSONObject(uri.getQueryParameter(ByteArrayStringDecoder.decode(new byte[]{}, 182)));
                String jsonString = jsonObject.optString(StringDecoder.decode(new byte[]{}, 122));
                JSONObject payload = new JSONObject();
                // The nested JSON string is enriched with values from the outer JSON, the URL
                // query, the SDK config and a fixed marker. It is stored both as its own entry and
                // inside the payload entry.
                if (!TextUtils.isEmpty(jsonString)) {
                    JSONObject extras2 = new JSONObject(jsonString);
                    extras2.put(StringDecoder.decode(new byte[]{}, 104), jsonObject.optString(ByteArrayStringDecoder.decode(new byte[]{}, 54)));
                    extras2.put(ByteArrayStringDecoder.decode(new byte[]{}, 68), UriParamReader.getParam(uri, ByteArrayStringDecoder.decode(new byte[]{}, 146)));
                    extras2.put(StringDecoder.decode(new byte[]{}, 166), UriParamReader.getParam(uri, ByteArrayStringDecoder.decode(new byte[]{}, 196)));
                    extras2.put(StringDecoder.decode(new byte[]{}, 38), UriParamReader.getParam(uri, ByteArrayStringDecoder.decode(new byte[]{}, 123)));
                    extras2.put(ByteArrayStringDecoder.decode(new byte[]{}, 115), AdSdkManager.getInstance().getConfigValue());
                    extras2.put(ByteArrayStringDecoder.decode(new byte[]{}, 99), StringDecoder.decode(new byte[]{}, 116));
                    params.put(StringDecoder.decode(new byte[]{}, 33), extras2.toString());
                    payload.put(StringDecoder.decode(new byte[]{}, 137), extras2.toString());
                }
                String extraValue = jsonObject.optString(StringDecoder.decode(new byte[]{}, 142));
                payload.put(StringDecoder.decode(new byte[]{}, 66), extraValue);
                params.put(ByteArrayStringDecoder.decode(new byte[]{}, 141), extraValue);
                params.put(ByteArrayStringDecoder.decode(new byte[]{}, 10), payload.toString());
                String unionId = UriParamReader.getParam(uri, StringDecoder.decode(new byte[]{}, 222));
                // The id falls back to a second query parameter when the first is empty. It is
                // stored even if both are empty.
                if (TextUtils.isEmpty(unionId)) {
                    unionId = UriParamReader.getParam(uri, ByteArrayStringDecoder.decode(new byte[]{}, 96));
                }
                params.put(StringDecoder.decode(new byte[]{}, 23), unionId);
                String thirdPartyId = UriParamReader.getParam(uri, ByteArrayStringDecoder.decode(new byte[]{}, 138));
                if (!TextUtils.isEmpty(thirdPartyId)) {
                    params.put(StringDecoder.decode(new byte[]{}, 209), thirdPartyId);
                }
                params.put(ByteArrayStringDecoder.decode(new byte[]{}, 180), UriParamReader.getParam(uri, StringDecoder.decode(new byte[]{}, 130)));
            } catch (Exception e) {
                LogUtils.printStackTrace(e);
            }
        }
        return params;
    }

    @Override
    public int getState() {
        if (sparseHandler != null) {
            try {
                Object obj = sparseHandler.apply(CallParams.create().code(3).returnType(Object.class).put(0, 1).build());
                if (obj instanceof Integer) {
                    return ((Integer) obj).intValue();
                }
                return 0;
            } catch (Throwable th) {
                LogUtils.error(ByteArrayStringDecoder.decode(new byte[]{}, 11), th);
                return 0;
            }
        }
        return 0;
    }

    @Override
    public boolean canHandle(AdModel info) {
        // Requires both a valid ad and a present handler.
        return isValid(info) && sparseHandler != null;
    }

    @Override
    public void reportEventAsync(final String event, final AdModel info, final long durationTime) {
        TaskExecutor.execute(new NamedRunnable(StringDecoder.decode(new byte[]{}, 63)) {
            @Override
            public void run() {
                LiveAdHandler.sendEvent(LiveAdHandler.this, event, info, durationTime);
            }
        });
    }

    @Override
    public int queryInstallStatus(AdModel adInfo, StatusRequestCallback statusRequestCallBack, String event) {
        if (adInfo == null) {
            return -1;
        }
        if (TextUtils.isEmpty(adInfo.getPackageName())) {
            return -1;
        }
        if (sparseHandler == null) {
            return -1;
        }
        try {
            Bundle params = new Bundle();
            params.putString(ByteArrayStringDecoder.decode(new byte[]{}, 36), adInfo.getPackageName());
            SparseArray<Object> input = CallParams.create().code(3).returnType(Object.class).put(0, 5).put(1, params).build();
            Object result = sparseHandler.apply(input);
            if (result == null) {
                return 4;
            }
            if (result instanceof Integer) {
                return ((Integer) result).intValue();
            }
            return -1;
        } catch (Throwable th) {
            return -1;
        }
    }

    @Override
    public int getStatusByPackage(String packageName) {
        try {
            Bundle params = new Bundle();
            params.putString(ByteArrayStringDecoder.decode(new byte[]{}, 115), packageName);
            SparseArray<Object> input = CallParams.create().code(3).returnType(Object.class).put(0, 6).put(1, params).build();
            Object result = sparseHandler.apply(input);
            if (result instanceof Integer) {
                return ((Integer) result).intValue();
            }
            return 0;
        } catch (Throwable th) {
            return 0;
        }
    }

    @Override
    public void reset() {
    }

    @Override
    public int handleAdShow(Context context, AdModel info, Map<String, Object> extrasMap) {
        return -1;
    }

    @Override
    public int setStatusListener(LiveStatusListener listener, boolean enabled) {
        return 0;
    }

    @Override
    public void setEventCallback(EventCallback callback) {
    }

    @Override
    public void setFlag(String key, boolean value) {
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
