/*
 * Converts the nested WebViewParams type of WebViewParamsHandler to and from JSON with a single
 * string value. parseJson and toJson cast the model and pass it to the private helpers.
 */
package com.kwad.sdk.core.json.parser;

import app.StringDecoder.app.PlaceholderStub.PlaceholderStub.StringDecoder;

import com.text.codec.util.TextDecoder;
import com.kwad.components.core.webview.jshandler.WebViewParamsHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebViewParamsJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        readWebViewParams((WebViewParamsHandler.WebViewParams) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return writeWebViewParams((WebViewParamsHandler.WebViewParams) model, jSONObject);
    }

    private static void readWebViewParams(WebViewParamsHandler.WebViewParams webViewParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A missing key and a JSON null both end up as an empty string, since optString returns
        // "null" for a JSON null and the check below resets it.
        webViewParams.value = jSONObject.optString(TextDecoder.decode(new byte[]{}, 193));
        if (JSONObject.NULL.toString().equals(webViewParams.value)) {
            webViewParams.value = "";
        }
    }

    private static JSONObject writeWebViewParams(WebViewParamsHandler.WebViewParams webViewParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = webViewParams.value;
        // A null or empty value writes nothing. For a default instance the result is a new empty
        // object, or the caller's object left unchanged.
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 15), webViewParams.value);
        }
        return jSONObject;
    }
}
