/*
 * Reads and writes a WebViewLoadMsg against a JSONObject: one integer state and four strings,
 * namely url, interval, fail reason and cost time. The interface methods cast the generic model
 * and forward it to static helpers that share no state. Interval and cost time are carried as
 * strings, not numbers, so no numeric parsing or range check happens here.
 */
package com.kwad.sdk.core.json.parser;

import app.StringDecoder.app.PlaceholderStub.PlaceholderStub.StringDecoder;

import com.text.codec.util.TextDecoder;
import com.kwad.sdk.commercial.model.WebViewLoadMsg;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebViewLoadMsgJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        readWebViewLoadMsg((WebViewLoadMsg) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return writeWebViewLoadMsg((WebViewLoadMsg) model, jSONObject);
    }

    private static void readWebViewLoadMsg(WebViewLoadMsg webViewLoadMsg, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A missing key gives an empty string. A JSON null gives the text "null", which is reset
        // to empty below; every string field is handled the same way.
        webViewLoadMsg.url = jSONObject.optString(TextDecoder.decode(new byte[]{}, 141));
        if (JSONObject.NULL.toString().equals(webViewLoadMsg.url)) {
            webViewLoadMsg.url = "";
        }
        // An absent or non-numeric state reads as 0.
        webViewLoadMsg.state = jSONObject.optInt(TextDecoder.decode(new byte[]{}, 210));
        webViewLoadMsg.interval = jSONObject.optString(StringDecoder.decode(new byte[]{}, 225));
        if (JSONObject.NULL.toString().equals(webViewLoadMsg.interval)) {
            webViewLoadMsg.interval = "";
        }
        webViewLoadMsg.failReason = jSONObject.optString(StringDecoder.decode(new byte[]{}, 202));
        if (JSONObject.NULL.toString().equals(webViewLoadMsg.failReason)) {
            webViewLoadMsg.failReason = "";
        }
        webViewLoadMsg.costTime = jSONObject.optString(StringDecoder.decode(new byte[]{}, 172));
        if (JSONObject.NULL.toString().equals(webViewLoadMsg.costTime)) {
            webViewLoadMsg.costTime = "";
        }
    }

    private static JSONObject writeWebViewLoadMsg(WebViewLoadMsg webViewLoadMsg, JSONObject jSONObject) {
        // A null target gets a new object; a given one is extended in place and returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = webViewLoadMsg.url;
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, TextDecoder.decode(new byte[]{}, 56), webViewLoadMsg.url);
        }
        // State 0 is not written, so when read back it cannot be told apart from a missing state.
        if (webViewLoadMsg.state != 0) {
            JsonUtils.putValue(jSONObject, TextDecoder.decode(new byte[]{}, 61), webViewLoadMsg.state);
        }
        String str2 = webViewLoadMsg.interval;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 197), webViewLoadMsg.interval);
        }
        String str3 = webViewLoadMsg.failReason;
        if (str3 != null && !str3.equals("")) {
            JsonUtils.putValue(jSONObject, TextDecoder.decode(new byte[]{}, 112), webViewLoadMsg.failReason);
        }
        String str4 = webViewLoadMsg.costTime;
        // An empty cost time is skipped, so a message with only state 2 set produces a single key.
        if (str4 != null && !str4.equals("")) {
            JsonUtils.putValue(jSONObject, TextDecoder.decode(new byte[]{}, 32), webViewLoadMsg.costTime);
        }
        return jSONObject;
    }
}
