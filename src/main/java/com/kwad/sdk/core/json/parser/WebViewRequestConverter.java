/*
 * Converts a CardDataHandler.CardRequest's url, method and params strings to and from JSON.
 * Parsing stores each string and turns both missing keys and JSON nulls into "". Serialising
 * writes a string only when it is non-null and non-empty, into the given object or a new one.
 */
package com.kwad.sdk.core.json.parser;

import protection.strings.runtime.text.decoder.StringDecoder;

import com.protection.text.codec.TextDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.webview.handler.CardDataHandler;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebViewRequestConverter
implements JsonParser {
    private static void parseJsonObject(CardDataHandler.CardRequest cardRequest, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optString gives "" for a missing key and the text form of any other value, so a number
        // is stored as its string.
        cardRequest.url = jSONObject.optString(TextDecoder.decode(new byte[]{}, 118));
        // optString turns a JSON null into the text "null"
        if (JSONObject.NULL.toString().equals(cardRequest.url)) {
            cardRequest.url = "";
        }
        cardRequest.method = jSONObject.optString(StringDecoder.decode(new byte[]{}, 241));
        // The same null-text check as for the url, so a JSON null method ends up empty.
        if (JSONObject.NULL.toString().equals(cardRequest.method)) {
            cardRequest.method = "";
        }
        // params stays a single string, so a JSON object under this key is stored as its text and
        // not parsed.
        cardRequest.params = jSONObject.optString(StringDecoder.decode(new byte[]{}, 147));
        if (JSONObject.NULL.toString().equals(cardRequest.params)) {
            cardRequest.params = "";
        }
    }

    private static JSONObject toJsonObject(CardDataHandler.CardRequest cardRequest, JSONObject jSONObject) {
        JSONObject jSONObject2 = jSONObject;
        if (jSONObject == null) {
            jSONObject2 = new JSONObject();
        }
        // A null field and an empty one both leave the key out, so toJson never writes an empty
        // string.
        if (cardRequest.url != null && !cardRequest.url.equals("")) {
            JsonUtils.putValue(jSONObject2, TextDecoder.decode(new byte[]{}, 124), cardRequest.url);
        }
        if (cardRequest.method != null && !cardRequest.method.equals("")) {
            JsonUtils.putValue(jSONObject2, TextDecoder.decode(new byte[]{}, 155), cardRequest.method);
        }
        if (cardRequest.params != null && !cardRequest.params.equals("")) {
            JsonUtils.putValue(jSONObject2, TextDecoder.decode(new byte[]{}, 207), cardRequest.params);
        }
        return jSONObject2;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast throws ClassCastException for any model that is not a CardRequest.
        parseJsonObject((CardDataHandler.CardRequest) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        CardDataHandler.CardRequest cardRequest = (CardDataHandler.CardRequest) jsonModel;
        return toJsonObject(cardRequest, jSONObject);
    }
}
