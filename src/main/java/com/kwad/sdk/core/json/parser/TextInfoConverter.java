/*
 * Reads and writes the text field of OpenAppHandler2.Params from and to a JSONObject. parseJson
 * and toJson cast the model and delegate to readFromJson and writeToJson.
 */
package com.kwad.sdk.core.json.parser;

import com.textguard.runtime.decoder.StringDecoder;
import com.kwad.components.core.webview.jshandler.app.OpenAppHandler2;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TextInfoConverter implements JsonParser {
    private static void readFromJson(OpenAppHandler2.Params textInfo, JSONObject str) {
        if (str == null) {
            // A null str leaves the current text unchanged.
            return;
        }
        textInfo.text = str.optString(StringDecoder.decode(new byte[]{}, 30));
        // optString returns "" for a missing key and the text "null" for a JSON null value; this
        // maps the latter to "" as well, so both cases end up empty.
        if (JSONObject.NULL.toString().equals(textInfo.text)) {
            textInfo.text = "";
        }
    }

    private static JSONObject writeToJson(OpenAppHandler2.Params textInfo, JSONObject str) {
        if (str == null) {
            str = new JSONObject();
        }
        // Null or empty text is not written, so the output may have no key at all.
        if (textInfo.text != null && !textInfo.text.equals("")) {
            JsonUtils.putValue(str, StringDecoder.decode(new byte[]{}, 197), textInfo.text);
        }
        return str;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject str) {
        readFromJson((OpenAppHandler2.Params) model, str);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject str) {
        // The cast throws ClassCastException for any other model type.
        return writeToJson((OpenAppHandler2.Params) model, str);
    }
}
