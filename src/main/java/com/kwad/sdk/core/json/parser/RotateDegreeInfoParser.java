/*
 * Reads and writes the two ints of an AdMatrixInfo.RotateDegreeInfo, rotateDegree and direction,
 * by casting the model in parseJson and toJson and delegating to readFields and writeFields.
 * RotateInfo holds three of these models, in x, y and z.
 */
package com.kwad.sdk.core.json.parser;

import stringprotect.runtime.internal.codec.primary.StringDecoder;

import com.stringprotect.codec.secondary.SecondaryStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;

import org.json.JSONObject;

public final class RotateDegreeInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((AdMatrixInfo.RotateDegreeInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((AdMatrixInfo.RotateDegreeInfo) model, json);
    }

    private static void readFields(AdMatrixInfo.RotateDegreeInfo rotateDegreeInfo, JSONObject json) {
        // Null input leaves both ints unchanged.
        if (json == null) {
            return;
        }
        // A missing or non-numeric value reads as 0.
        rotateDegreeInfo.rotateDegree = json.optInt(StringDecoder.decode(new byte[]{}, 214));
        rotateDegreeInfo.direction = json.optInt(SecondaryStringDecoder.decode(new byte[]{}, 181));
    }

    private static JSONObject writeFields(AdMatrixInfo.RotateDegreeInfo rotateDegreeInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A value of 0 is omitted because a missing key reads as 0, so a model with both ints at 0
        // adds nothing to the object.
        if (rotateDegreeInfo.rotateDegree != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 160), rotateDegreeInfo.rotateDegree);
        }
        if (rotateDegreeInfo.direction != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, SecondaryStringDecoder.decode(new byte[]{}, 27), rotateDegreeInfo.direction);
        }
        return json;
    }
}
