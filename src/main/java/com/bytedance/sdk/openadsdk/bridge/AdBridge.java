/*
 * Static helpers that look up bridges in LogRegistry by name and call them with numbered method
 * types. sendEvent and reportEvent encrypt a JSON event with CipherUtils and put it in a map with
 * the ad type. They then call type 3 or type 2 on the bridge, and both swallow every Throwable.
 * applyJsResult calls type 1 with a result string and may replace that result and add request
 * parameters to a loader. The class is itself a MethodDispatcher, named by getBridgeName.
 */
package com.bytedance.sdk.openadsdk.bridge;

import guard.support.text.codec.internal.StringDecoder;

import android.text.TextUtils;

import com.bytedance.sdk.component.request3.BaseLoader;
import com.bytedance.sdk.component.utils.CipherUtils;
import com.bytedance.sdk.openadsdk.core.logging.LogRegistry;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class AdBridge extends MethodDispatcher {

    public static Bridge bridgeInstance;

    public static void sendEvent(JSONObject obj, int adType) {
        try {
            // A missing registry entry or a null event means nothing is sent.
            Bridge bridge = LogRegistry.getRegistry(com.textcodec.runtime.core.TextDecoder.decode(new byte[]{}, 168));
            if (bridge != null && obj != null) {
                // The encrypted value is turned into a String before it goes into the map.
                String json = CipherUtils.encrypt(obj.toString()).toString();
                Map<String, Object> params = new HashMap<String, Object>();
                params.put(StringDecoder.decode(new byte[]{}, 133), json);
                params.put(com.textcodec.runtime.core.TextDecoder.decode(new byte[]{}, 163), adType);

                // Method type 3 of the bridge receives the params map as its single argument.
                bridge.call(3, params);
            }
        } catch (Throwable ignored) {
        }
    }

    public static void reportEvent(JSONObject event, int adType) {
        try {
            Bridge bridge = LogRegistry.getRegistry(com.textcodec.runtime.core.TextDecoder.decode(new byte[]{}, 83));
            if (bridge == null) {
                return;
            }
            // The event is not null-checked; a null event throws here, the catch swallows it and
            // nothing is sent.
            String json = CipherUtils.encrypt(event.toString()).toString();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put(StringDecoder.decode(new byte[]{}, 0), json);
            params.put(StringDecoder.decode(new byte[]{}, 115), adType);

            bridge.call(2, params);
        } catch (Throwable ignored) {
        }
    }

    public static String applyJsResult(BaseLoader loader, String result) {
        // This method has no try/catch, so exceptions from the lookup or the bridge call reach the
        // caller.
        Bridge bridge = LogRegistry.getRegistry(com.textcodec.runtime.core.TextDecoder.decode(new byte[]{}, 5));
        if (bridge == null) {
            return result;
        }
        // Method type 1 receives the result string; if the bridge returns no map, the input is
        // returned unchanged.
        Map<String, Object> map = bridge.call(1, result);
        if (map == null) {
            return result;
        }

        // A missing or empty replacement keeps the original result.
        String replacedResult = (String) map.get(StringDecoder.decode(new byte[]{}, 216));
        if (!TextUtils.isEmpty(replacedResult)) {
            result = replacedResult;
        }

        // Each returned key/value pair is added to the loader's request parameters; without this
        // map, the loader is left unchanged.
        Map<String, String> params = (Map<String, String>) map.get(StringDecoder.decode(new byte[]{}, 9));
        if (params != null) {
            for (String key : params.keySet()) {
                loader.putParam(key, params.get(key));
            }
        }
        return result;
    }

    @Override
    public String getBridgeName() {
        return com.textcodec.runtime.core.TextDecoder.decode(new byte[]{}, 14);
    }

}
