/*
 * Reads an on/off flag and a mode from one section of a JSON object and writes them back with the
 * flag as 1 or 0. Static checks take an AdInfo3 and report false when the info or its config is
 * missing.
 */
package com.bytedance.sdk.openadsdk.core.config;

import obfuscation.strings.runtime.codec.bytes.ByteArrayStringDecoder;

import com.obfuscation.text.codec.StringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SwitchConfig2 {
    private boolean enabled;
    private int mode;


    /**
     * obj must not be null. A missing section leaves enabled false and mode 0, and only the exact
     * value 1 turns enabled on.
     */
    public SwitchConfig2(JSONObject obj) {
        JSONObject section = obj.optJSONObject(StringDecoder.decode(new byte[]{}, 164));
        if (section == null) return;
        enabled = section.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 101), 0) == 1;
        mode = section.optInt(StringDecoder.decode(new byte[]{}, 218), 0);
    }

    /**
     * The two try blocks are separate, so if building the section fails part-way, the partial
     * section is still attached to out.
     */
    public void writeToJson(JSONObject out) {
        JSONObject section = new JSONObject();
        try {
            section.put(StringDecoder.decode(new byte[]{}, 58), enabled ? 1 : 0);
            section.put(StringDecoder.decode(new byte[]{}, 245), mode);
        } catch (JSONException e) {
            LogUtils.error(e);
        }
        try {
            out.put(ByteArrayStringDecoder.decode(new byte[]{}, 75), section);
        } catch (JSONException e) {
            LogUtils.error(e);
        }
    }

    private static SwitchConfig2 getConfig(AdInfo3 info) {
        if (info == null) {
            return null;
        }
        return info.getSwitchConfig2();
    }

    public static boolean isEnabled(AdInfo3 info) {
        SwitchConfig2 cfg = getConfig(info);
        if (cfg == null) return false;
        return cfg.enabled;
    }

    /**
     * Only mode 1 counts as active; 0, 2 or any other value returns false.
     */
    public static boolean isModeActive(AdInfo3 info) {
        SwitchConfig2 cfg = getConfig(info);
        if (cfg == null) return false;
        return cfg.mode == 1;
    }
}
