/*
 * Sends a JSON payload through the parent class, either through a converter obtained from a shared
 * singleton or as a plain body built by utils.vf.vf(json). m and s differ only in which config
 * flag selects the converter path. The converter returns a Pair whose integer code decides how its
 * second value is used.
 */
package com.bytedance.sdk.openadsdk.core.k;

import shield.runtime.strings.codec.bytes.ByteArrayStringDecoder;

import android.util.Pair;

import com.protect.runtime.strings.StringDecoder;
import com.bytedance.sdk.openadsdk.core.if__2;

import org.json.JSONObject;

public class mh extends com.bytedance.sdk.component.v.s.cy {
    public mh(com.bytedance.sdk.component.s.vf.n options) {
        super(options);
    }

    public void m(JSONObject json, String key) {
        if (if__2.s().vz()) {
            vf(json, key);
        } else {
            m(com.bytedance.sdk.component.utils.vf.vf(json).toString());
        }
    }

    public void s(JSONObject json, String key) {
        if (if__2.s().cr()) {
            vf(json, key);
        } else {
            m(com.bytedance.sdk.component.utils.vf.vf(json).toString());
        }
    }

    /**
     * If the converter throws or returns no code, the payload falls back to the plain body, so the
     * send still goes ahead.
     */
    public void vf(JSONObject json, String key) {
        Pair pair = null;
        try {
            pair = com.bytedance.sdk.openadsdk.core.m.x.vf().vf(json.toString(), key);
        } catch (Throwable e) {
            com.bytedance.sdk.component.utils.n.m(e.getMessage());
        }
        if (pair == null || pair.first == null) {
            m(com.bytedance.sdk.component.utils.vf.vf(json).toString());
            return;
        }
        // Code 4 means second holds bytes. These go to the parent's byte overload, vf(true) is
        // set, and the code is recorded through s(name, value).
        if (((Integer) pair.first).intValue() == 4) {
            vf(ByteArrayStringDecoder.decode(new byte[]{}, 114), (byte[]) pair.second);
            vf(true);
            s(StringDecoder.decode(new byte[]{}, 189), String.valueOf(pair.first));
            return;
        }
        // Any other code treats second as a JSONObject; any other type there throws
        // ClassCastException.
        vf((JSONObject) pair.second);
    }
}
