/*
 * Parses a response object into a SwitchConfig holding an integer code from one decoded key and a
 * map from every key of a nested object to its boolean value, returning null when the input or
 * that nested object is missing.
 */
package com.bytedance.sdk.openadsdk.core.reward.verify;

import guard.runtime.strings.decode.impl.StringDecoder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class SwitchConfig {
    public int code;
    public Map<String, Boolean> switches;


    public static SwitchConfig parseSwitches(JSONObject data) {
        if (data == null) {
            return null;
        }

        int code = data.optInt(StringDecoder.decode(new byte[]{}, 145));


        JSONObject  result = data.optJSONObject(com.shield.text.codec.StringDecoder.decode(new byte[]{}, 7));
        if (result == null) {
            return null;
        }

        Iterator<String> keys = result.keys();

        Map<String,  Boolean> map = new HashMap<>();
        while (keys.hasNext()) {
            String key = keys.next();
            // optBoolean gives false for anything other than a boolean true or the string true in
            // any case.
            map.put(key, result.optBoolean(key));
        }

        SwitchConfig config = new SwitchConfig();
        config.switches = map;
        config.code = code;

        return config;
    }

}
