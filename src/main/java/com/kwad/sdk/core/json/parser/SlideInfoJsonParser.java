/*
 * Reads and writes the integer angle list of AdMatrixInfo.SlideInfo against a JSONObject, with
 * parseJson and toJson casting the model and delegating to applyJson and buildJson.
 */
package com.kwad.sdk.core.json.parser;

import com.textguard.core.codec.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SlideInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        applyJson((AdMatrixInfo.SlideInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildJson((AdMatrixInfo.SlideInfo) jsonModel, json);
    }

    private static void applyJson(AdMatrixInfo.SlideInfo slideInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // A new list replaces any earlier one before the array is read, so a missing or non-array
        // key leaves angle empty rather than null.
        slideInfo.angle = new ArrayList();
        JSONArray angles = json.optJSONArray(StringDecoder.decode(new byte[]{}, 97));
        if (angles != null) {
            for (int i = 0; i < angles.length(); i++) {
                // Elements must be JSON integers; a value such as 1.5 or "30" fails the Integer
                // cast with ClassCastException.
                slideInfo.angle.add((Integer) angles.opt(i));
            }
        }
    }

    private static JSONObject buildJson(AdMatrixInfo.SlideInfo slideInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // The list is written without a null or empty check, leaving both cases to
        // JsonHelper.putValue.
        JsonHelper.putValue(json, StringDecoder.decode(new byte[]{}, 76), slideInfo.angle);
        return json;
    }
}
