/*
 * Converts the data string of a DataHandler.DataParams model to and from JSON: parseJson fills the
 * field, and toJson copies it out only when it has content.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;
import com.stringcrypt.runtime.decode.StringDecoder;

import org.json.JSONObject;

import stringshield.runtime.crypto.text.codec.StringCipher;

public final class StringDataConverter implements JsonParser {
    @Override // com.kwad.sdk.core.JsonParser
    public final void parseJson(JsonModel model, JSONObject json) {
        com.kwad.components.core.webview.jshandler.DataHandler.DataParams params = (com.kwad.components.core.webview.jshandler.DataHandler.DataParams) model;
        if (json == null) {
            return;
        }
        // optString returns an empty string for a missing key, and the next check turns a JSON
        // null, which reads as "null", into an empty string too.
        params.data = json.optString(StringCipher.decode(new byte[]{}, 99));
        if (JSONObject.NULL.toString().equals(params.data)) {
            params.data = "";
        }
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        com.kwad.components.core.webview.jshandler.DataHandler.DataParams params = (com.kwad.components.core.webview.jshandler.DataHandler.DataParams) model;
        // The given object is filled in place and returned; a null one is replaced by a new
        // object.
        JSONObject result = json == null ? new JSONObject() : json;
        String data = params.data;
        if (data != null && !data.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 95), params.data);
        }
        return result;
    }
}
