/*
 * Moves the string payload of a WebViewDataModel in and out of a JSONObject. A JSON-null value
 * becomes an empty string on read, and a null or empty payload is skipped on write.
 */
package com.kwad.sdk.core.json.parser;

import strings.codec.runtime.decode.impl.StringDecoder;

import com.kwad.components.core.webview.jshandler.WebViewDataHandler.WebViewDataModel;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebViewDataParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((WebViewDataModel) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildJson((WebViewDataModel) jsonModel, jSONObject);
    }

    private static void readFields(WebViewDataModel webViewDataModel, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optString yields an empty string for a missing key and the text form for non-string
        // values, so true is stored as "true".
        webViewDataModel.data = jSONObject.optString(StringDecoder.decode(new byte[0], 214));
        // An explicit JSON null comes back from optString as the text "null", which is normalised
        // here to an empty string.
        if (JSONObject.NULL.toString().equals(webViewDataModel.data)) {
            webViewDataModel.data = "";
        }
    }

    private static JSONObject buildJson(WebViewDataModel webViewDataModel, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Skipping both null and the empty string means a model parsed from a source without this
        // key produces no entry.
        if (!(webViewDataModel.data == null || webViewDataModel.data.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 136), webViewDataModel.data);
        }
        return jSONObject;
    }
}
