/*
 * Carries an interstitial record's timestamp and count through JSON. The JsonParser entry points
 * cast the model to InterstitialData and delegate to the private read and write helpers, and write
 * drops zero fields.
 */
package com.kwad.sdk.core.json.parser;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import com.OOOo.o.O.ooO;
import com.kwad.components.ad.interstitial.data.InterstitialData;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

public final class InterstitialDataJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        read((InterstitialData) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return write((InterstitialData) model, jSONObject);
    }

    /**
     * Nothing is changed when the object is null.
     */
    private static void read(InterstitialData interstitialData, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optLong and optInt return 0 for missing or non-numeric keys, so a partial object zeroes
        // the absent fields.
        interstitialData.timestamp = jSONObject.optLong(ooO.iLiLLi1I(new byte[]{}, 112));
        interstitialData.count = jSONObject.optInt(iLiLLi1I.iLiLLi1I(new byte[]{}, 77));
    }

    private static JSONObject write(InterstitialData interstitialData, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Only non-zero fields are written. For example, timestamp 0 with count 3 yields an object
        // holding the count alone.
        if (interstitialData.timestamp != 0) {
            JsonHelper.putValue(jSONObject, iLiLLi1I.iLiLLi1I(new byte[]{}, 245), interstitialData.timestamp);
        }
        if (interstitialData.count != 0) {
            JsonHelper.putValue(jSONObject, iLiLLi1I.iLiLLi1I(new byte[]{}, 200), interstitialData.count);
        }
        return jSONObject;
    }
}
