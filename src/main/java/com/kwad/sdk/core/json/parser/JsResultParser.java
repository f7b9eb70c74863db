/*
 * Copies a JsHandler.Result's four fields between the model and a JSONObject. parseJson reads them
 * with org.json's opt getters, and toJson writes only the fields that are not at their default
 * into a given or new object. Because absent keys read back as 0 or false, leaving defaults out on
 * write still round-trips to the same values. Both public methods cast the model and hand off to a
 * private helper.
 */
package com.kwad.sdk.core.json.parser;

import shield.text.runtime.codec.impl.TextDecoder;

import com.shield.strings.runtime.StringDecoder;
import com.kwad.components.core.webview.jshandler.JsHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class JsResultParser implements JsonParser {
    /**
     * A null object leaves every field as it was, but a missing key sets 0, 0L or false rather
     * than keeping the old value.
     */
    private static void readFields(JsHandler.Result result, JSONObject obj) {
        if (obj != null) {
            result.errorCode = obj.optInt(TextDecoder.decode(new byte[]{}, 75));
            result.subCode = obj.optInt(TextDecoder.decode(new byte[]{}, 67));
            result.value = obj.optLong(StringDecoder.decode(new byte[]{}, 144));
            result.flag = obj.optBoolean(TextDecoder.decode(new byte[]{}, 141));
        }
    }

    private static JSONObject writeFields(JsHandler.Result result, JSONObject obj) {
        JSONObject objJson = obj;
        // Callers may pass null to get a fresh object, or pass an existing one to add keys into
        // it.
        if (objJson == null) {
            objJson = new JSONObject();
        }
        // Zero and false are skipped, so the output holds only fields that are set.
        if (result.errorCode != 0) {
            JsonUtils.putValue(objJson, TextDecoder.decode(new byte[]{}, 161), result.errorCode);
        }
        if (result.subCode != 0) {
            JsonUtils.putValue(objJson, TextDecoder.decode(new byte[]{}, 41), result.subCode);
        }
        if (result.value != 0) {
            JsonUtils.putValue(objJson, TextDecoder.decode(new byte[]{}, 91), result.value);
        }
        if (result.flag) {
            JsonUtils.putValue(objJson, TextDecoder.decode(new byte[]{}, 125), result.flag);
        }
        return objJson;
    }

    @Override
    public final void parseJson(JsonModel obj, JSONObject json) {
        // Casting throws ClassCastException if the model is not a JsHandler.Result.
        readFields((JsHandler.Result) obj, json);
    }

    @Override
    public final JSONObject toJson(JsonModel obj, JSONObject json) {
        return writeFields((JsHandler.Result) obj, json);
    }
}
