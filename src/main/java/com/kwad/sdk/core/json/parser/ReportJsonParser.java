/*
 * Maps the single report URL field of ReportInfo to and from a JSONObject. The JsonParser methods
 * cast the model and delegate to the static helpers.
 */
package com.kwad.sdk.core.json.parser;

import strings.runtime.decoding.internal.impl.PlaceholderStub;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.report.ReportInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ReportJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((ReportInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((ReportInfo) jsonModel, jSONObject);
    }

    /**
     * The URL is written only when it is non-null and non-empty. The caller's object is reused and
     * returned, or a new one is made when it is null.
     */
    private static JSONObject writeFields(ReportInfo reportInfo, JSONObject jSONObject) {
        JSONObject jSONObject2 = jSONObject == null ? new JSONObject() : jSONObject;
        if (reportInfo.reportUrl != null && !reportInfo.reportUrl.equals("")) {
            JsonUtils.putValue(jSONObject2, PlaceholderStub.decode(new byte[]{}, 127), reportInfo.reportUrl);
        }
        return jSONObject2;
    }

    private static void readFields(ReportInfo reportInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // The URL is reassigned on every non-null input, so a missing key or a JSON null clears
        // any earlier URL to an empty string.
        reportInfo.reportUrl = jSONObject.optString(PlaceholderStub.decode(new byte[]{}, 115));
        if (JSONObject.NULL.toString().equals(reportInfo.reportUrl)) {
            reportInfo.reportUrl = "";
        }
    }
}
