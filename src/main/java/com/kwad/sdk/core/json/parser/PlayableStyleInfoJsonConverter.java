/*
 * Reads and writes one int field of AdInfo.PlayableStyleInfo. optInt gives 0 for an absent or
 * non-numeric key, and the writer leaves the key out at 0, so 0 survives a round trip as a missing
 * key. The public JsonParser overrides cast the model and delegate to the static helpers.
 */
package com.kwad.sdk.core.json.parser;

import textshield.crypto.support.strings.internal.TextDecoder;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PlayableStyleInfoJsonConverter implements JsonParser {
    private static void parseJson(AdInfo.PlayableStyleInfo playableStyleInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        playableStyleInfo.playableOrientation = json.optInt(TextDecoder.decode(new byte[]{}, 48));
    }

    private static JSONObject toJson(AdInfo.PlayableStyleInfo playableStyleInfo, JSONObject json) {
        // A caller-supplied object is filled in place and returned; null gets a fresh one.
        if (json == null) {
            json = new JSONObject();
        }
        if (playableStyleInfo.playableOrientation != 0) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 233), playableStyleInfo.playableOrientation);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((AdInfo.PlayableStyleInfo) model, json);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((AdInfo.PlayableStyleInfo) model, json);
    }
}
