/*
 * Converts a view rectangle to and from JSON. The x and y positions are doubles and the width and
 * height are ints. Each value reads as 0 when missing and is written only when non-zero, so
 * zero-valued coordinates never appear in the output.
 */
package com.kwad.sdk.core.json.parser;

import app.strings.TextDecoder;
import com.strings.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.webview.handler.model.WebViewRect;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RectParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        RectParser.parseRect((WebViewRect) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return RectParser.buildRectJson((WebViewRect) model, json);
    }

    private static void parseRect(WebViewRect webViewRect, JSONObject json) {
        if (json == null) {
            return;
        }
        // optDouble returns NaN, not 0, for a missing or non-numeric key, so an absent x or y
        // becomes NaN.
        webViewRect.x = json.optDouble(TextDecoder.decode(new byte[]{}, 169));

        webViewRect.y = json.optDouble( StringDecoder.decode(new byte[]{}, 80));

        webViewRect.width = json.optInt( StringDecoder.decode(new byte[]{}, 249));

        webViewRect.height = json.optInt(StringDecoder.decode(new byte[]{}, 20));
    }

    private static JSONObject buildRectJson(WebViewRect webViewRect, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // NaN != 0.0 is true, so a NaN coordinate passes this test and is handed to putValue.
        if (webViewRect.x != 0.0d) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 211), webViewRect.x);
        }
        if (webViewRect.y != 0.0d) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 238), webViewRect.y);
        }
        // The sizes are ints, so a fractional JSON width such as 10.7 reads back through optInt as
        // 10.
        if (webViewRect.width != 0) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 218), webViewRect.width);
        }
        if (webViewRect.height != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 129), webViewRect.height);
        }
        return json;
    }
}
