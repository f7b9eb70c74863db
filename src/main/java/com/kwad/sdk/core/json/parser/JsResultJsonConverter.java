/*
 * Converts a JsHandlerResult to and from a JSONObject. parseJson fills the model's status and
 * error message from JSON, and toJson writes them back. Both public methods cast the model they
 * are given, so they must only receive a JsHandlerResult. Every key is produced at call time by a
 * string decoder.
 */
package com.kwad.sdk.core.json.parser;

import bytecodec.text.support.runtime.decode.ByteArrayStringDecoder;

import com.text.codec.runtime.StringDecoder;
import com.kwad.components.core.webview.jshandler.StatusJsHandler.JsHandlerResult;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class JsResultJsonConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseResult((JsHandlerResult) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildResult((JsHandlerResult) jsonModel, jSONObject);
    }

    private static void parseResult(JsHandlerResult jsHandlerResult, JSONObject jSONObject) {
        if (jSONObject != null) {
            // A missing or non-numeric status reads as 0, which is also the value buildResult
            // leaves out.
            jsHandlerResult.status = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 157));
            jsHandlerResult.errorMsg = jSONObject.optString(StringDecoder.decode(new byte[]{}, 27));
            // A JSON null is read back as the text "null"; keep it as empty instead
            if (JSONObject.NULL.toString().equals(jsHandlerResult.errorMsg)) {
                jsHandlerResult.errorMsg = "";
            }
        }
    }

    private static JSONObject buildResult(JsHandlerResult jsHandlerResult, JSONObject jSONObject) {
        // Writes into the caller's object when one is given, otherwise into a new one, and returns
        // whichever was used.
        JSONObject jSONObject2 = jSONObject == null ? new JSONObject() : jSONObject;
        // A status of 0 is not written, and parseResult reads an absent status as 0.
        if (jsHandlerResult.status != 0) {
            JsonUtils.putValue(jSONObject2, ByteArrayStringDecoder.decode(new byte[]{}, 52), jsHandlerResult.status);
        }
        if (!(jsHandlerResult.errorMsg == null || jsHandlerResult.errorMsg.equals(""))) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 121), jsHandlerResult.errorMsg);
        }
        return jSONObject2;
    }
}
