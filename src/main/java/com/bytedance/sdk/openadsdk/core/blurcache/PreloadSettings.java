/*
 * Read-only view of an optional JSON settings object. Each getter reads one decoded key and falls
 * back to a fixed default, which also applies when the object is null.
 */
package com.bytedance.sdk.openadsdk.core.blurcache;

import protect.strings.runtime.codec.bytes.ByteArrayStringDecoder;

import com.protect.text.codec.StringDecoder;

import org.json.JSONObject;

public class PreloadSettings {

    private JSONObject json;

    public PreloadSettings(JSONObject json) {
        this.json = json;
    }

    public long getTimeoutSeconds() {
        // Value is in seconds, with a default of 1800. BlurImageLoader multiplies it by 1000 to
        // get its minimum gap between requests.
        return json == null ? 30 * 60 : json.optLong(StringDecoder.decode(new byte[]{}, 196), 30 * 60);
    }

    public boolean isCacheEnabled() {
        // A flag is on only when the stored number is exactly 1, so 2 counts as off. When the key
        // is missing, this flag defaults to off, while preload and show default to on.
        return json == null ? false : json.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 189), 0) == 1;
    }

    public long getDelaySeconds() {
        return json == null ? 5 * 60 : json.optLong(StringDecoder.decode(new byte[]{}, 254), 5 * 60);
    }

    public boolean isPreloadEnabled() {
        return json == null ? true : json.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 101), 1) == 1;
    }

    public int getMaxCount() {
        return json == null ? 1 : json.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 118), 1);
    }

    public boolean isShowEnabled() {
        return json == null ? true : json.optInt(StringDecoder.decode(new byte[]{}, 67), 1) == 1;
    }

    public int getFrequency() {
        return json == null ? 1 : json.optInt(StringDecoder.decode(new byte[]{}, 84), 1);
    }
}
