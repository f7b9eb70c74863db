/*
 * Maps an AdMatrixInfo.RotateInfo to and from JSON; parseJson and toJson cast the model and
 * delegate to readFields and writeFields. Reading takes two strings, a DownloadTexts, three
 * RotateDegreeInfo objects in x, y and z, and a boolean; each nested model is created fresh and
 * filled by its own parseJson from a nested object. Writing passes the nested models to putModel
 * and adds the strings and the boolean only when they are set.
 */
package com.kwad.sdk.core.json.parser;

import stringprotect.runtime.internal.codec.primary.StringDecoder;

import com.stringprotect.codec.secondary.SecondaryStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;

import org.json.JSONObject;

public final class RotateInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((AdMatrixInfo.RotateInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((AdMatrixInfo.RotateInfo) model, json);
    }

    private static void readFields(AdMatrixInfo.RotateInfo rotateInfo, JSONObject json) {
        // Null input returns before any field is replaced, nested ones included.
        if (json == null) {
            return;
        }
        rotateInfo.title = json.optString(SecondaryStringDecoder.decode(new byte[]{}, 28));
        // Turns the "null" text that optString returns for a JSON null into an empty string.
        if (JSONObject.NULL.toString().equals(rotateInfo.title)) {
            rotateInfo.title = "";
        }
        rotateInfo.subTitle = json.optString(SecondaryStringDecoder.decode(new byte[]{}, 149));
        if (JSONObject.NULL.toString().equals(rotateInfo.subTitle)) {
            rotateInfo.subTitle = "";
        }
        // Each nested model is replaced by a new instance before parsing, which discards earlier
        // values; all four are non-null afterwards, even when optJSONObject returns null for a
        // missing key.
        rotateInfo.downloadTexts = new AdMatrixInfo.DownloadTexts();
        rotateInfo.downloadTexts.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 18)));
        // x, y and z each get their own RotateDegreeInfo, read from a separate nested object.
        rotateInfo.x = new AdMatrixInfo.RotateDegreeInfo();
        rotateInfo.x.parseJson(json.optJSONObject(SecondaryStringDecoder.decode(new byte[]{}, 157)));
        rotateInfo.y = new AdMatrixInfo.RotateDegreeInfo();
        rotateInfo.y.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 36)));
        rotateInfo.z = new AdMatrixInfo.RotateDegreeInfo();
        rotateInfo.z.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 3)));
        // optBoolean gives false when the key is missing or its value cannot be read as a boolean.
        rotateInfo.enable = json.optBoolean(StringDecoder.decode(new byte[]{}, 103));
    }

    private static JSONObject writeFields(AdMatrixInfo.RotateInfo rotateInfo, JSONObject json) {
        // Creates the output object when none is passed, so the result is never null.
        if (json == null) {
            json = new JSONObject();
        }
        String title = rotateInfo.title;
        if (title != null && !title.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, SecondaryStringDecoder.decode(new byte[]{}, 87), rotateInfo.title);
        }
        String subTitle = rotateInfo.subTitle;
        if (subTitle != null && !subTitle.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, SecondaryStringDecoder.decode(new byte[]{}, 86), rotateInfo.subTitle);
        }
        // The nested models are passed to putModel whatever their state, including null when the
        // model was never parsed.
        com.kwad.sdk.utils.JsonUtils.putModel(json, SecondaryStringDecoder.decode(new byte[]{}, 2), rotateInfo.downloadTexts);
        com.kwad.sdk.utils.JsonUtils.putModel(json, SecondaryStringDecoder.decode(new byte[]{}, 10), rotateInfo.x);
        com.kwad.sdk.utils.JsonUtils.putModel(json, StringDecoder.decode(new byte[]{}, 68), rotateInfo.y);
        com.kwad.sdk.utils.JsonUtils.putModel(json, StringDecoder.decode(new byte[]{}, 168), rotateInfo.z);
        // Only true is written; false is what optBoolean returns for an absent key.
        if (rotateInfo.enable) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 128), rotateInfo.enable);
        }
        return json;
    }
}
