/*
 * Copies a crash stack frame between a BackTraceElement and a JSONObject in both directions.
 * parseJson fills the element's six fields from JSON and turns the literal text "null" into an
 * empty string, while toJson writes back only the fields that hold non-default values. Both entry
 * points cast the JsonModel, so passing any other model type throws ClassCastException.
 */
package com.kwad.sdk.core.json.parser;

import stringobf.runtime.codec.decoder.primary.StringDecoder;

import com.stringobf.runtime.secondary.SecondaryStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.crash.message.BackTraceElement;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class BackTraceElementJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        parseFields((BackTraceElement) model, jSONObject);
    }

    /**
     * A null object leaves every field untouched rather than reset. A missing key yields
     * optString's empty string, zero from optLong and optInt, or false from optBoolean.
     */
    private static void parseFields(BackTraceElement element, JSONObject json) {
        if (json == null) {
            return;
        }
        element.mLine = json.optString(StringDecoder.decode(new byte[]{}, 33));
        // optString renders a JSON null as the text "null", so this maps it to empty. A real
        // string value "null" is emptied too.
        if (JSONObject.NULL.toString().equals(element.mLine)) {
            element.mLine = "";
        }
        element.mMethodName = json.optString(StringDecoder.decode(new byte[]{}, 78));
        if (JSONObject.NULL.toString().equals(element.mMethodName)) {
            element.mMethodName = "";
        }
        element.mFileName = json.optString(SecondaryStringDecoder.decode(new byte[]{}, 232));
        if (JSONObject.NULL.toString().equals(element.mFileName)) {
            element.mFileName = "";
        }
        element.mLineNumber = json.optLong(SecondaryStringDecoder.decode(new byte[]{}, 225));
        element.mIndex = json.optInt(SecondaryStringDecoder.decode(new byte[]{}, 165));
        element.mNeedClustering = json.optBoolean(StringDecoder.decode(new byte[]{}, 18));
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return buildJson((BackTraceElement) model, jSONObject);
    }

    /**
     * When a target object is given, fields are added into it and that same object is returned;
     * otherwise a new one is created.
     */
    private static JSONObject buildJson(BackTraceElement backTraceElement, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = backTraceElement.mLine;
        if (!(str == null || str.equals(""))) {
            JsonUtils.putValue(jSONObject, SecondaryStringDecoder.decode(new byte[]{}, 118), backTraceElement.mLine);
        }
        String str2 = backTraceElement.mMethodName;
        if (!(str2 == null || str2.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 249), backTraceElement.mMethodName);
        }
        String str3 = backTraceElement.mFileName;
        if (!(str3 == null || str3.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 222), backTraceElement.mFileName);
        }
        // Zero, empty and false values are skipped here and below, which matches the defaults the
        // opt calls return for absent keys.
        if (backTraceElement.mLineNumber != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 224), backTraceElement.mLineNumber);
        }
        if (backTraceElement.mIndex != 0) {
            JsonUtils.putValue(jSONObject, SecondaryStringDecoder.decode(new byte[]{}, 97), backTraceElement.mIndex);
        }
        if (backTraceElement.mNeedClustering) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 195), backTraceElement.mNeedClustering);
        }
        return jSONObject;
    }
}
