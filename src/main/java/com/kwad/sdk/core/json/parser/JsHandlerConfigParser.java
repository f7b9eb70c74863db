/*
 * Transfers the three int settings and one text value of a JsHandlerConfigModel between the model
 * and a JSONObject. parseJson fills every field from the source, using 0 or an empty string for
 * absent values. toJson writes back only the nonzero ints and non-empty text, into the caller's
 * object or a new one when none is given.
 */
package com.kwad.sdk.core.json.parser;

import strings.codec.runtime.decode.impl.StringDecoder;

import com.kwad.components.core.webview.jshandler.JsConfigHandler.JsHandlerConfigModel;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;
import com.obfuscator.text.codec.TextDecoder;

import org.json.JSONObject;

public final class JsHandlerConfigParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((JsHandlerConfigModel) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildJson((JsHandlerConfigModel) jsonModel, jSONObject);
    }

    private static void readFields(JsHandlerConfigModel jsHandlerConfigModel, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Each int is read on its own, so a missing type does not stop the value or id from being
        // read. A value like 2.5 truncates to 2.
        jsHandlerConfigModel.configType = jSONObject.optInt(StringDecoder.decode(new byte[0], 55));
        jsHandlerConfigModel.configValue = jSONObject.optInt(StringDecoder.decode(new byte[0], 215));
        jsHandlerConfigModel.configId = jSONObject.optInt(TextDecoder.decode(new byte[0], 40));
        jsHandlerConfigModel.configText = jSONObject.optString(StringDecoder.decode(new byte[0], 232));
        // optString yields the text "null" for an explicit JSON null; this check turns it into an
        // empty string, matching the missing-key case.
        if (JSONObject.NULL.toString().equals(jsHandlerConfigModel.configText)) {
            jsHandlerConfigModel.configText = "";
        }
    }

    private static JSONObject buildJson(JsHandlerConfigModel jsHandlerConfigModel, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero is treated as unset for all three int fields, so a configuration whose type, value
        // or id is legitimately 0 is not written.
        if (jsHandlerConfigModel.configType != 0) {
            JsonUtils.putValue(jSONObject, TextDecoder.decode(new byte[0], 125), jsHandlerConfigModel.configType);
        }
        if (jsHandlerConfigModel.configValue != 0) {
            JsonUtils.putValue(jSONObject, TextDecoder.decode(new byte[0], 56), jsHandlerConfigModel.configValue);
        }
        if (jsHandlerConfigModel.configId != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 225), jsHandlerConfigModel.configId);
        }
        // The text is skipped when it is null or empty, which covers both a model never parsed and
        // one parsed from a missing key.
        if (!(jsHandlerConfigModel.configText == null || jsHandlerConfigModel.configText.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 243), jsHandlerConfigModel.configText);
        }
        return jSONObject;
    }
}
