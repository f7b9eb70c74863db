/*
 * Moves a single string payload between JSON and ParsedData. Empty, missing and JSON-null values
 * all become "" when read. An empty or null payload is left out when written.
 */
package com.kwad.sdk.core.json.parser;

import com.strings.StringDecoder;
import com.kwad.components.core.webview.jshandler.app.ParsedData;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class JsParamParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        JsParamParser.parseJsParams((ParsedData) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return JsParamParser.buildJsParamsJson((ParsedData) model, json);
    }

    private static void parseJsParams(ParsedData parsedData, JSONObject json) {
        if (json == null) {
            return;
        }
        parsedData.data = json.optString(StringDecoder.decode(new byte[]{}, 194));
        // Without this check, a JSON null would be stored as the four-character text "null" rather
        // than as no data.
        if (JSONObject.NULL.toString().equals(parsedData.data)) {
            parsedData.data = "";
        }
    }

    private static JSONObject buildJsParamsJson(ParsedData parsedData, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String data = parsedData.data;
        // Both null and "" count as no data, so no key is written for either.
        if (data != null && !data.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 20),
                    parsedData.data);
        }
        return json;
    }
}
