/*
 * Moves three disable flags of SplashExtraDataImpl (shake, rotate and slide) between the model and
 * a JSONObject. Reading sets each flag with optBoolean, and writing records only the flags that
 * are true. A model with every flag false therefore serializes to an empty object, and such an
 * object reads back as all false. toJson fills and returns the caller's object when one is given,
 * or a new one otherwise.
 */
package com.kwad.sdk.core.json.parser;

import com.encrypted.strings.codec.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.internal.api.SplashExtraDataImpl;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SplashExtraDataParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFields((SplashExtraDataImpl) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildJson((SplashExtraDataImpl) jsonModel, jSONObject);
    }

    private static void parseFields(SplashExtraDataImpl splashExtraDataImpl, JSONObject jSONObject) {
        SplashExtraDataImpl splashExtraDataImpl2 = splashExtraDataImpl;
        JSONObject jSONObject2 = jSONObject;
        if (jSONObject2 != null) {
            // optBoolean gives false for a missing key and for any value that is neither a boolean
            // nor the text "true" or "false" in any case; the string "true" gives true.
            splashExtraDataImpl2.disableShake = jSONObject2.optBoolean(StringDecoder.decode(new byte[]{}, 143));
            splashExtraDataImpl2.disableRotate = jSONObject2.optBoolean(guard.strings.runtime.codec.text.StringDecoder.decode(new byte[]{}, 49));
            splashExtraDataImpl2.disableSlide = jSONObject2.optBoolean(guard.strings.runtime.codec.text.StringDecoder.decode(new byte[]{}, 231));
        }
    }

    private static JSONObject buildJson(SplashExtraDataImpl splashExtraDataImpl, JSONObject jSONObject) {
        JSONObject jSONObject2 = jSONObject;
        if (jSONObject2 == null) {
            jSONObject2 = new JSONObject();
        }
        // A false flag is omitted because false is what optBoolean returns for an absent key.
        if (splashExtraDataImpl.disableShake) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 135), splashExtraDataImpl.disableShake);
        }
        if (splashExtraDataImpl.disableRotate) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 117), splashExtraDataImpl.disableRotate);
        }
        if (splashExtraDataImpl.disableSlide) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 114), splashExtraDataImpl.disableSlide);
        }
        return jSONObject2;
    }
}
