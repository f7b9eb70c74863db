/*
 * Handles JSON for StatusInfo.NativeAdStyleControl's two booleans, enableShake and enableRotate.
 * readFields sets each one from optBoolean, so a missing key reads as false. writeFields emits a
 * key only for a true flag, so an all-false control produces an empty object, which reads back as
 * all false.
 */
package com.kwad.sdk.core.json.parser;

import shield.text.runtime.codec.impl.TextDecoder;

import com.shield.strings.runtime.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class NativeAdStyleControlParser implements JsonParser {
    private static void readFields(StatusInfo.NativeAdStyleControl control, JSONObject obj) {
        // A null object changes neither flag.
        if (obj != null) {
            control.enableShake = obj.optBoolean(TextDecoder.decode(new byte[]{}, 33));
            control.enableRotate = obj.optBoolean(StringDecoder.decode(new byte[]{}, 153));
        }
    }

    private static JSONObject writeFields(StatusInfo.NativeAdStyleControl control, JSONObject obj) {
        JSONObject objJson = obj;
        if (objJson == null) {
            // A new object is made only when the caller passes null.
            objJson = new JSONObject();
        }
        // A false flag is skipped; for example, enableShake=true with enableRotate=false writes
        // one key.
        if (control.enableShake) {
            JsonUtils.putValue(objJson, TextDecoder.decode(new byte[]{}, 210), control.enableShake);
        }
        if (control.enableRotate) {
            JsonUtils.putValue(objJson, TextDecoder.decode(new byte[]{}, 46), control.enableRotate);
        }
        return objJson;
    }

    @Override
    public final void parseJson(JsonModel obj, JSONObject json) {
        // Throws ClassCastException when given another model type.
        readFields((StatusInfo.NativeAdStyleControl) obj, json);
    }

    @Override
    public final JSONObject toJson(JsonModel obj, JSONObject json) {
        return writeFields((StatusInfo.NativeAdStyleControl) obj, json);
    }
}
