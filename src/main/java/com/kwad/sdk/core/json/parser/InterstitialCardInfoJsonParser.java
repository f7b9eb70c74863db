/*
 * Serializes an interstitial card model made of two nested models and a close-after-click flag.
 * The nested models are handled by their own parseJson on read and by JsonHelper.putModel on
 * write, so this parser only wires keys to fields. Both JsonParser methods cast the generic model
 * and delegate to the private static read and write.
 */
package com.kwad.sdk.core.json.parser;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import com.OOOo.o.O.ooO;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

public final class InterstitialCardInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        read((AdMatrixInfo.InterstitialCardInfo) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return write((AdMatrixInfo.InterstitialCardInfo) model, jSONObject);
    }

    private static void read(AdMatrixInfo.InterstitialCardInfo interstitialCardInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // New nested instances are created on every read, replacing any previous ones. This
        // happens even when optJSONObject returns null for a missing or non-object key, and
        // handling that null is left to the nested types' parseJson.
        interstitialCardInfo.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
        interstitialCardInfo.interactionInfo.parseJson(jSONObject.optJSONObject(iLiLLi1I.iLiLLi1I(new byte[]{}, 22)));
        interstitialCardInfo.cycleAggregateInfo = new AdMatrixInfo.CycleAggregateInfo();
        interstitialCardInfo.cycleAggregateInfo.parseJson(jSONObject.optJSONObject(iLiLLi1I.iLiLLi1I(new byte[]{}, 197)));
        // The fallback for an absent key comes from the Boolean(String) constructor. That
        // constructor is true only for a case-insensitive "true" and false for any other text,
        // including null.
        interstitialCardInfo.closeAfterClick = jSONObject.optBoolean(iLiLLi1I.iLiLLi1I(new byte[]{}, 27), new Boolean(iLiLLi1I.iLiLLi1I(new byte[]{}, 2)).booleanValue());
    }

    private static JSONObject write(AdMatrixInfo.InterstitialCardInfo interstitialCardInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Both nested models and the flag are written unconditionally, so a false flag still
        // appears in the output.
        JsonHelper.putModel(jSONObject, ooO.iLiLLi1I(new byte[]{}, 107), interstitialCardInfo.interactionInfo);
        JsonHelper.putModel(jSONObject, iLiLLi1I.iLiLLi1I(new byte[]{}, 74), interstitialCardInfo.cycleAggregateInfo);
        JsonHelper.putValue(jSONObject, ooO.iLiLLi1I(new byte[]{}, 8), interstitialCardInfo.closeAfterClick);
        return jSONObject;
    }
}
