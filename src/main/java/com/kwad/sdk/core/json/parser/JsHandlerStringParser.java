/*
 * Carries the one text field of a JsHandlerStringModel between the model and a JSONObject. A
 * missing or JSON-null value becomes an empty string on read, and an empty text is left out on
 * write.
 */
package com.kwad.sdk.core.json.parser;

import strings.codec.runtime.decode.impl.StringDecoder;

import com.kwad.components.core.webview.jshandler.JsConfigHandler.JsHandlerStringModel;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class JsHandlerStringParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((JsHandlerStringModel) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildJson((JsHandlerStringModel) jsonModel, jSONObject);
    }

    private static void readFields(JsHandlerStringModel jsHandlerStringModel, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A missing key gives an empty string, and a numeric value such as 7 is stored as the text
        // "7".
        jsHandlerStringModel.text = jSONObject.optString(StringDecoder.decode(new byte[0], 21));
        // Catches the "null" text that optString produces for an explicit JSON null; a real string
        // "null" is emptied as well.
        if (JSONObject.NULL.toString().equals(jsHandlerStringModel.text)) {
            jsHandlerStringModel.text = "";
        }
    }

    private static JSONObject buildJson(JsHandlerStringModel jsHandlerStringModel, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Null and empty text are both treated as unset and produce no entry.
        if (!(jsHandlerStringModel.text == null || jsHandlerStringModel.text.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 242), jsHandlerStringModel.text);
        }
        return jSONObject;
    }
}
