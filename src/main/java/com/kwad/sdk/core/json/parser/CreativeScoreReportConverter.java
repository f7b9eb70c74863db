/*
 * Converts a CreativeScoreReport to and from a JSONObject. parseJson and toJson only cast the
 * model and delegate to readFromJson and writeToJson, which hold the field mapping. Reading fills
 * missing numbers with 0 and a missing or JSON-null source with "". Writing leaves out fields that
 * hold those default values.
 */
package com.kwad.sdk.core.json.parser;

import stringguard.runtime.core.bytes.decoder.ByteArrayStringDecoder;

import com.textguard.runtime.decoder.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.report.CreativeScoreReport;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class CreativeScoreReportConverter implements JsonParser {
    /**
     * Leaves the report unchanged when str is null.
     */
    private static void readFromJson(CreativeScoreReport report, JSONObject str) {
        if (str == null) {
            return;
        }
        // optLong returns 0 for a missing or non-numeric value and truncates fractions; for
        // example, 12.9 gives 12.
        report.llsid = str.optLong(ByteArrayStringDecoder.decode(new byte[]{}, 226));
        report.creativeId = str.optLong(StringDecoder.decode(new byte[]{}, 78));
        report.score = str.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 152));
        report.scoreType = str.optInt(StringDecoder.decode(new byte[]{}, 122));
        report.source = str.optString(StringDecoder.decode(new byte[]{}, 50));
        // Maps the "null" text that optString returns for a JSON null value to "".
        if (JSONObject.NULL.toString().equals(report.source)) {
            report.source = "";
        }
    }

    /**
     * Writes into str when one is given, otherwise into a new object, and returns that object.
     */
    private static JSONObject writeToJson(CreativeScoreReport report, JSONObject str) {
        if (str == null) {
            str = new JSONObject();
        }
        // Zero ids, scores and score types are treated as unset and omitted.
        if (report.llsid != 0) {
            JsonUtils.putValue(str, ByteArrayStringDecoder.decode(new byte[]{}, 5), report.llsid);
        }
        if (report.creativeId != 0) {
            JsonUtils.putValue(str, ByteArrayStringDecoder.decode(new byte[]{}, 223), report.creativeId);
        }
        if (report.score != 0) {
            JsonUtils.putValue(str, ByteArrayStringDecoder.decode(new byte[]{}, 115), report.score);
        }
        if (report.scoreType != 0) {
            JsonUtils.putValue(str, StringDecoder.decode(new byte[]{}, 125), report.scoreType);
        }
        // A null or empty source is omitted.
        if (report.source != null && !report.source.equals("")) {
            JsonUtils.putValue(str, ByteArrayStringDecoder.decode(new byte[]{}, 96), report.source);
        }
        return str;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject str) {
        // A model of another type throws ClassCastException here.
        readFromJson((CreativeScoreReport) model, str);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject str) {
        return writeToJson((CreativeScoreReport) model, str);
    }
}
