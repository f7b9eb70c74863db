/*
 * Wraps a JSON object, parsed from text or supplied directly, and reads one nested label from it,
 * returning empty strings rather than null when something is absent.
 */
package com.bytedance.sdk.openadsdk.core.config;

import obfuscation.strings.runtime.codec.bytes.ByteArrayStringDecoder;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ExtraData {
    public JSONObject json;
    public static ExtraData wrap(JSONObject obj) {
        ExtraData data = new ExtraData();
        data.json = obj;
        return data;
    }
    @Override
    public String toString() {
        return json == null ? "" : json.toString();
    }

    public String getLabel() {
        // Looks one level down, so a null json, a missing outer object and a missing nested value
        // all give an empty string.
        JSONObject obj = json== null ? null : json.optJSONObject(ByteArrayStringDecoder.decode(new byte[]{}, 241));
        return obj == null ? "" : obj.optString(ByteArrayStringDecoder.decode(new byte[]{}, 161));
    }

    /**
     * Returns null, not an empty wrapper, for null, empty or malformed text, so callers must check
     * the result. wrap itself accepts a null object.
     */
    public static ExtraData parse(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return wrap(new JSONObject(text));
        } catch (JSONException e) {
            return null;
        }
    }
}
