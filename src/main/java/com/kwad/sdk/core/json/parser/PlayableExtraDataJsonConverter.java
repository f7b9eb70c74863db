/*
 * Moves a single string field between a PlayableExtraDataParam and a JSONObject. Reading turns an
 * absent key, a JSON null or the text "null" into "". Writing emits the key only when the string
 * is non-null and non-empty, so an empty value and a missing key both come back as the same "".
 * The public JsonParser methods cast the model and delegate.
 */
package com.kwad.sdk.core.json.parser;

import textshield.crypto.support.strings.internal.TextDecoder;

import com.stringguard.codec.runtime.StringDecoder;
import com.kwad.components.core.webview.jshandler.PlayableExtraDataHandler.PlayableExtraDataParam;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PlayableExtraDataJsonConverter implements JsonParser {
    private static void parseJson(PlayableExtraDataParam playableExtraDataParam, JSONObject json) {
        // Null input returns with the field unchanged.
        if (json == null) {
            return;
        }
        playableExtraDataParam.playableExtraData = json.optString(StringDecoder.decode(new byte[]{}, 192));
        // A JSON null read as a string counts as empty
        if (JSONObject.NULL.toString().equals(playableExtraDataParam.playableExtraData)) {
            playableExtraDataParam.playableExtraData = "";
        }
    }

    private static JSONObject toJson(PlayableExtraDataParam playableExtraDataParam, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String playableExtraData = playableExtraDataParam.playableExtraData;
        // Null is tested first so equals is never called on null.
        if (playableExtraData != null && !playableExtraData.equals("")) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 53), playableExtraDataParam.playableExtraData);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((PlayableExtraDataParam) model, json);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((PlayableExtraDataParam) model, json);
    }
}
