/*
 * Keeps process-wide static settings (timeout, threshold, limit) and the JSON object they came
 * from. load fills them from a response's nested object, readFrom fills them from a key-value
 * store, and writeTo saves the last parsed JSON so a later readFrom can restore it.
 */
package com.bytedance.sdk.openadsdk.core.config;

import strings.util.codec.bytes.decode.ByteArrayStringDecoder;

import com.stringcodec.runtime.core.StringDecoder;

import com.bytedance.sdk.component.kv.store.KeyValueStore;

import org.json.JSONException;
import org.json.JSONObject;

public class SdkConfigLoader {

    private static JSONObject cachedJson;
    private static int timeout;
    private static int threshold;
    private static int limit;

    /**
     * A null or empty object is ignored so earlier values survive. Otherwise a missing key resets
     * its setting to 0.
     */
    private static void parseConfig(JSONObject config) {
        if (config == null || config.length() <= 0) {
            return;
        }
        timeout = config.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 107));
        threshold = config.optInt(StringDecoder.decode(new byte[]{}, 205));
        limit = config.optInt(StringDecoder.decode(new byte[]{}, 229));
        cachedJson = config;
    }

    /**
     * The settings sit two objects deep, and if either level is missing nothing changes.
     */
    public static void load(JSONObject content) {
        if (content == null) {
            return;
        }
        JSONObject render = content.optJSONObject(ByteArrayStringDecoder.decode(new byte[]{}, 21));
        if (render == null) {
            return;
        }
        parseConfig(render.optJSONObject(ByteArrayStringDecoder.decode(new byte[]{}, 181)));
    }

    /**
     * Nothing is written until some parse has stored a non-empty object.
     */
    public static void writeTo(KeyValueStore prefs) {
        if (prefs == null || cachedJson == null) {
            return;
        }
        prefs.putString(StringDecoder.decode(new byte[]{}, 126), cachedJson.toString());
    }

    public static void readFrom(KeyValueStore prefs) {
        if (prefs == null) {
            return;
        }
        try {
            // The "" default makes the JSONObject constructor throw when nothing is stored. The
            // exception is swallowed, leaving the current settings as they were.
            JSONObject configJson = new JSONObject(prefs.getString(StringDecoder.decode(new byte[]{}, 147), ""));
            parseConfig(configJson);
        } catch (JSONException e) {
        }
    }
}
