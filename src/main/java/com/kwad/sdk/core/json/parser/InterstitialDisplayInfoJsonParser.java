/*
 * Persists interstitial display tracking, that is a timestamp, a daily count and a session count,
 * as JSON. Both JsonParser methods cast the model and delegate to private static helpers. read
 * fills all three fields from a non-null object, and write adds each field only when it is
 * non-zero.
 */
package com.kwad.sdk.core.json.parser;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import com.OOOo.o.O.ooO;
import com.kwad.components.ad.interstitial.model.InterstitialDisplayInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

public final class InterstitialDisplayInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        read((InterstitialDisplayInfo) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return write((InterstitialDisplayInfo) model, jSONObject);
    }

    /**
     * A null object leaves the model untouched; otherwise each absent key sets its field to 0.
     */
    private static void read(InterstitialDisplayInfo displayInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        displayInfo.timestamp = jSONObject.optLong(iLiLLi1I.iLiLLi1I(new byte[]{}, 172));
        displayInfo.dailyCount = jSONObject.optInt(iLiLLi1I.iLiLLi1I(new byte[]{}, 98));
        displayInfo.sessionCount = jSONObject.optInt(ooO.iLiLLi1I(new byte[]{}, 37));
    }

    /**
     * With a null target the result is a new JSONObject; otherwise the caller's object is filled
     * in and returned.
     */
    private static JSONObject write(InterstitialDisplayInfo displayInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Each of the three checks is independent. A display info with timestamp 0, dailyCount 2
        // and sessionCount 0 produces an object holding only the daily count.
        if (displayInfo.timestamp != 0) {
            JsonHelper.putValue(jSONObject, iLiLLi1I.iLiLLi1I(new byte[]{}, 8), displayInfo.timestamp);
        }
        if (displayInfo.dailyCount != 0) {
            JsonHelper.putValue(jSONObject, ooO.iLiLLi1I(new byte[]{}, 130), displayInfo.dailyCount);
        }
        if (displayInfo.sessionCount != 0) {
            JsonHelper.putValue(jSONObject, iLiLLi1I.iLiLLi1I(new byte[]{}, 128), displayInfo.sessionCount);
        }
        return jSONObject;
    }
}
