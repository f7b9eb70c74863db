/*
 * Reads and writes the two string fields of a WebViewParams, url and packageName, against an
 * org.json JSONObject through the JsonParser interface. The public methods cast the generic model
 * and delegate to private static helpers that change the model in place or fill the given or a new
 * JSON object.
 */
package com.kwad.sdk.core.json.parser;

import obfuscator.strings.runtime.codec.impl.StringDecoder;

import com.textguard.runtime.codec.TextDecoder;
import com.kwad.components.core.webview.bridge.model.WebViewParams;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebViewParamsParser2 implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // Throws ClassCastException for any model that is not a WebViewParams.
        fromJson((WebViewParams) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((WebViewParams) model, json);
    }

    // optString yields the text "null" for JSON null values; such fields are stored as empty strings
    private static void fromJson(WebViewParams modelElem, JSONObject json) {
        JSONObject json2 = json;
        WebViewParams jsonBeanElem = modelElem;
        // A null json leaves both fields unchanged; otherwise both are overwritten, with an empty
        // string when a key is missing.
        if (json2 != null) {
            jsonBeanElem.url = json2.optString(StringDecoder.decode(new byte[0], 85));
            if (JSONObject.NULL.toString().equals(jsonBeanElem.url)) {
                jsonBeanElem.url = "";
            }
            jsonBeanElem.packageName = json2.optString(StringDecoder.decode(new byte[0], 206));
            if (JSONObject.NULL.toString().equals(jsonBeanElem.packageName)) {
                jsonBeanElem.packageName = "";
            }
        }
    }

    // Empty strings are left out of the output
    private static JSONObject toJson(WebViewParams modelElem, JSONObject json) {
        WebViewParams modelElem2 = modelElem;
        // Ensures a non-null return even when no object is supplied.
        if (json == null) {
            json = new JSONObject();
        }
        JSONObject json2 = json;
        if (modelElem2.url != null && !modelElem2.url.equals("")) {
            JsonUtils.putValue(json2, StringDecoder.decode(new byte[0], 91), modelElem2.url);
        }
        if (modelElem2.packageName != null && !modelElem2.packageName.equals("")) {
            JsonUtils.putValue(json2, TextDecoder.decode(new byte[0], 73), modelElem2.packageName);
        }
        // Returns the filled object itself, not a copy.
        return json2;
    }
}
