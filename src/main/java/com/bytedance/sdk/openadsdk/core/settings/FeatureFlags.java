/*
 * Parses a JSON string into four boolean flags plus a directory flag, and toString renders them
 * back as a JSON string. Parsing never throws: empty input, malformed JSON or missing keys all
 * leave the affected flags false. When the directory flag is set, parsing also creates the native
 * library directory as a side effect.
 */
package com.bytedance.sdk.openadsdk.core.settings;

import app.strings.decode.bytes.impl.ByteArrayStringDecoder;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.strings.protect.decode.StringDecoder;

import org.json.JSONObject;

public class FeatureFlags {
    public boolean flagOne = false;
    public boolean flagTwo = false;
    public boolean flagThree = false;
    public boolean flagFour = false;
    private boolean needsDirectory = false;

    public static FeatureFlags parseFlags(String featureIn) {
        FeatureFlags featureFlags = new FeatureFlags();
        // Empty or null input returns the all-false default without touching the file system.
        if (TextUtils.isEmpty(featureIn)) {
            return featureFlags;
        }
        try {
            JSONObject json = new JSONObject(featureIn);
            featureFlags.flagOne = json.optBoolean(ByteArrayStringDecoder.decode(new byte[]{}, 146), false);
            featureFlags.flagTwo = json.optBoolean(ByteArrayStringDecoder.decode(new byte[]{}, 229), false);
            featureFlags.flagThree = json.optBoolean(ByteArrayStringDecoder.decode(new byte[]{}, 107), false);
            featureFlags.flagFour = json.optBoolean(StringDecoder.decode(new byte[]{}, 55), false);
            featureFlags.needsDirectory = json.optBoolean(StringDecoder.decode(new byte[]{}, 244), false);
            // mkdirs runs on every parse that has this flag set, and an existing directory is left
            // as it is. If the call throws, the flags read above keep their values.
            if (featureFlags.needsDirectory) {
                com.bytedance.sdk.openadsdk.media.NativeLibLoader.getLibDir().mkdirs();
            }
        } catch (Throwable ignored) {
        }
        return featureFlags;
    }

    @NonNull
    @Override
    public String toString() {
        try {
            JSONObject object = new JSONObject();
            object.put(ByteArrayStringDecoder.decode(new byte[]{}, 202), flagOne);
            object.put(ByteArrayStringDecoder.decode(new byte[]{}, 78), flagTwo);
            object.put(ByteArrayStringDecoder.decode(new byte[]{}, 15), flagThree);
            object.put(ByteArrayStringDecoder.decode(new byte[]{}, 97), flagFour);
            object.put(StringDecoder.decode(new byte[]{}, 176), needsDirectory);
            return object.toString();
        } catch (Throwable tr) {
            // An empty string instead of JSON tells the caller that building the object failed.
            return "";
        }
    }
}
