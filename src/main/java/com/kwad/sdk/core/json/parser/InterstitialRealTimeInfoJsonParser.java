/*
 * Converts a real-time report record for interstitial ads, holding a render type, a monitor index
 * and a material URL, between the model and JSON. The JsonParser entry points cast the model and
 * delegate to read and write. read normalizes a null-like URL to an empty string, and write omits
 * zero numbers and empty URLs, so defaults stay consistent both ways.
 */
package com.kwad.sdk.core.json.parser;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import com.OOOo.o.O.ooO;
import com.kwad.components.ad.interstitial.report.realtime.model.InterstitialRealTimeInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

public final class InterstitialRealTimeInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        read((InterstitialRealTimeInfo) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return write((InterstitialRealTimeInfo) model, jSONObject);
    }

    /**
     * A null object leaves all three fields unchanged.
     */
    private static void read(InterstitialRealTimeInfo interstitialRealTimeInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Both numeric fields are read as longs and default to 0 when absent.
        interstitialRealTimeInfo.renderType = jSONObject.optLong(ooO.iLiLLi1I(new byte[]{}, 224));
        interstitialRealTimeInfo.monitorIndex = jSONObject.optLong(ooO.iLiLLi1I(new byte[]{}, 242));
        // optString gives an empty string when the key is missing.
        interstitialRealTimeInfo.materialUrl = jSONObject.optString(ooO.iLiLLi1I(new byte[]{}, 139));
        // Some org.json implementations return the text "null" for a JSON null value. Comparing
        // against JSONObject.NULL.toString() maps that text, and a literal "null" string, to an
        // empty URL.
        if (JSONObject.NULL.toString().equals(interstitialRealTimeInfo.materialUrl)) {
            interstitialRealTimeInfo.materialUrl = "";
        }
    }

    /**
     * Reuses the supplied object, or creates one when given null.
     */
    private static JSONObject write(InterstitialRealTimeInfo interstitialRealTimeInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (interstitialRealTimeInfo.renderType != 0) {
            JsonHelper.putValue(jSONObject, iLiLLi1I.iLiLLi1I(new byte[]{}, 125), interstitialRealTimeInfo.renderType);
        }
        if (interstitialRealTimeInfo.monitorIndex != 0) {
            JsonHelper.putValue(jSONObject, iLiLLi1I.iLiLLi1I(new byte[]{}, 63), interstitialRealTimeInfo.monitorIndex);
        }
        // Null and empty URLs are both skipped, and read turns a missing key back into the empty
        // string.
        if (interstitialRealTimeInfo.materialUrl != null && !interstitialRealTimeInfo.materialUrl.equals("")) {
            JsonHelper.putValue(jSONObject, iLiLLi1I.iLiLLi1I(new byte[]{}, 19), interstitialRealTimeInfo.materialUrl);
        }
        return jSONObject;
    }
}
