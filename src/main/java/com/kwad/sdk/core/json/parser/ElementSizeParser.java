/*
 * Reads and writes the height of a view element as a single JSON int. A missing or non-numeric
 * value parses as 0, and a 0 height is not written.
 */
package com.kwad.sdk.core.json.parser;

import app.strings.TextDecoder;
import com.strings.StringDecoder;
import com.kwad.components.core.webview.tachikoma.model.TachikomaElement;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ElementSizeParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        ElementSizeParser.parseElementSize((TachikomaElement) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return ElementSizeParser.buildElementSizeJson((TachikomaElement) model, json);
    }

    private static void parseElementSize(TachikomaElement tachikomaElement, JSONObject json) {
        if (json == null) {
            return;
        }
        // Only height is read. Every other field of the element is left as it was.
        tachikomaElement.height = json.optInt( TextDecoder.decode(new byte[]{}, 88));
    }

    private static JSONObject buildElementSizeJson(TachikomaElement tachikomaElement,
                                                   JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Skipping 0 is lossless, since the reader turns a missing key back into 0.
        if (tachikomaElement.height != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 206),
                    tachikomaElement.height);
        }
        return json;
    }
}
