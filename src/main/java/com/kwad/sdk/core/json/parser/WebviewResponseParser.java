/*
 * Converts a cached web resource description between a ResourceInfo model and a JSONObject.
 * parseJson and toJson cast the model and call parseFields or buildJson. parseFields fills a
 * status code, three string fields and a nested WebViewInfo, and buildJson writes the same data
 * back. Strings go through optString with a JSON null turned into "", and the status defaults to 0
 * when missing. buildJson leaves out a zero status and any null or empty string.
 */
package com.kwad.sdk.core.json.parser;

import protect.runtime.strings.codec.text.StringDecoder;

import com.guard.strings.codec.TextDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebviewResponseParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject object) {
        parseFields((com.kwad.sdk.core.webview.cache.entity.ResourceInfo) model, object);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject object) {
        return buildJson((com.kwad.sdk.core.webview.cache.entity.ResourceInfo) model, object);
    }

    private static void parseFields(com.kwad.sdk.core.webview.cache.entity.ResourceInfo resource, JSONObject object) {
        if (object == null) {
            return;
        }

        // optInt gives 0 for a missing or non-numeric status, so "abc" becomes 0 and 0 cannot be
        // told apart from an absent value.
        resource.status = object.optInt(StringDecoder.decode(new byte[]{}, 73));
        resource.contentEncoding = object.optString(TextDecoder.decode(new byte[]{}, 212));
        // optString yields "null" for a JSON null; keep an empty string instead
        if (JSONObject.NULL.toString().equals(resource.contentEncoding)) {
            resource.contentEncoding = "";
        }
        resource.contentType = object.optString(TextDecoder.decode(new byte[]{}, 206));
        if (JSONObject.NULL.toString().equals(resource.contentType)) {
            resource.contentType = "";
        }
        resource.url = object.optString(TextDecoder.decode(new byte[]{}, 117));
        if (JSONObject.NULL.toString().equals(resource.url)) {
            resource.url = "";
        }
        // webViewInfo is recreated on each parse, and optJSONObject hands its parseJson a null
        // when the nested value is absent or not an object.
        resource.webViewInfo = new com.kwad.sdk.core.webview.cache.entity.WebViewInfo();
        resource.webViewInfo.parseJson(object.optJSONObject(StringDecoder.decode(new byte[]{}, 142)));
    }

    private static JSONObject buildJson(com.kwad.sdk.core.webview.cache.entity.ResourceInfo resource, JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }
        if (resource.status != 0) {
            JsonUtils.putValue(object, TextDecoder.decode(new byte[]{}, 187), resource.status);
        }
        if (resource.contentEncoding != null && !resource.contentEncoding.equals("")) {
            JsonUtils.putValue(object, StringDecoder.decode(new byte[]{}, 135), resource.contentEncoding);
        }
        if (resource.contentType != null && !resource.contentType.equals("")) {
            JsonUtils.putValue(object, TextDecoder.decode(new byte[]{}, 50), resource.contentType);
        }
        if (resource.url != null && !resource.url.equals("")) {
            JsonUtils.putValue(object, TextDecoder.decode(new byte[]{}, 182), resource.url);
        }
        // The nested info is handed to JsonUtils.putModel after the scalar fields, with no null or
        // empty check here.
        JsonUtils.putModel(object, TextDecoder.decode(new byte[]{}, 125), resource.webViewInfo);
        return object;
    }
}
