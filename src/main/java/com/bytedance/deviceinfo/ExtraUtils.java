/*
 * Helpers for reading config strings as ints and for attaching one composite string to a JSON
 * object. attachPayload gathers a long from the event payload, an int from the network config map
 * via getStringFromMap and parseIntSafe, and the app key from AppState. It writes the joined
 * string only when every part passes its check.
 */
package com.bytedance.deviceinfo;

import stringcodec.core.internal.bytes.decoder.ByteArrayStringDecoder;

import android.text.TextUtils;

import com.textcodec.runtime.strings.StringDecoder;
import com.bytedance.device.info.DeviceInfoCollector;
import com.bytedance.device.info.EventBuilder;
import com.bytedance.core.monitor.AppState;
import com.bytedance.core.monitor.AdInfo2;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ExtraUtils {
    /**
     * Returns 0 for null, empty or non-numeric input, so a stored "0" and a failure look the same:
     * "12" gives 12, while "x" gives 0 and logs the exception.
     */
    public static int parseIntSafe(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException e) {
            LogUtils.logError(e);
            return 0;
        }
    }

    /* Builds a composite value and stores it in the collector's params, or in the event payload when no collector is given. */
    public static void attachPayload(EventBuilder eventBuilder, DeviceInfoCollector deviceInfoCollector, AdInfo2 adInfo) {
        // Without an event, payload or ad info nothing is built and nothing is written.
        if (eventBuilder != null && eventBuilder.getPayload() != null && adInfo != null) {
            JSONObject payload = eventBuilder.getPayload();
            // optLong yields 0 when the key is missing or not numeric, which then fails the
            // positive check below.
            long optLong = payload.optLong(ByteArrayStringDecoder.decode(new byte[]{}, 122));
            int parseIntSafe = parseIntSafe(getStringFromMap(ByteArrayStringDecoder.decode(new byte[]{}, 187)));
            String appKey = AppState.getManager().getAppKey();
            // All five conditions must hold, and the app key must also differ from one fixed
            // decoded value.
            if (optLong > 0 && parseIntSafe > 0 && !TextUtils.isEmpty(appKey) && !ByteArrayStringDecoder.decode(new byte[]{}, 242).equals(appKey) && !TextUtils.isEmpty(adInfo.getId())) {
                try {
                    // Parts are joined in a fixed order: prefix, config int, separator, app key,
                    // separator, payload long, separator, then adInfo through its toString.
                    String stringBuilder = new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 20)).append(parseIntSafe).append(ByteArrayStringDecoder.decode(new byte[]{}, 134)).append(appKey).append(ByteArrayStringDecoder.decode(new byte[]{}, 107)).append(optLong).append(ByteArrayStringDecoder.decode(new byte[]{}, 228)).append(adInfo).toString();
                    // When a collector is given, the value goes only into its params; if those
                    // params are null, nothing is written and the payload is left unchanged.
                    if (deviceInfoCollector != null) {
                        JSONObject params = deviceInfoCollector.getParams();
                        if (params != null) {
                            params.put(ByteArrayStringDecoder.decode(new byte[]{}, 112), stringBuilder);
                            return;
                        }
                        return;
                    }
                    // Reached only when no collector was passed.
                    payload.put(StringDecoder.decode(new byte[]{}, 134), stringBuilder);
                } catch (JSONException e) {
                    com.bytedance.sdk.component.utils.Logger.logThrowable(e);
                }
            }
        }
    }

    /**
     * Returns null when the config, its map or the key is absent, or when the value is not a
     * String; for example, an Integer 5 gives null, which parseIntSafe then turns into 0.
     */
    public static String getStringFromMap(String str) {
        if (AppState.getNetworkConfig() != null) {
            Map<String, Object> configMap = AppState.getNetworkConfig().getConfigMap();
            if (configMap != null) {
                Object obj = configMap.get(str);
                if (obj instanceof String) {
                    return (String) obj;
                }
            }
        }
        return null;
    }
}
