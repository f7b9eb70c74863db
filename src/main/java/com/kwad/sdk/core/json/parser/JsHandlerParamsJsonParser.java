/*
 * Maps JsHandler.JsHandlerParams, three string parameters, to and from JSON through the
 * cast-and-delegate JsonParser methods. Reading stores each value with a JSON null turned into the
 * empty string, and writing adds only the parameters that are neither null nor empty.
 */
package com.kwad.sdk.core.json.parser;

import protect.strings.runtime.codec.impl.StringDecoder;

import com.textguard.codec.alt.AltStringDecoder;
import com.kwad.components.core.webview.jshandler.JsHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

// Reads and writes JsHandler.JsHandlerParams fields from and to JSON.
public final class JsHandlerParamsJsonParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        // A model of any other type makes this cast throw ClassCastException.
        fillFromJson((JsHandler.JsHandlerParams) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return writeToJson((JsHandler.JsHandlerParams) model, jsonObject);
    }

    private static void fillFromJson(JsHandler.JsHandlerParams jsHandlerParams, JSONObject jsonObject) {
        // With a null source all three parameters keep their current values.
        if (jsonObject == null) {
            return;
        }
        jsHandlerParams.firstParam = jsonObject.optString(StringDecoder.decode(new byte[]{}, 68));
        // Without this check a JSON null would be stored as the four-letter text "null" and would
        // count as non-empty when writing.
        if (JSONObject.NULL.toString().equals(jsHandlerParams.firstParam)) {
            jsHandlerParams.firstParam = "";
        }
        jsHandlerParams.secondParam = jsonObject.optString(AltStringDecoder.decode(new byte[]{}, 255));
        if (JSONObject.NULL.toString().equals(jsHandlerParams.secondParam)) {
            jsHandlerParams.secondParam = "";
        }
        jsHandlerParams.thirdParam = jsonObject.optString(StringDecoder.decode(new byte[]{}, 148));
        if (JSONObject.NULL.toString().equals(jsHandlerParams.thirdParam)) {
            jsHandlerParams.thirdParam = "";
        }
    }

    private static JSONObject writeToJson(JsHandler.JsHandlerParams jsHandlerParams, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // For example, firstParam "a" with an empty secondParam and a null thirdParam gives
        // exactly one key from these three blocks.
        if (jsHandlerParams.firstParam != null && !jsHandlerParams.firstParam.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 243), jsHandlerParams.firstParam);
        }
        if (jsHandlerParams.secondParam != null && !jsHandlerParams.secondParam.equals("")) {
            JsonUtils.putValue(jsonObject, AltStringDecoder.decode(new byte[]{}, 66), jsHandlerParams.secondParam);
        }
        if (jsHandlerParams.thirdParam != null && !jsHandlerParams.thirdParam.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 117), jsHandlerParams.thirdParam);
        }
        // The object passed in is returned with keys added, or a new one when null was passed.
        return jsonObject;
    }
}
