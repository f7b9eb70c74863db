/*
 * Keeps a limit read from configuration in static fields shared across the process and uses it to
 * pick an integer ratio for a width and height. loadConfig must run before getRatio for the limit
 * to apply; until then getRatio returns 1.
 */
package com.bytedance.sdk.openadsdk.core.config;

import obfuscation.strings.runtime.codec.bytes.ByteArrayStringDecoder;

import android.os.Build;

import com.obfuscation.text.codec.StringDecoder;

import org.json.JSONObject;

public class RatioLimit {
    public static int maxSdkVersion;
    public static int minSize;
    public static int ratio = 1;

    /**
     * obj must not be null. A missing group or limit object returns without touching the fields,
     * so earlier values stay in place.
     */
    public static void loadConfig(JSONObject obj) {
        JSONObject group = obj.optJSONObject(StringDecoder.decode(new byte[]{}, 207));
        if (group == null) return;
        JSONObject limit = group.optJSONObject(ByteArrayStringDecoder.decode(new byte[]{}, 23));
        if (limit == null) return;
        maxSdkVersion = limit.optInt(StringDecoder.decode(new byte[]{}, 203), 0);
        minSize = limit.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 116), 0);
        ratio = limit.optInt(StringDecoder.decode(new byte[]{}, 41), 1);
    }

    /**
     * Returns 1 unless all of these hold: maxSdkVersion is positive, SDK_INT is at most it, both
     * sides are non-zero and at least one side reaches minSize. Example: maxSdkVersion 28, minSize
     * 500 and ratio 3 on SDK 26 give 3 for 600x400 and 1 for 400x400. A configured ratio of 0 or
     * less still yields 1.
     */
    public static int getRatio(int w, int h) {
        if (maxSdkVersion <= 0) return 1;
        if (Build.VERSION.SDK_INT > maxSdkVersion) return 1;
        if (w == 0 || h == 0) return 1;
        if (w < minSize && h < minSize) return 1;
        return Math.max(1, ratio);
    }
}
