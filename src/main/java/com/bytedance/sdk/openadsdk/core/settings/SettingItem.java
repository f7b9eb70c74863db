/*
 * Represents one configuration entry parsed from JSON: a name, an enabled flag, a duration, an
 * optional extra object and an allowed flag. parse fills the entry from a JSON object and falls
 * back to values from DefaultValues. toString writes the fields back as a JSON string.
 */
package com.bytedance.sdk.openadsdk.core.settings;

import app.strings.decode.bytes.impl.ByteArrayStringDecoder;

import com.strings.protect.decode.StringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;

import org.json.JSONObject;

//配置项
public final class SettingItem {
    private String name;
    private boolean enabled;
    private long duration = 0;
    private JSONObject extra;

    /**
     * Takes the value of DefaultValues.defaultEnabled at the moment the item is created, so an
     * item from parse(null) carries that value.
     */
    private boolean allowed = DefaultValues.defaultEnabled;

    public boolean isAllowed() {
        return allowed;
    }

    public JSONObject getExtra() {
        return extra;
    }

    public String getName() {
        return name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public long getDuration() {
        return duration;
    }

    public static SettingItem parse(JSONObject item) {
        SettingItem ret = new SettingItem();
        // A null input gives an item with a null name and extra, enabled false, duration 0 and
        // allowed at its default.
        if (item == null) {
            return ret;
        }
        ret.setName(item.optString(StringDecoder.decode(new byte[]{}, 229)));
        ret.enabled = item.optBoolean(StringDecoder.decode(new byte[]{}, 200), false);
        // defaultCount is an int widened to long, so a missing duration becomes 0 with the shipped
        // default.
        ret.duration = item.optLong(StringDecoder.decode(new byte[]{}, 205), DefaultValues.defaultCount);
        ret.extra = item.optJSONObject(ByteArrayStringDecoder.decode(new byte[]{}, 116));
        ret.setName(item.optString(ByteArrayStringDecoder.decode(new byte[]{}, 31)));
        ret.allowed = item.optBoolean(ByteArrayStringDecoder.decode(new byte[]{}, 126), DefaultValues.defaultEnabled);
        return ret;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // In org.json, putting a null value removes the key, so a null name or extra is simply
        // absent from the output.
        JSONObject object = new JSONObject();
        try {
            object.put(ByteArrayStringDecoder.decode(new byte[]{}, 32), name);
            object.put(ByteArrayStringDecoder.decode(new byte[]{}, 189), enabled);
            object.put(StringDecoder.decode(new byte[]{}, 59), duration);
            object.put(ByteArrayStringDecoder.decode(new byte[]{56, 112, 118, 118, 104, 57, 67, 97, 53, 121, 53, 82, 86, 65, 106, 52, 120, 78, 72, 87, 79, 99, 48, 110, 53, 65, 61, 61, 10}, 111), extra);
            object.put(StringDecoder.decode(new byte[]{}, 211), allowed);
        } catch (Exception e) {
            // On failure the error is logged, and the fields put before it are still returned.
            LogUtils.logException(ByteArrayStringDecoder.decode(new byte[]{}, 172), e);
        }
        return object.toString();
    }
}
