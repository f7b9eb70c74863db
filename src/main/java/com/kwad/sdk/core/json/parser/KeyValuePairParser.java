/*
 * Copies a web-view key/value pair's two string fields between a JSON object and the model. The
 * public methods cast the model to the pair type, then delegate. readFields replaces both fields,
 * turning a missing key into "" via optString and a JSON null into "" via the "null" check, while
 * writeFields skips any field that is null or empty. Each JSON key name comes from its own runtime
 * decoder call, and the read side and the write side make separate calls.
 */
package com.kwad.sdk.core.json.parser;

import stringcrypt.runtime.text.bytes.decoder.ByteArrayStringDecoder;

import com.strings.codec.runtime.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class KeyValuePairParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        readFields((com.kwad.components.core.webview.jshandler.KeyValueHandler.KeyValuePair) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return writeFields((com.kwad.components.core.webview.jshandler.KeyValueHandler.KeyValuePair) model, jSONObject);
    }

    private static void readFields(com.kwad.components.core.webview.jshandler.KeyValueHandler.KeyValuePair keyValuePair, JSONObject jSONObject) {
        // A null source leaves the pair untouched, keeping whatever values it already held.
        if (jSONObject == null) {
            return;
        }
        keyValuePair.key = jSONObject.optString(StringDecoder.decode(new byte[]{}, 6));
        if (JSONObject.NULL.toString().equals(keyValuePair.key)) {
            keyValuePair.key = "";
        }
        keyValuePair.value = jSONObject.optString(ByteArrayStringDecoder.decode(new byte[]{}, 94));
        if (JSONObject.NULL.toString().equals(keyValuePair.value)) {
            keyValuePair.value = "";
        }
    }

    private static JSONObject writeFields(com.kwad.components.core.webview.jshandler.KeyValueHandler.KeyValuePair keyValuePair, JSONObject jSONObject) {
        // With no target supplied a fresh object is created, so callers can pass null and use the
        // return value.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (keyValuePair.key != null && !keyValuePair.key.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 66), keyValuePair.key);
        }
        if (keyValuePair.value != null && !keyValuePair.value.equals("")) {
            JsonUtils.putValue(jSONObject, ByteArrayStringDecoder.decode(new byte[]{}, 103), keyValuePair.value);
        }
        return jSONObject;
    }
}
