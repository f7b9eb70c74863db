/*
 * Converts a WebViewStatusHandler.WebViewStatus, which has a single int value, to and from JSON
 * through the JsonParser pair. Each method casts the model and delegates to a private static
 * helper, and both keys come from ByteArrayStringDecoder.
 */
package com.kwad.sdk.core.json.parser;

import app.strings.app.codec.runtime.ByteArrayStringDecoder;

import com.kwad.components.core.webview.jshandler.WebViewStatusHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebViewStatusJsonConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        populateFromJson((WebViewStatusHandler.WebViewStatus) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJsonObject((WebViewStatusHandler.WebViewStatus) model, json);
    }

    private static void populateFromJson(WebViewStatusHandler.WebViewStatus webViewStatus, JSONObject json) {
        if (json != null) {
            // optInt yields 0 when the key is missing or not numeric, and a null json leaves value
            // untouched.
            webViewStatus.value = json.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 188));
        }
    }

    private static JSONObject toJsonObject(WebViewStatusHandler.WebViewStatus webViewStatus, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int value = webViewStatus.value;
        // A value of 0 is not written, so a default status adds nothing to the object, which stays
        // empty unless the caller passed one that already had keys.
        if (value != 0) {
            JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[]{}, 49), value);
        }
        return json;
    }
}
