/*
 * Copies a result code and two playback flags between a TkPlaybackState and JSON, with parseJson
 * and toJson casting the model and delegating to static helpers. Reading leaves the model
 * untouched when the JSON is null. Writing creates an object if needed and includes only a
 * non-zero code and the flags that are true.
 */
package com.kwad.sdk.core.json.parser;

import com.protect.text.util.StringDecoder;
import com.kwad.components.core.webview.tachikoma.model.TkPlaybackState;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import guard.strings.runtime.decode.text.SecondaryStringDecoder;

import org.json.JSONObject;

/**
 * Reads and writes the fields of a {@link TkPlaybackState} from and to JSON.
 */
public final class TkPlaybackStateJsonConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((TkPlaybackState) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((TkPlaybackState) jsonModel, jsonObject);
    }

    private static void readFields(TkPlaybackState tkPlaybackState, JSONObject jsonObject) {
        if (jsonObject != null) {
            // Missing keys give 0 and false, which match the values that writeFields omits.
            tkPlaybackState.resultCode = jsonObject.optInt(SecondaryStringDecoder.decode(new byte[]{}, 120));
            tkPlaybackState.playing = jsonObject.optBoolean(SecondaryStringDecoder.decode(new byte[]{}, 250));
            tkPlaybackState.muted = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, 1));
        }
    }

    private static JSONObject writeFields(TkPlaybackState tkPlaybackState, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (tkPlaybackState.resultCode != 0) {
            JsonUtils.putValue(jsonObject, SecondaryStringDecoder.decode(new byte[]{}, 161), tkPlaybackState.resultCode);
        }
        // A false flag is left out rather than written, so a reader finds the key absent and gets
        // false from optBoolean.
        if (tkPlaybackState.playing) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 247), tkPlaybackState.playing);
        }
        if (tkPlaybackState.muted) {
            JsonUtils.putValue(jsonObject, SecondaryStringDecoder.decode(new byte[]{}, 40), tkPlaybackState.muted);
        }
        // Returns the same object it filled, which is the caller's object when one was passed in.
        return jsonObject;
    }
}
