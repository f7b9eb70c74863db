/*
 * Moves four int settings of an AdInfo.ComplianceInfo between the model and a JSONObject. toJson
 * and parseJson cast the JsonModel to ComplianceInfo and delegate to private static helpers, so a
 * model of another type throws ClassCastException. Reading ignores a null object; writing creates
 * one when none is passed and skips zero fields.
 */
package com.kwad.sdk.core.json.parser;

import shield.strings.runtime.cipher.primary.StringDecoder;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.shield.cipher.secondary.SecondaryStringDecoder;

import org.json.JSONObject;

public final class ComplianceInfoJsonParser implements JsonParser {
    private static void parseFields(AdInfo.ComplianceInfo complianceInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // Each optInt yields 0 for a missing or non-numeric key, so parsing always overwrites all
        // four fields and resets any absent one to 0.
        complianceInfo.materialJumpType = json.optInt(SecondaryStringDecoder.decode(new byte[]{}, 201));
        complianceInfo.actionBarType = json.optInt(StringDecoder.decode(new byte[]{}, 96));
        complianceInfo.describeBarType = json.optInt(StringDecoder.decode(new byte[]{}, 164));
        complianceInfo.titleBarTextSwitch = json.optInt(StringDecoder.decode(new byte[]{}, 151));
    }

    /**
     * Fills the given object, or a fresh one when null, and returns it; it only adds entries, so
     * keys already in a passed object stay.
     */
    private static JSONObject buildJson(AdInfo.ComplianceInfo complianceInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int materialJumpType = complianceInfo.materialJumpType;
        // Each field is written only when non-zero; for example actionBarType 2 with the other
        // three at 0 adds a single entry.
        if (materialJumpType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 103), materialJumpType);
        }
        int actionBarType = complianceInfo.actionBarType;
        if (actionBarType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 139), actionBarType);
        }
        int describeBarType = complianceInfo.describeBarType;
        if (describeBarType != 0) {
            JsonUtils.putValue(json, SecondaryStringDecoder.decode(new byte[]{}, 216), describeBarType);
        }
        int titleBarTextSwitch = complianceInfo.titleBarTextSwitch;
        if (titleBarTextSwitch != 0) {
            JsonUtils.putValue(json, SecondaryStringDecoder.decode(new byte[]{}, 94), titleBarTextSwitch);
        }
        return json;
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildJson((AdInfo.ComplianceInfo) model, json);
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((AdInfo.ComplianceInfo) model, json);
    }
}
