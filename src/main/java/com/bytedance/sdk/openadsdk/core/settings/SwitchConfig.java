/*
 * Parses a JSON string into two boolean switches and renders them back as JSON; the first defaults
 * to false and the second to true.
 */
package com.bytedance.sdk.openadsdk.core.settings;

import app.strings.decode.bytes.impl.ByteArrayStringDecoder;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.strings.protect.decode.StringDecoder;

import org.json.JSONObject;

public class SwitchConfig {
    public boolean flagOne = false;
    public boolean flagTwo = true;

    public static SwitchConfig parseConfig(String configIn) {
        SwitchConfig config = new SwitchConfig();
        // Empty input, malformed JSON or missing keys keep the defaults, so a failed parse yields
        // false and true, not all false.
        if (TextUtils.isEmpty(configIn)) {
            return config;
        }
        try {
            JSONObject json = new JSONObject(configIn);
            config.flagOne = json.optBoolean(StringDecoder.decode(new byte[]{}, 88), false);
            config.flagTwo = json.optBoolean(StringDecoder.decode(new byte[]{}, 181), true);
        } catch (Throwable ignored) {
        }
        return config;
    }

    @NonNull
    @Override
    public String toString() {
        try {
            JSONObject object = new JSONObject();
            object.put(ByteArrayStringDecoder.decode(new byte[]{}, 228), flagOne);
            object.put(ByteArrayStringDecoder.decode(new byte[]{}, 61), flagTwo);
            return object.toString();
        } catch (Throwable tr) {
            // An empty string tells the caller that building the JSON failed.
            return "";
        }
    }
}
