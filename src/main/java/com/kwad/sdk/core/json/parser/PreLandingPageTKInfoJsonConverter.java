/*
 * Reads and writes the show-type int of AdMatrixInfo.PreLandingPageTKInfo, with the public
 * JsonParser overrides casting the model and delegating. Reading falls back to a decoded string
 * parsed as an int when the key is absent or non-numeric.
 */
package com.kwad.sdk.core.json.parser;

import textshield.crypto.support.strings.internal.TextDecoder;

import com.stringguard.codec.runtime.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PreLandingPageTKInfoJsonConverter implements JsonParser {
    private static void parseJson(AdMatrixInfo.PreLandingPageTKInfo preLandingPageTKInfo, JSONObject json) {
        // Null input leaves the field as it was.
        if (json == null) {
            return;
        }
        preLandingPageTKInfo.preLandingPageShowType = json.optInt(StringDecoder.decode(new byte[]{}, 157), new Integer(TextDecoder.decode(new byte[]{}, 80)).intValue());
    }

    private static JSONObject toJson(AdMatrixInfo.PreLandingPageTKInfo preLandingPageTKInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Written unconditionally, because skipping 0 would make a later parse return the fallback
        // instead of 0.
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 140), preLandingPageTKInfo.preLandingPageShowType);
        return json;
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((AdMatrixInfo.PreLandingPageTKInfo) model, json);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((AdMatrixInfo.PreLandingPageTKInfo) model, json);
    }
}
