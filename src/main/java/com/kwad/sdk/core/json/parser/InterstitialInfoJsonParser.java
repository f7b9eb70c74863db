/*
 * Converts an interstitial info model's timestamp and count to and from JSON. parseJson and toJson
 * cast the generic model and pass it to read, which copies values from a non-null object, and to
 * write, which emits only non-zero values.
 */
package com.kwad.sdk.core.json.parser;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import com.OOOo.o.O.ooO;
import com.kwad.components.ad.interstitial.model.InterstitialInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

public final class InterstitialInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        read((InterstitialInfo) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return write((InterstitialInfo) model, jSONObject);
    }

    /**
     * Returns early on a null object, so earlier values stay in place.
     */
    private static void read(InterstitialInfo interstitialInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Missing keys yield 0 for both fields through the opt defaults.
        interstitialInfo.timestamp = jSONObject.optLong(iLiLLi1I.iLiLLi1I(new byte[]{}, 153));
        interstitialInfo.count = jSONObject.optInt(ooO.iLiLLi1I(new byte[]{}, 233));
    }

    /**
     * Allocates a JSONObject when none is supplied.
     */
    private static JSONObject write(InterstitialInfo interstitialInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero fields are omitted, and because read defaults them to 0 they still come back as 0.
        if (interstitialInfo.timestamp != 0) {
            JsonHelper.putValue(jSONObject, iLiLLi1I.iLiLLi1I(new byte[]{}, 158), interstitialInfo.timestamp);
        }
        if (interstitialInfo.count != 0) {
            JsonHelper.putValue(jSONObject, iLiLLi1I.iLiLLi1I(new byte[]{}, 119), interstitialInfo.count);
        }
        return jSONObject;
    }
}
