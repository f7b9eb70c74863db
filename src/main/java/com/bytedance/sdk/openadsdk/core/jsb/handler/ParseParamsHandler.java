/*
 * Answers a bridge call with download progress stats for a URL taken from the payload, delegating
 * the lookup to ProgressStats.getStats. A null payload or an empty URL instead returns an object
 * filled by putStatus with status 1, a message and both progress fields set to 1. parseParams is
 * static and can be called without a bound instance.
 */
package com.bytedance.sdk.openadsdk.core.jsb.handler;

import stringguard.core.runtime.codec.bytes.ByteArrayStringDecoder;

import android.text.TextUtils;

import com.stringguard.runtime.decode.StringDecoder;
import com.bytedance.sdk.component.jsbridge.BindTarget;
import com.bytedance.sdk.component.jsbridge.BridgeContext;
import com.bytedance.sdk.component.jsbridge.ConfigLoader;
import com.bytedance.sdk.openadsdk.core.download.ProgressStats;

import org.json.JSONObject;

public class ParseParamsHandler extends BindTarget<JSONObject, JSONObject> {
    public static void register(ConfigLoader configLoader) {
        configLoader.bind(StringDecoder.decode(new byte[]{}, 164), new ParseParamsHandler());
    }

    @Override
    public JSONObject handle(JSONObject jsonObject, BridgeContext bridgeContext) throws Exception {
        return parseParams(jsonObject);
    }

    public static JSONObject parseParams(JSONObject jsonObject) {
        JSONObject stats = new JSONObject();
        // Both error replies use the same numeric values and differ only in their message.
        if (jsonObject == null) {
            putStatus(stats, 1, StringDecoder.decode(new byte[]{}, 198), 1, 1);
            return stats;
        }
        try {
            String url = jsonObject.optString(StringDecoder.decode(new byte[]{}, 13));
            if (TextUtils.isEmpty(url)) {
                putStatus(stats, 1, StringDecoder.decode(new byte[]{}, 22), 1, 1);
                return stats;
            }
            // The stats object from the lookup is returned as is. Any Throwable while reading the
            // payload or looking up the stats yields the still-empty stats object.
            return ProgressStats.getStats(url);
        } catch (Throwable throwable) {
            return stats;
        }
    }

    /**
     * Writes the four fields in order. A failing put stops at that field, leaves the earlier ones
     * set and is swallowed, so callers still get a partly filled object.
     */
    private static void putStatus(JSONObject jsonObject, int status, String message, int progressStatus, int progressEventStatus) {
        if (jsonObject == null) {
            return;
        }
        try {
            jsonObject.put(ByteArrayStringDecoder.decode(new byte[]{}, 31), status);
            jsonObject.put(StringDecoder.decode(new byte[]{}, 255), message);
            jsonObject.put(StringDecoder.decode(new byte[]{}, 122), progressStatus);
            jsonObject.put(StringDecoder.decode(new byte[]{}, 151), progressEventStatus);
        } catch (Exception ignored) {

        }
    }
}
