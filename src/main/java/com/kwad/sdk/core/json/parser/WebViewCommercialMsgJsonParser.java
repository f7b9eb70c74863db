/*
 * Moves a WebViewCommercialMsg between its fields and a JSONObject: five string fields, two nested
 * objects and a numeric rate. parseJson and toJson cast the model and call private static helpers.
 * The reader writes into the existing model, and the writer fills either the caller's object or a
 * new one and returns it. Every string field follows one pattern: absent or JSON-null values read
 * as empty strings, and empty or null strings are skipped on output.
 */
package com.kwad.sdk.core.json.parser;

import app.StringDecoder.app.PlaceholderStub.PlaceholderStub.StringDecoder;

import com.text.codec.util.TextDecoder;
import com.kwad.sdk.commercial.model.WebViewCommercialMsg;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebViewCommercialMsgJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        readWebViewCommercialMsg((WebViewCommercialMsg) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return writeWebViewCommercialMsg((WebViewCommercialMsg) model, jSONObject);
    }

    private static void readWebViewCommercialMsg(WebViewCommercialMsg webViewCommercialMsg, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Each string read here is checked against the text "null" and replaced with an empty
        // string, because optString returns "null" when the key holds a JSON null.
        webViewCommercialMsg.category = jSONObject.optString(StringDecoder.decode(new byte[]{}, 64));
        if (JSONObject.NULL.toString().equals(webViewCommercialMsg.category)) {
            webViewCommercialMsg.category = "";
        }
        webViewCommercialMsg.tag = jSONObject.optString(StringDecoder.decode(new byte[]{}, 105));
        if (JSONObject.NULL.toString().equals(webViewCommercialMsg.tag)) {
            webViewCommercialMsg.tag = "";
        }
        webViewCommercialMsg.primaryKey = jSONObject.optString(TextDecoder.decode(new byte[]{}, 45));
        if (JSONObject.NULL.toString().equals(webViewCommercialMsg.primaryKey)) {
            webViewCommercialMsg.primaryKey = "";
        }
        // optJSONObject returns null when the key is missing or holds something other than an
        // object, so msg and extraParam may be null after parsing.
        webViewCommercialMsg.msg = jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, 191));
        webViewCommercialMsg.extraParam = jSONObject.optJSONObject(TextDecoder.decode(new byte[]{}, 178));
        webViewCommercialMsg.eventId = jSONObject.optString(StringDecoder.decode(new byte[]{}, 186));
        if (JSONObject.NULL.toString().equals(webViewCommercialMsg.eventId)) {
            webViewCommercialMsg.eventId = "";
        }
        // optDouble returns NaN, not 0, for a missing or non-numeric key.
        webViewCommercialMsg.rate = jSONObject.optDouble(StringDecoder.decode(new byte[]{}, 26));
        webViewCommercialMsg.suffixRatio = jSONObject.optString(StringDecoder.decode(new byte[]{}, 177));
        if (JSONObject.NULL.toString().equals(webViewCommercialMsg.suffixRatio)) {
            webViewCommercialMsg.suffixRatio = "";
        }
    }

    private static JSONObject writeWebViewCommercialMsg(WebViewCommercialMsg webViewCommercialMsg, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = webViewCommercialMsg.category;
        // Empty strings are treated as unset and left out. For example, a message with only tag
        // set writes a single string key.
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, TextDecoder.decode(new byte[]{}, 212), webViewCommercialMsg.category);
        }
        String str2 = webViewCommercialMsg.tag;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 173), webViewCommercialMsg.tag);
        }
        String str3 = webViewCommercialMsg.primaryKey;
        if (str3 != null && !str3.equals("")) {
            JsonUtils.putValue(jSONObject, TextDecoder.decode(new byte[]{}, 244), webViewCommercialMsg.primaryKey);
        }
        // Unlike the string fields, both nested objects go to putValue without a null check, so
        // what appears for a null value depends on JsonUtils.
        JsonUtils.putValue(jSONObject, TextDecoder.decode(new byte[]{}, 128), webViewCommercialMsg.msg);
        JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 194), webViewCommercialMsg.extraParam);
        String str4 = webViewCommercialMsg.eventId;
        if (str4 != null && !str4.equals("")) {
            JsonUtils.putValue(jSONObject, TextDecoder.decode(new byte[]{}, 88), webViewCommercialMsg.eventId);
        }
        // A rate of exactly 0 is omitted; this is the only numeric condition in the writer.
        if (webViewCommercialMsg.rate != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 134), webViewCommercialMsg.rate);
        }
        String str5 = webViewCommercialMsg.suffixRatio;
        if (str5 != null && !str5.equals("")) {
            JsonUtils.putValue(jSONObject, TextDecoder.decode(new byte[]{}, 125), webViewCommercialMsg.suffixRatio);
        }
        return jSONObject;
    }
}
