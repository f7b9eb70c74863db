/*
 * Reads and writes AdInfo.NativeAdShakeInfo's acceleration integer and enableShake flag. Parsing
 * uses optInt and optBoolean, so missing keys become 0 and false. Writing skips those same
 * defaults, which keeps the output minimal while the round trip leaves values unchanged.
 */
package com.kwad.sdk.core.json.parser;

import shield.text.runtime.codec.impl.TextDecoder;

import com.shield.strings.runtime.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class NativeAdShakeInfoParser implements JsonParser {
    private static void readFields(AdInfo.NativeAdShakeInfo info, JSONObject obj) {
        // Null input leaves both fields untouched.
        if (obj != null) {
            info.acceleration = obj.optInt(StringDecoder.decode(new byte[]{}, 105));
            info.enableShake = obj.optBoolean(TextDecoder.decode(new byte[]{}, 78));
        }
    }

    private static JSONObject writeFields(AdInfo.NativeAdShakeInfo info, JSONObject obj) {
        JSONObject objJson = obj;
        if (objJson == null) {
            objJson = new JSONObject();
        }
        // An acceleration of 0 is not written; for example, acceleration 3 with enableShake false
        // yields a single-key object.
        if (info.acceleration != 0) {
            JsonUtils.putValue(objJson, StringDecoder.decode(new byte[]{}, 11), info.acceleration);
        }
        if (info.enableShake) {
            JsonUtils.putValue(objJson, TextDecoder.decode(new byte[]{}, 165), info.enableShake);
        }
        return objJson;
    }

    @Override
    public final void parseJson(JsonModel obj, JSONObject json) {
        // The cast requires an AdInfo.NativeAdShakeInfo model.
        readFields((AdInfo.NativeAdShakeInfo) obj, json);
    }

    @Override
    public final JSONObject toJson(JsonModel obj, JSONObject json) {
        return writeFields((AdInfo.NativeAdShakeInfo) obj, json);
    }
}
