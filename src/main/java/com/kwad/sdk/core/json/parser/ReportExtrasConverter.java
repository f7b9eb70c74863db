/*
 * Converts ActionReport.ReportExtras and its two ints, count and total, to and from a JSONObject.
 * The JsonParser methods cast the model and delegate to readFromJson and writeToJson.
 */
package com.kwad.sdk.core.json.parser;

import stringguard.runtime.core.bytes.decoder.ByteArrayStringDecoder;

import com.textguard.runtime.decoder.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.report.ActionReport;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ReportExtrasConverter implements JsonParser {
    private static void readFromJson(ActionReport.ReportExtras extras, JSONObject str) {
        // With no JSON the extras keep their current values.
        if (str == null) {
            return;
        }
        // Missing or non-numeric values read as 0.
        extras.count = str.optInt(StringDecoder.decode(new byte[]{}, 200));
        extras.total = str.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 95));
    }

    private static JSONObject writeToJson(ActionReport.ReportExtras extras, JSONObject str) {
        if (str == null) {
            // A new object is created only when none is passed; otherwise the caller's object is
            // filled and returned.
            str = new JSONObject();
        }
        // Zero is treated as unset, so a count or total of 0 is not written and the result can be
        // empty.
        if (extras.count != 0) {
            JsonUtils.putValue(str, StringDecoder.decode(new byte[]{}, 157), extras.count);
        }
        if (extras.total != 0) {
            JsonUtils.putValue(str, StringDecoder.decode(new byte[]{}, 127), extras.total);
        }
        return str;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject str) {
        readFromJson((ActionReport.ReportExtras) model, str);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject str) {
        return writeToJson((ActionReport.ReportExtras) model, str);
    }
}
