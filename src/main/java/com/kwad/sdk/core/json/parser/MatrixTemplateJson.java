/*
 * Serializes an AdMatrixInfo.MatrixTemplate, made of a template URL, a version string, a long
 * version code and a fourth string field templateMd5, to and from a JSONObject. parseJson and
 * toJson cast the model and delegate to readFrom and writeTo. Reading maps JSON null strings to
 * "", and writing drops every field that holds its default.
 */
package com.kwad.sdk.core.json.parser;

import guard.strings.codec.text.decode.TextCipher;

import com.shield.text.codec.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

public final class MatrixTemplateJson implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFrom((AdMatrixInfo.MatrixTemplate) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeTo((AdMatrixInfo.MatrixTemplate) model, json);
    }

    /**
     * With a null json every field keeps its old value; a missing key gives "" for the strings and
     * 0 for the version code.
     */
    private static void readFrom(AdMatrixInfo.MatrixTemplate matrixTemplate, JSONObject json) {
        if (json != null) {
            matrixTemplate.templateUrl = json.optString(StringDecoder.decode(new byte[]{}, 181));
            // Each string field runs the same check, because optString hands back the text "null"
            // when the JSON value is null.
            if (JSONObject.NULL.toString().equals(matrixTemplate.templateUrl)) {
                matrixTemplate.templateUrl = "";
            }
            matrixTemplate.templateVersion = json.optString(StringDecoder.decode(new byte[]{}, 224));
            if (JSONObject.NULL.toString().equals(matrixTemplate.templateVersion)) {
                matrixTemplate.templateVersion = "";
            }
            // optLong keeps the full 64-bit range, so a version code above Integer.MAX_VALUE, such
            // as 3000000000, is read without wrapping.
            matrixTemplate.templateVersionCode = json.optLong(TextCipher.decrypt(new byte[]{}, 30));
            matrixTemplate.templateMd5 = json.optString(TextCipher.decrypt(new byte[]{}, 22));
            if (JSONObject.NULL.toString().equals(matrixTemplate.templateMd5)) {
                matrixTemplate.templateMd5 = "";
            }
        }
    }

    private static JSONObject writeTo(AdMatrixInfo.MatrixTemplate matrixTemplate, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (!(matrixTemplate.templateUrl == null || matrixTemplate.templateUrl.equals(""))) {
            JsonHelper.putValue(json, StringDecoder.decode(new byte[]{}, 19), matrixTemplate.templateUrl);
        }
        if (!(matrixTemplate.templateVersion == null || matrixTemplate.templateVersion.equals(""))) {
            JsonHelper.putValue(json, StringDecoder.decode(new byte[]{}, 138), matrixTemplate.templateVersion);
        }
        // A version code of 0 is treated as unset and is not written.
        if (matrixTemplate.templateVersionCode != 0) {
            JsonHelper.putValue(json, TextCipher.decrypt(new byte[]{}, 39), matrixTemplate.templateVersionCode);
        }
        if (!(matrixTemplate.templateMd5 == null || matrixTemplate.templateMd5.equals(""))) {
            JsonHelper.putValue(json, StringDecoder.decode(new byte[]{}, 143), matrixTemplate.templateMd5);
        }
        return json;
    }
}
