/*
 * Parses one nested media object from a JSON configuration into fields, exposes them through
 * static lookups keyed by an AdInfo3, and can write them back into JSON. The constructor sets
 * enabled only when the nested object exists. The static getters resolve the config via
 * AdInfo3.getMediaConfig and return an empty string or zero when either the info or its config is
 * null. toJson writes nothing for a disabled config, so a config built from JSON without the
 * nested object adds no key.
 */
package com.bytedance.sdk.openadsdk.core.config;

import obfuscation.strings.runtime.codec.bytes.ByteArrayStringDecoder;

import com.protect.strings.text.StringDecoder;

import org.json.JSONObject;

public class AdMediaConfig {
    private boolean enabled;
    private String name;
    private String url;
    private String format;
    private String mimeType;
    private String codec;
    private int duration;
    private int width;
    private int height;
    private int quality;
    private int bitrate;
    private int fileSize;
    /**
     * Kept within 1 to 300 by setTimeout; 0 when no media object was present.
     */
    private int timeout;

    public AdMediaConfig(JSONObject json) {
        // On null input or a missing nested object the constructor returns early, leaving enabled
        // false, the numbers at 0 and the strings null.
        if (json == null) {
            return;
        }
        JSONObject media = json.optJSONObject(StringDecoder.decode(new byte[]{}, 13));
        if (media == null) {
            return;
        }
        enabled = true;
        // A missing key gives 60; the value then passes through the range check in setTimeout.
        setTimeout(media.optInt(StringDecoder.decode(new byte[]{}, 129), 60));

        name = media.optString(StringDecoder.decode(new byte[]{}, 115));
        // Width and height fall back to -1 when their keys are absent, unlike duration, quality,
        // bitrate and file size, which fall back to 0 through optInt.
        width = media.optInt(StringDecoder.decode(new byte[]{}, 192), -1);
        height = media.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 34), -1);
        url = media.optString(ByteArrayStringDecoder.decode(new byte[]{}, 118));
        format = media.optString(StringDecoder.decode(new byte[]{}, 86));
        codec = media.optString(StringDecoder.decode(new byte[]{}, 68));
        mimeType = media.optString(ByteArrayStringDecoder.decode(new byte[]{}, 78));
        duration = media.optInt(StringDecoder.decode(new byte[]{}, 86));
        quality = media.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 228));
        bitrate = media.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 17));
        fileSize = media.optInt(StringDecoder.decode(new byte[]{}, 160));
    }

    // Out-of-range values fall back to 60.
    public void setTimeout(int timeout) {
        // Example: 120 is stored as is, 300 is the largest value kept, and 0, -5 or 301 become 60.
        if (timeout <= 0 || timeout > 300) {
            timeout = 60;
        }
        this.timeout = timeout;
    }

    private static AdMediaConfig getConfig(AdInfo3 adInfo) {
        if (adInfo == null) {
            return null;
        }
        return adInfo.getMediaConfig();
    }

    public static boolean isEnabled(AdInfo3 adInfo) {
        AdMediaConfig config = getConfig(adInfo);
        if (config == null) {
            return false;
        }
        return config.isEnabled();
    }

    /**
     * Returns the stored url, which is null for a config whose constructor returned early; the
     * empty string only covers a null info or a null config, and the other string getters behave
     * the same way.
     */
    public static String getUrl(AdInfo3 adInfo) {
        AdMediaConfig config = getConfig(adInfo);
        if (config == null) {
            return "";
        }
        return config.url;
    }

    public static String getName(AdInfo3 adInfo) {
        AdMediaConfig config = getConfig(adInfo);
        if (config == null) {
            return "";
        }
        return config.name;
    }

    public static String getFormat(AdInfo3 adInfo) {
        AdMediaConfig config = getConfig(adInfo);
        if (config == null) {
            return "";
        }
        return config.format;
    }

    public static String getMimeType(AdInfo3 adInfo) {
        AdMediaConfig config = getConfig(adInfo);
        if (config == null) {
            return "";
        }
        return config.mimeType;
    }

    public static String getCodec(AdInfo3 adInfo) {
        AdMediaConfig config = getConfig(adInfo);
        if (config == null) {
            return "";
        }
        return config.codec;
    }

    public static int getDuration(AdInfo3 adInfo) {
        AdMediaConfig config = getConfig(adInfo);
        if (config == null) {
            return 0;
        }
        return config.duration;
    }

    public static int getWidth(AdInfo3 adInfo) {
        AdMediaConfig config = getConfig(adInfo);
        if (config == null) {
            return 0;
        }
        return config.width;
    }

    public static int getHeight(AdInfo3 adInfo) {
        AdMediaConfig config = getConfig(adInfo);
        if (config == null) {
            return 0;
        }
        return config.height;
    }

    public static int getQuality(AdInfo3 adInfo) {
        AdMediaConfig config = getConfig(adInfo);
        if (config == null) {
            return 0;
        }
        return config.quality;
    }

    public static int getBitrate(AdInfo3 adInfo) {
        AdMediaConfig config = getConfig(adInfo);
        if (config == null) {
            return 0;
        }
        return config.bitrate;
    }

    public static int getFileSize(AdInfo3 adInfo) {
        AdMediaConfig config = getConfig(adInfo);
        if (config == null) {
            return 0;
        }
        return config.fileSize;
    }

    /**
     * A missing config yields 0 here rather than the 60 default the constructor applies, so a 0
     * timeout means there was no config at all.
     */
    public static int getTimeout(AdInfo3 adInfo) {
        AdMediaConfig config = getConfig(adInfo);
        if (config == null) {
            return 0;
        }
        return config.timeout;
    }




    public boolean isEnabled() {
        return enabled;
    }

    public void toJson(JSONObject json) {
        // A disabled config leaves json untouched.
        if (!enabled) {
            return;
        }
        // All fields go into a new object first and that object is attached last, so if any put
        // throws, the exception is swallowed and json gains no partial media entry.
        try {
            JSONObject media = new JSONObject();
            media.put(StringDecoder.decode(new byte[]{}, 198), timeout);
            media.put(ByteArrayStringDecoder.decode(new byte[]{}, 24), name);
            media.put(StringDecoder.decode(new byte[]{}, 238), width);
            media.put(ByteArrayStringDecoder.decode(new byte[]{}, 38), height);
            media.put(StringDecoder.decode(new byte[]{}, 165), url);
            media.put(ByteArrayStringDecoder.decode(new byte[]{}, 3), format);
            media.put(StringDecoder.decode(new byte[]{}, 252), codec);
            media.put(ByteArrayStringDecoder.decode(new byte[]{}, 132), mimeType);
            media.put(ByteArrayStringDecoder.decode(new byte[]{}, 29), bitrate);
            media.put(StringDecoder.decode(new byte[]{}, 5), fileSize);
            media.put(StringDecoder.decode(new byte[]{}, 87), duration);
            media.put(ByteArrayStringDecoder.decode(new byte[]{}, 243), quality);
            json.put(StringDecoder.decode(new byte[]{}, 164), media);
        }catch (Exception ignored){

        }
    }

}
