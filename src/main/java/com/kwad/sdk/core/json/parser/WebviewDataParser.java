/*
 * Converts a WebCardConfig between its fields and a JSONObject: a result code, a message and a
 * nested WebViewRect. parseFields reads the scalar fields like the other parsers, then hands the
 * nested object to a freshly created WebViewRect's own parseJson. buildJson writes the scalar
 * fields only when they are non-default and passes the rect to JsonUtils.putModel without a check.
 */
package com.kwad.sdk.core.json.parser;

import protect.runtime.strings.codec.text.StringDecoder;

import com.guard.strings.codec.TextDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebviewDataParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject object) {
        parseFields((com.kwad.sdk.core.webview.handler.model.WebCardConfig) model, object);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject object) {
        return buildJson((com.kwad.sdk.core.webview.handler.model.WebCardConfig) model, object);
    }

    private static void parseFields(com.kwad.sdk.core.webview.handler.model.WebCardConfig config, JSONObject object) {
        if (object == null) {
            return;
        }

        config.resultCode = object.optInt(StringDecoder.decode(new byte[]{}, 194));
        config.message = object.optString(StringDecoder.decode(new byte[]{}, 142));
        // optString yields "null" for a JSON null; keep an empty string instead
        if (JSONObject.NULL.toString().equals(config.message)) {
            config.message = "";
        }
        // Each parse with a non-null object replaces any earlier rect, even when the nested key is
        // absent; in that case optJSONObject passes null to the rect's parseJson.
        config.rect = new com.kwad.sdk.core.webview.handler.model.WebViewRect();
        config.rect.parseJson(object.optJSONObject(TextDecoder.decode(new byte[]{}, 75)));
    }

    private static JSONObject buildJson(com.kwad.sdk.core.webview.handler.model.WebCardConfig config, JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }
        // A resultCode of 0 is treated as unset and left out of the output.
        if (config.resultCode != 0) {
            JsonUtils.putValue(object, TextDecoder.decode(new byte[]{}, 18), config.resultCode);
        }
        if (config.message != null && !config.message.equals("")) {
            JsonUtils.putValue(object, StringDecoder.decode(new byte[]{}, 49), config.message);
        }
        JsonUtils.putModel(object, StringDecoder.decode(new byte[]{}, 236), config.rect);
        return object;
    }
}
