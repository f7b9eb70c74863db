/*
 * Converts the single int field of a VisibilityInfo to and from a JSONObject for the JsonParser
 * interface. A missing key reads as 0, and a 0 value is never written.
 */
package com.kwad.sdk.core.json.parser;

import app.StringDecoder.app.PlaceholderStub.cache.StringDecoder;

import com.kwad.components.core.webview.jshandler.VisibilityHandler.VisibilityInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;
import com.text.codec.util.TextDecoder;

import org.json.JSONObject;

public final class VisibilityJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseVisibility((VisibilityInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return serializeVisibility((VisibilityInfo) jsonModel, jSONObject);
    }

    private static void parseVisibility(VisibilityInfo visibilityInfo, JSONObject jsonObject) {
        if (jsonObject != null) {
            // optInt yields 0 for a missing or non-numeric value, and a null jsonObject leaves the
            // field as it was.
            visibilityInfo.visibility = jsonObject.optInt(TextDecoder.decode(new byte[0], 142));
        }
    }

    private static JSONObject serializeVisibility(VisibilityInfo visibilityInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // A zero visibility adds no key, and parseVisibility reads it back as 0 anyway.
        if (visibilityInfo.visibility != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[0], 236), visibilityInfo.visibility);
        }
        return jsonObject;
    }
}
