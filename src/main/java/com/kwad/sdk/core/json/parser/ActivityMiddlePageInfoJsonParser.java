/*
 * Maps the single header-bar flag of an activity middle-page info model to and from a JSONObject.
 * parseJson and toJson only cast the generic model and hand off to the private static read and
 * write helpers, which hold all the field logic.
 */
package com.kwad.sdk.core.json.parser;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import com.OOOo.o.O.ooO;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

public final class ActivityMiddlePageInfoJsonParser implements JsonParser {
    /**
     * Casts the incoming model, so passing any other JsonModel type throws ClassCastException.
     */
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        read((AdMatrixInfo.ActivityMiddlePageInfo) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return write((AdMatrixInfo.ActivityMiddlePageInfo) model, jSONObject);
    }

    private static void read(AdMatrixInfo.ActivityMiddlePageInfo activityMiddlePageInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optBoolean yields false when the key is absent or cannot be read as a boolean, so a
        // missing entry clears the flag.
        activityMiddlePageInfo.showHeaderBar = jSONObject.optBoolean(iLiLLi1I.iLiLLi1I(new byte[]{}, 229));
    }

    private static JSONObject write(AdMatrixInfo.ActivityMiddlePageInfo activityMiddlePageInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A false flag is left out entirely.
        if (activityMiddlePageInfo.showHeaderBar) {
            JsonHelper.putValue(jSONObject, ooO.iLiLLi1I(new byte[]{}, 2), activityMiddlePageInfo.showHeaderBar);
        }
        return jSONObject;
    }
}
