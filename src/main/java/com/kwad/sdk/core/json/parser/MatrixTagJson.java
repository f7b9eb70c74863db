/*
 * Moves an AdMatrixInfo.MatrixTag's style id, type string and hide flag between the model and a
 * JSONObject, with parseJson and toJson casting the model and delegating to readFrom and writeTo.
 */
package com.kwad.sdk.core.json.parser;

import guard.strings.codec.text.decode.TextCipher;

import com.shield.text.codec.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

public final class MatrixTagJson implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFrom((AdMatrixInfo.MatrixTag) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeTo((AdMatrixInfo.MatrixTag) model, json);
    }

    /**
     * A null json changes nothing; otherwise missing keys give 0, "" and false.
     */
    private static void readFrom(AdMatrixInfo.MatrixTag matrixTag, JSONObject json) {
        if (json != null) {
            matrixTag.styleId = json.optInt(StringDecoder.decode(new byte[]{}, 134));
            matrixTag.type = json.optString(StringDecoder.decode(new byte[]{}, 237));
            // The text "null" that optString returns for a JSON null is stored as "".
            if (JSONObject.NULL.toString().equals(matrixTag.type)) {
                matrixTag.type = "";
            }
            matrixTag.isHide = json.optBoolean(TextCipher.decrypt(new byte[]{}, 76));
        }
    }

    private static JSONObject writeTo(AdMatrixInfo.MatrixTag matrixTag, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (matrixTag.styleId != 0) {
            JsonHelper.putValue(json, TextCipher.decrypt(new byte[]{}, 124), matrixTag.styleId);
        }
        if (!(matrixTag.type == null || matrixTag.type.equals(""))) {
            JsonHelper.putValue(json, StringDecoder.decode(new byte[]{}, 50), matrixTag.type);
        }
        // Only a true flag is written; false is what optBoolean returns for an absent key, so
        // leaving it out keeps the round trip intact.
        if (matrixTag.isHide) {
            JsonHelper.putValue(json, TextCipher.decrypt(new byte[]{}, 10), matrixTag.isHide);
        }
        return json;
    }
}
