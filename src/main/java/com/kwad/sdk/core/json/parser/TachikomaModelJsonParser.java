/*
 * Carries the single string content of a TachikomaModel between a JSONObject and the model.
 * parseJson and toJson cast the generic model and delegate to private static helpers.
 */
package com.kwad.sdk.core.json.parser;

import app.text.runtime.codec.strings.StringDecoder;

import com.support.text.codec.ByteStringDecoder;
import com.kwad.components.core.webview.tachikoma.model.TachikomaModel;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TachikomaModelJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parse((TachikomaModel) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((TachikomaModel) model, json);
    }

    private static void parse(TachikomaModel tachikomaModel, JSONObject json) {
        if (json != null) {
            tachikomaModel.content = json.optString(ByteStringDecoder.decodeBytes(new byte[]{}, 158));
            // A JSON null comes back from optString as the text "null". It is replaced by "" so
            // the model holds an empty string instead.
            if (JSONObject.NULL.toString().equals(tachikomaModel.content)) {
                tachikomaModel.content = "";
            }
        }
    }

    private static JSONObject toJson(TachikomaModel tachikomaModel, JSONObject json) {
        JSONObject result = json == null ? new JSONObject() : json;
        String content = tachikomaModel.content;
        // Null or empty content is not written, so a model with empty content serializes to an
        // object without that key.
        if (content != null && !content.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 99), tachikomaModel.content);
        }
        return result;
    }
}
