/*
 * Copies a single long creative id between a CreativeIdParams model and a JSON object: parseJson
 * reads the id into the model, and toJson writes it out.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;
import com.stringcrypt.runtime.decode.StringDecoder;

import org.json.JSONObject;

import stringshield.runtime.crypto.text.codec.StringCipher;

public final class CreativeIdConverter implements JsonParser {
    @Override // com.kwad.sdk.core.JsonParser
    public final void parseJson(JsonModel model, JSONObject json) {
        // The cast throws ClassCastException if any other model type is passed.
        com.kwad.components.core.webview.jshandler.CreativeIdHandler.CreativeIdParams params = (com.kwad.components.core.webview.jshandler.CreativeIdHandler.CreativeIdParams) model;
        if (json == null) {
            return;
        }
        // The fallback comes from parsing a decoded string with the Long(String) constructor,
        // which throws NumberFormatException unless that text is a decimal long.
        params.creativeId = json.optLong(StringDecoder.decode(new byte[]{}, 97), new Long(StringDecoder.decode(new byte[]{}, 181)).longValue());
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        com.kwad.components.core.webview.jshandler.CreativeIdHandler.CreativeIdParams params = (com.kwad.components.core.webview.jshandler.CreativeIdHandler.CreativeIdParams) model;
        // A null target gets a fresh object; otherwise the caller's object is filled in and
        // returned.
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils.putValue(json, StringCipher.decode(new byte[]{}, 76), params.creativeId);
        return json;
    }
}
