/*
 * Maps a MatrixItem, which holds a type, a name, a status, a count and a start and end time, to
 * and from JSON. parseJson and toJson cast the model and delegate to parse and serialize, which
 * read or write each field under a key returned by a decode call. Absent keys parse to 0 or an
 * empty string, and serialize leaves out fields that hold those values.
 */
package com.kwad.sdk.core.json.parser;

import stringprotect.runtime.codec.text.decode.PlaceholderStub;

import com.obfuscation.runtime.strings.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.m.commercial.event.MatrixItem;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class MatrixItemParser implements JsonParser {
    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return serialize((MatrixItem) model, json);
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parse((MatrixItem) model, json);
    }

    /**
     * With a null json nothing changes; otherwise all six fields are overwritten, even when their
     * keys are absent.
     */
    private static void parse(MatrixItem matrixItem, JSONObject json) {
        if (json == null) {
            return;
        }
        matrixItem.type = json.optInt(StringDecoder.decode(new byte[]{}, 226));
        matrixItem.name = json.optString(StringDecoder.decode(new byte[]{}, 204));
        // optString yields the text "null" for JSON null values; treat that as empty
        if (JSONObject.NULL.toString().equals(matrixItem.name)) {
            matrixItem.name = "";
        }
        matrixItem.status = json.optInt(PlaceholderStub.decode(new byte[]{}, 222));
        matrixItem.count = json.optInt(StringDecoder.decode(new byte[]{}, 164));
        // optLong yields 0 for a missing or non-numeric value, so a start or end time of 0 cannot
        // be told apart from an absent one.
        matrixItem.startTime = json.optLong(PlaceholderStub.decode(new byte[]{}, 245));
        matrixItem.endTime = json.optLong(StringDecoder.decode(new byte[]{}, 44));
    }

    /**
     * Appends to the given object, or to a new one when json is null, and returns that object.
     */
    private static JSONObject serialize(MatrixItem matrixItem, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Each field is put only when non-zero or non-empty; for example, type 2, an empty name
        // and count 5 lead to puts for type and count only.
        if (matrixItem.type != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 163), matrixItem.type);
        }
        String name = matrixItem.name;
        if (name != null && !name.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 163), matrixItem.name);
        }
        if (matrixItem.status != 0) {
            JsonUtils.putValue(json, PlaceholderStub.decode(new byte[]{}, 28), matrixItem.status);
        }
        if (matrixItem.count != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 245), matrixItem.count);
        }
        if (matrixItem.startTime != 0) {
            JsonUtils.putValue(json, PlaceholderStub.decode(new byte[]{}, 9), matrixItem.startTime);
        }
        if (matrixItem.endTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 126), matrixItem.endTime);
        }
        return json;
    }
}
