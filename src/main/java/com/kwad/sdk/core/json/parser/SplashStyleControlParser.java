/*
 * Maps three boolean switches of a splash style control between JSON and the model. Reading sets
 * each flag from optBoolean, which gives false for a missing or non-boolean value; writing emits a
 * flag only when it is true. As a result false and absent are interchangeable: a model with all
 * three flags false serializes to an object with none of these keys, and parsing that object gives
 * false for each.
 */
package com.kwad.sdk.core.json.parser;

import stringcrypt.runtime.text.bytes.decoder.ByteArrayStringDecoder;

import com.strings.codec.runtime.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SplashStyleControlParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        readFields((StatusInfo.SplashStyleControl) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return writeFields((StatusInfo.SplashStyleControl) model, jSONObject);
    }

    private static void readFields(StatusInfo.SplashStyleControl splashStyleControl, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // All three flags are overwritten on every read, so a previously true flag becomes false
        // if its key is absent.
        splashStyleControl.disableShake = jSONObject.optBoolean(StringDecoder.decode(new byte[]{}, 218));
        splashStyleControl.disableRotate = jSONObject.optBoolean(StringDecoder.decode(new byte[]{}, 32));
        splashStyleControl.disableSlide = jSONObject.optBoolean(ByteArrayStringDecoder.decode(new byte[]{}, 199));
    }

    private static JSONObject writeFields(StatusInfo.SplashStyleControl splashStyleControl, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Only true values are written; a false flag relies on the reader's default.
        if (splashStyleControl.disableShake) {
            JsonUtils.putValue(jSONObject, ByteArrayStringDecoder.decode(new byte[]{}, 228), splashStyleControl.disableShake);
        }
        if (splashStyleControl.disableRotate) {
            JsonUtils.putValue(jSONObject, ByteArrayStringDecoder.decode(new byte[]{}, 195), splashStyleControl.disableRotate);
        }
        if (splashStyleControl.disableSlide) {
            JsonUtils.putValue(jSONObject, ByteArrayStringDecoder.decode(new byte[]{}, 84), splashStyleControl.disableSlide);
        }
        return jSONObject;
    }
}
