/*
 * Copies the url, title, cacheKey and content strings of a WebViewInfo to and from a JSONObject.
 * parseJson and toJson cast the JsonModel to WebViewInfo and pass it to the static helpers. All
 * four fields follow one rule: they are read with optString and normalized so that missing or null
 * values become empty, then written only when non-empty. A round trip keeps non-empty text and
 * turns absent, null and empty values alike into an absent key.
 */
package com.kwad.sdk.core.json.parser;

import keycodec.strings.runtime.decode.support.AltStringDecoder;

import com.textcodec.runtime.core.StringDecoder;

import org.json.JSONObject;

public final class WebViewInfoParser implements com.kwad.sdk.core.JsonParser {
    private static void fromJson(com.kwad.sdk.core.webview.cache.model.WebViewInfo webViewInfo, JSONObject jSONObject) {

        // With a null source the fields keep their earlier values and are not reset to empty.
        if (jSONObject == null) {
            return;
        }
        webViewInfo.url = jSONObject.optString(StringDecoder.decode(new byte[]{}, 9));
        // The comparison is on text, so a url whose literal string equals JSONObject.NULL's string
        // form is emptied too.
        if (JSONObject.NULL.toString().equals(webViewInfo.url)) {
            webViewInfo.url = "";
        }
        webViewInfo.title = jSONObject.optString(StringDecoder.decode(new byte[]{}, 164));
        if (JSONObject.NULL.toString().equals(webViewInfo.title)) {
            webViewInfo.title = "";
        }
        webViewInfo.cacheKey = jSONObject.optString(StringDecoder.decode(new byte[]{}, 65));
        if (JSONObject.NULL.toString().equals(webViewInfo.cacheKey)) {
            webViewInfo.cacheKey = "";
        }
        webViewInfo.content = jSONObject.optString(AltStringDecoder.decode(new byte[]{}, 234));
        if (JSONObject.NULL.toString().equals(webViewInfo.content)) {
            webViewInfo.content = "";
        }
    }

    private static JSONObject toJson(com.kwad.sdk.core.webview.cache.model.WebViewInfo webViewInfo, JSONObject jSONObject) {

        // A null target gets a fresh object, while a given target is filled in place and returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = webViewInfo.url;
        if (str != null && !str.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 119), webViewInfo.url);
        }
        String str2 = webViewInfo.title;
        if (str2 != null && !str2.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, AltStringDecoder.decode(new byte[]{}, 49), webViewInfo.title);
        }
        String str3 = webViewInfo.cacheKey;
        if (str3 != null && !str3.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 0), webViewInfo.cacheKey);
        }
        String str4 = webViewInfo.content;
        if (str4 != null && !str4.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 85), webViewInfo.content);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {

        fromJson((com.kwad.sdk.core.webview.cache.model.WebViewInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {

        return toJson((com.kwad.sdk.core.webview.cache.model.WebViewInfo) jsonModel, jSONObject);
    }
}
