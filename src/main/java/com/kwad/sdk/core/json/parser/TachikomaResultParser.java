/*
 * Converts ResultInfo, which holds a status, an error code and an error message, between the model
 * and a JSONObject. Parsing leaves the model unchanged when the JSON is null. Otherwise every
 * field is overwritten, so missing keys reset status and errorCode to 0 and errorMsg to "".
 * Writing mirrors those defaults by omitting zero codes and null or empty messages, and returns
 * either the caller's object or a new one.
 */
package com.kwad.sdk.core.json.parser;

import com.encrypted.strings.codec.StringDecoder;
import com.kwad.components.core.webview.tachikoma.callbacks.TkResultHandler.ResultInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TachikomaResultParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFields((ResultInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildJson((ResultInfo) jsonModel, jSONObject);
    }

    private static void parseFields(ResultInfo resultInfo, JSONObject jSONObject) {
        ResultInfo resultInfo2 = resultInfo;
        JSONObject jSONObject2 = jSONObject;
        if (jSONObject2 != null) {
            // Each assignment overwrites the current value even when the key is missing.
            resultInfo2.status = jSONObject2.optInt(StringDecoder.decode(new byte[]{}, 70));
            resultInfo2.errorCode = jSONObject2.optInt(guard.strings.runtime.codec.text.StringDecoder.decode(new byte[]{}, 19));
            resultInfo2.errorMsg = jSONObject2.optString(guard.strings.runtime.codec.text.StringDecoder.decode(new byte[]{}, 103));
            // a JSON null comes back as the text "null"
            if (JSONObject.NULL.toString().equals(resultInfo2.errorMsg)) {
                resultInfo2.errorMsg = "";
            }
        }
    }

    private static JSONObject buildJson(ResultInfo resultInfo, JSONObject jSONObject) {
        JSONObject jSONObject2 = jSONObject;
        if (jSONObject2 == null) {
            jSONObject2 = new JSONObject();
        }
        // Zero status and zero error code are skipped; any other value, negative included, is
        // written.
        if (resultInfo.status != 0) {
            JsonUtils.putValue(jSONObject2, guard.strings.runtime.codec.text.StringDecoder.decode(new byte[]{}, 136), resultInfo.status);
        }
        if (resultInfo.errorCode != 0) {
            JsonUtils.putValue(jSONObject2, guard.strings.runtime.codec.text.StringDecoder.decode(new byte[]{}, 180), resultInfo.errorCode);
        }
        String str = resultInfo.errorMsg;
        // An errorMsg that arrived as JSON null was turned into "" by parseFields, so this check
        // keeps it from being written back.
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 224), resultInfo.errorMsg);
        }
        return jSONObject2;
    }
}
