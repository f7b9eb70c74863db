/*
 * Converts AdMatrixInfo.Styles, whose only field is a list of AdMatrixInfo.MatrixTemplate objects,
 * to and from JSON. Both JsonParser methods cast the model and delegate to private static helpers,
 * and each key comes from a decoder call. Each template in the list is parsed by its own
 * parseJson.
 */
package com.kwad.sdk.core.json.parser;

import app.strings.app.codec.runtime.ByteArrayStringDecoder;

import com.encrypted.text.decoding.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdMatrixStylesJsonConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        populateFromJson((AdMatrixInfo.Styles) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJsonObject((AdMatrixInfo.Styles) model, json);
    }

    private static void populateFromJson(AdMatrixInfo.Styles styles, JSONObject json) {
        if (json != null) {
            // The list is replaced on every non-null parse, so a missing array key leaves an empty
            // list and none of the old entries.
            styles.templateList = new ArrayList();
            JSONArray optJSONArray = json.optJSONArray(ByteArrayStringDecoder.decode(new byte[]{}, 197));
            if (optJSONArray != null) {
                for (int i = 0; i < optJSONArray.length(); i++) {
                    AdMatrixInfo.MatrixTemplate matrixTemplate = new AdMatrixInfo.MatrixTemplate();
                    // optJSONObject(i) returns null for an element that is not an object, and that
                    // null is passed straight to MatrixTemplate.parseJson.
                    matrixTemplate.parseJson(optJSONArray.optJSONObject(i));
                    styles.templateList.add(matrixTemplate);
                }
            }
        }
    }

    private static JSONObject toJsonObject(AdMatrixInfo.Styles styles, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // The list goes to JsonUtils.putValue with no null or emptiness check.
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 201), styles.templateList);
        return json;
    }
}
