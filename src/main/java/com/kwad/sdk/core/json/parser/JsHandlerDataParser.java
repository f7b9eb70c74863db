/*
 * Moves the single string payload of a JsHandlerDataModel in and out of JSON. A JSON-null value
 * becomes an empty string on read, and null or empty values are skipped on write.
 */
package com.kwad.sdk.core.json.parser;

import strings.codec.runtime.decode.impl.StringDecoder;

import com.kwad.components.core.webview.jshandler.JsDataHandler.JsHandlerDataModel;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;
import com.obfuscator.text.codec.TextDecoder;

import org.json.JSONObject;

public final class JsHandlerDataParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((JsHandlerDataModel) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildJson((JsHandlerDataModel) jsonModel, jSONObject);
    }

    private static void readFields(JsHandlerDataModel jsHandlerDataModel, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optString returns non-string values in their text form, so a number 42 is stored as "42"
        // and a nested object as its JSON text.
        jsHandlerDataModel.data = jSONObject.optString(TextDecoder.decode(new byte[0], 121));
        if (JSONObject.NULL.toString().equals(jsHandlerDataModel.data)) {
            jsHandlerDataModel.data = "";
        }
    }

    private static JSONObject buildJson(JsHandlerDataModel jsHandlerDataModel, JSONObject jSONObject) {
        // With no target given a new JSONObject is returned; otherwise the payload is added to the
        // caller's object.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Both null and the empty string are skipped, so a model read from a source without this
        // key writes nothing back.
        if (!(jsHandlerDataModel.data == null || jsHandlerDataModel.data.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 214), jsHandlerDataModel.data);
        }
        return jSONObject;
    }
}
