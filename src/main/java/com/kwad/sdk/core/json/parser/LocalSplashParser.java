/*
 * Copies the timestamp and count of a LocalSplashConfig between the model and a JSONObject in both
 * directions. The two JsonParser methods only cast the model and hand off to private static
 * helpers. Reading leaves the model alone when the JSON is null, and writing skips zero fields, so
 * a zeroed config produces an empty object.
 */
package com.kwad.sdk.core.json.parser;

import com.encrypted.strings.codec.StringDecoder;
import com.kwad.components.ad.splashscreen.local.LocalSplashConfig;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class LocalSplashParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast throws ClassCastException when jsonModel is any other JsonModel type.
        parseFields((LocalSplashConfig) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildJson((LocalSplashConfig) jsonModel, jSONObject);
    }

    private static void parseFields(LocalSplashConfig localSplashConfig, JSONObject jSONObject) {
        LocalSplashConfig localSplashConfig2 = localSplashConfig;
        JSONObject jSONObject2 = jSONObject;
        // A null JSONObject leaves the model's current values in place.
        if (jSONObject2 != null) {
            // optLong and optInt fall back to 0 when the key is missing or its value cannot be
            // converted, so a partial object zeroes the fields it lacks.
            localSplashConfig2.timestamp = jSONObject2.optLong(guard.strings.runtime.codec.text.StringDecoder.decode(new byte[]{}, 55));
            localSplashConfig2.count = jSONObject2.optInt(guard.strings.runtime.codec.text.StringDecoder.decode(new byte[]{}, 42));
        }
    }

    private static JSONObject buildJson(LocalSplashConfig localSplashConfig, JSONObject jSONObject) {
        JSONObject jSONObject2 = jSONObject;
        // With a null argument a new object is built; otherwise entries are added to the caller's
        // object, and that same instance is returned.
        if (jSONObject2 == null) {
            jSONObject2 = new JSONObject();
        }
        // Zero is left out because it is what optLong and optInt return for an absent key.
        if (localSplashConfig.timestamp != 0) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 230), localSplashConfig.timestamp);
        }
        if (localSplashConfig.count != 0) {
            JsonUtils.putValue(jSONObject2, guard.strings.runtime.codec.text.StringDecoder.decode(new byte[]{}, 247), localSplashConfig.count);
        }
        return jSONObject2;
    }
}
