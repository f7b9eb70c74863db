/*
 * Parses a JSON object into a normalized root mode plus a nested payload of text, count, interval,
 * type, state, enabled flag, template id and version, and level, and writes them back out with
 * toJson. The static accessors all take an AdInfo and reach its config through getConfig. When the
 * info or its config is null they fall back to 0, false, "" or null. Several checks build on
 * hasValidConfig, which needs a nonzero mode and non-empty text. getTemplate builds a fresh
 * TemplateConfig on each call.
 */
package com.bytedance.sdk.openadsdk.core.config;

import strings.util.codec.bytes.decode.ByteArrayStringDecoder;

import android.text.TextUtils;

import com.stringcodec.runtime.core.StringDecoder;

import com.bytedance.sdk.component.utils.LogUtils;

import com.bytedance.sdk.openadsdk.core.ugeno.template.TemplateConfig;

import org.json.JSONObject;

public class AdPayloadConfig {

    /*根节点*/
    private int mode = 0;
    /*payload下*/
    private String text;
    private int count;
    private int interval;
    private int type;
    private int state;
    private boolean enabled;
    private String templateId;
    private String templateVersion;
    private int level;

    public AdPayloadConfig(JSONObject content) {
        if (content == null) {
            return;
        }
        // Values outside 0..3 become 0, and 2 is remapped to 3, so a built config only holds mode
        // 0, 1 or 3. For example, 5 becomes 0 and 2 becomes 3.
        mode = content.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 15), 0);
        if (mode < 0 || mode > 3) {
            mode = 0;
        }
        if (mode == 2) {
            mode = 3;
        }
        // Without a payload object every payload field keeps its default: text and template fields
        // null, numbers 0, enabled false.
        JSONObject payload = content.optJSONObject(ByteArrayStringDecoder.decode(new byte[]{}, 165));
        if (payload != null) {
            text = payload.optString(ByteArrayStringDecoder.decode(new byte[]{}, 101));
            count = payload.optInt(StringDecoder.decode(new byte[]{}, 248), 0);
            interval = payload.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 2), 0);
            // optInt without a default yields 0 for a missing or non-numeric value, the same as
            // the explicit defaults above.
            type = payload.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 118));
            state = payload.optInt(StringDecoder.decode(new byte[]{}, 32));
            enabled = payload.optBoolean(ByteArrayStringDecoder.decode(new byte[]{}, 152), false);
            // The template id and version stay null unless this nested object is present, which
            // getTemplate relies on to return null.
            JSONObject templateJson = payload.optJSONObject(StringDecoder.decode(new byte[]{}, 59));
            if (templateJson != null) {
                templateId = templateJson.optString(StringDecoder.decode(new byte[]{}, 200));
                templateVersion = templateJson.optString(ByteArrayStringDecoder.decode(new byte[]{}, 113));
            }
            level = payload.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 55));
        }
    }

    /**
     * TextUtils.isEmpty treats null as empty, so a config built without a payload never passes
     * this check.
     */
    public static boolean hasValidConfig(AdInfo info) {
        AdPayloadConfig config = getConfig(info);
        if (config == null) {
            return false;
        }
        return getMode(info) != 0 && !TextUtils.isEmpty(config.text);
    }

    /**
     * Both conditions are needed: a config with text but the flag off returns false, as does the
     * flag on with empty text.
     */
    public static boolean isEnabledWithText(AdInfo info) {
        if (hasValidConfig(info)) {
            return isEnabled(info);
        }
        return false;
    }

    public static boolean isEnabled(AdInfo info) {
        AdPayloadConfig config = getConfig(info);
        if (config == null) {
            return false;
        }
        return config.enabled;
    }

    public static int getCount(AdInfo info) {
        AdPayloadConfig config = getConfig(info);
        if (config == null) {
            return 0;
        }
        // A negative count is clamped to zero (-3 gives 0), so callers get a non-negative value;
        // getInterval below does the same.
        return config.count < 0 ? 0 : config.count;
    }

    public static int getInterval(AdInfo info) {
        AdPayloadConfig config = getConfig(info);
        if (config == null) {
            return 0;
        }
        return config.interval < 0 ? 0 : config.interval;
    }

    public static boolean isModeOneTypeOne(AdInfo info) {
        AdPayloadConfig config = getConfig(info);
        if (config == null) {
            return false;
        }
        return config.mode == 1 && config.type == 1;
    }

    /**
     * Unlike isModeOneTypeOne, this variant also requires a nonzero mode and non-empty text via
     * hasValidConfig.
     */
    public static boolean isModeOneTypeTwo(AdInfo info) {
        AdPayloadConfig config = getConfig(info);
        if (config == null) {
            return false;
        }

        if (!hasValidConfig(info)) {
            return false;
        }
        return config.mode == 1 && config.type == 2;
    }

    /**
     * Mode 3 here also covers a raw input of 2, which the constructor remapped.
     */
    public static boolean isModeThreeWithText(AdInfo info) {
        if (getConfig(info) == null) {
            return false;
        }
        return getMode(info) == 3 && hasValidConfig(info);
    }

    public static boolean isStateThree(AdInfo info) {
        AdPayloadConfig config = getConfig(info);
        if (config == null) {
            return false;
        }
        return config.state == 3;
    }

    public static boolean isLevelOne(AdInfo info) {
        AdPayloadConfig config = getConfig(info);
        if (config == null) {
            return false;
        }
        return config.level == 1;
    }

    public static boolean isLevelTwo(AdInfo info) {
        AdPayloadConfig config = getConfig(info);
        if (config == null) {
            return false;
        }
        return config.level == 2;
    }

    /**
     * Can return null when a config exists but its payload had no text, since only a null config
     * maps to "".
     */
    public static String getText(AdInfo info) {
        AdPayloadConfig config = getConfig(info);
        if (config == null) {
            return "";
        }
        return config.text;
    }


    public static int getMode(AdInfo info) {
        AdPayloadConfig config = getConfig(info);
        if (config == null) {
            return 0;
        }
        return config.mode;
    }

    public static int getLevel(AdInfo info) {
        AdPayloadConfig config = getConfig(info);
        if (config == null) {
            return 0;
        }
        return config.level;
    }

    /**
     * Returns null when there is no template id. The id doubles as the template name, and the
     * version may still be null.
     */
    public static TemplateConfig getTemplate(AdInfo info) {
        AdPayloadConfig config = getConfig(info);
        if (config == null) {
            return null;
        }

        if (TextUtils.isEmpty(config.templateId)) {
            return null;
        }
        TemplateConfig tmplConfig = new TemplateConfig();
        tmplConfig.setId(config.templateId);
        tmplConfig.setVersion(config.templateVersion);
        tmplConfig.setName(config.templateId);
        return tmplConfig;
    }

    /**
     * The mode is put in its own try block, so a failure there still lets the payload be written.
     * The mode written is the normalized one, so a raw 2 comes back as 3. With org.json, putting a
     * null value removes the key, so null text or template fields are left out.
     */
    public void toJson(JSONObject output) {
        try {
            output.put(ByteArrayStringDecoder.decode(new byte[]{}, 82), mode);
        } catch (Exception e) {
            LogUtils.logError(e);
        }

        JSONObject payloadJson = new JSONObject();
        try {
            payloadJson.put(ByteArrayStringDecoder.decode(new byte[]{}, 216), text);
            payloadJson.put(ByteArrayStringDecoder.decode(new byte[]{}, 96), count);
            payloadJson.put(StringDecoder.decode(new byte[]{}, 243), interval);
            payloadJson.put(StringDecoder.decode(new byte[]{}, 151), type);
            payloadJson.put(ByteArrayStringDecoder.decode(new byte[]{}, 167), state);
            payloadJson.put(StringDecoder.decode(new byte[]{}, 130), level);
            payloadJson.put(ByteArrayStringDecoder.decode(new byte[]{}, 198), enabled);
            JSONObject templateJson = new JSONObject();
            templateJson.put(StringDecoder.decode(new byte[]{}, 83), templateId);
            templateJson.put(StringDecoder.decode(new byte[]{}, 229), templateVersion);
            payloadJson.put(StringDecoder.decode(new byte[]{}, 67), templateJson);

            output.put(StringDecoder.decode(new byte[]{}, 192), payloadJson);
        } catch (Exception e) {
            LogUtils.logError(e);
        }
    }

    /**
     * A non-null info may still return a null config, which every caller treats like a null info.
     */
    private static AdPayloadConfig getConfig(AdInfo info) {
        if (info == null) {
            return null;
        }
        return info.getAdPayloadConfig();
    }
}
