/*
 * Serializes AdMatrixInfo.SplashInfo, whose one handled field is a nested AdInteractionInfo. The
 * nested object is read through that model's own parseJson and written through
 * JsonUtils.putJsonModel. The top-level parseJson and toJson only cast and forward to the private
 * helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.encrypted.strings.codec.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SplashInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFields((AdMatrixInfo.SplashInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildJson((AdMatrixInfo.SplashInfo) jsonModel, jSONObject);
    }

    private static void parseFields(AdMatrixInfo.SplashInfo splashInfo, JSONObject jSONObject) {
        AdMatrixInfo.SplashInfo splashInfo2 = splashInfo;
        JSONObject jSONObject2 = jSONObject;
        if (jSONObject2 != null) {
            // Every non-null parse replaces any earlier AdInteractionInfo with a fresh one, even
            // when the nested key is absent. In that case optJSONObject hands it null, and the
            // result is left to AdInteractionInfo.parseJson.
            AdMatrixInfo.AdInteractionInfo adInteractionInfo = new AdMatrixInfo.AdInteractionInfo();
            splashInfo2.interactionInfo = adInteractionInfo;
            adInteractionInfo.parseJson(jSONObject2.optJSONObject(StringDecoder.decode(new byte[]{}, 140)));
        }
    }

    private static JSONObject buildJson(AdMatrixInfo.SplashInfo splashInfo, JSONObject jSONObject) {
        JSONObject jSONObject2 = jSONObject;
        if (jSONObject2 == null) {
            jSONObject2 = new JSONObject();
        }
        // Writes into the caller's object when one is given, so entries already under other keys
        // are kept.
        JsonUtils.putJsonModel(jSONObject2, StringDecoder.decode(new byte[]{}, 111), splashInfo.interactionInfo);
        return jSONObject2;
    }
}
