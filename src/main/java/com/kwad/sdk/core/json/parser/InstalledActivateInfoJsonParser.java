/*
 * Moves an installed-activate card's on/off switch and its show time between the model and JSON.
 * The JsonParser entry points cast the model and delegate to read, which tolerates a null object,
 * and write, which builds a new object when given none and writes only non-default fields.
 */
package com.kwad.sdk.core.json.parser;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import com.OOOo.o.O.ooO;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

public final class InstalledActivateInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        read((AdMatrixInfo.InstalledActivateInfo) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return write((AdMatrixInfo.InstalledActivateInfo) model, jSONObject);
    }

    /**
     * A null object is a no-op rather than an error, and existing field values survive.
     */
    private static void read(AdMatrixInfo.InstalledActivateInfo installedActivateInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Absent keys give false for the switch and 0 for the show time.
        installedActivateInfo.cardSwitch = jSONObject.optBoolean(iLiLLi1I.iLiLLi1I(new byte[]{}, 102));
        installedActivateInfo.showTime = jSONObject.optLong(iLiLLi1I.iLiLLi1I(new byte[]{}, 37));
    }

    /**
     * Callers may pass null and use the returned object, because a fresh JSONObject is created in
     * that case.
     */
    private static JSONObject write(AdMatrixInfo.InstalledActivateInfo installedActivateInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A false switch and a zero show time are omitted, and they read back as the same
        // defaults.
        if (installedActivateInfo.cardSwitch) {
            JsonHelper.putValue(jSONObject, ooO.iLiLLi1I(new byte[]{}, 45), installedActivateInfo.cardSwitch);
        }
        if (installedActivateInfo.showTime != 0) {
            JsonHelper.putValue(jSONObject, iLiLLi1I.iLiLLi1I(new byte[]{}, 90), installedActivateInfo.showTime);
        }
        return jSONObject;
    }
}
