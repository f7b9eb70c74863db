/*
 * Converts an AdLogReporter.AdLogResult, a numeric code plus a message, to and from a JSONObject.
 * The two JsonParser methods cast the generic model and hand off to private static helpers.
 * writeFields leaves out a zero code and a null or empty message. readFields overwrites both
 * fields from the object.
 */
package com.kwad.sdk.core.json.parser;

import strings.runtime.decoding.internal.impl.PlaceholderStub;

import com.stringcodec.core.impl.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.adlog.AdLogReporter;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdLogResultJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((AdLogReporter.AdLogResult) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((AdLogReporter.AdLogResult) jsonModel, jSONObject);
    }

    /**
     * Fills and returns the caller's object when one is given, and creates a new JSONObject only
     * when the argument is null.
     */
    private static JSONObject writeFields(AdLogReporter.AdLogResult adLogResult, JSONObject jSONObject) {
        JSONObject jSONObject2 = jSONObject == null ? new JSONObject() : jSONObject;
        if (adLogResult.code != 0) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 219), adLogResult.code);
        }
        if (adLogResult.msg != null && !adLogResult.msg.equals("")) {
            JsonUtils.putValue(jSONObject2, PlaceholderStub.decode(new byte[]{}, 182), adLogResult.msg);
        }
        return jSONObject2;
    }

    /**
     * A null object leaves the model unchanged. Otherwise a missing key resets code to 0 and msg
     * to an empty string, because optInt and optString fall back to those values.
     */
    private static void readFields(AdLogReporter.AdLogResult adLogResult, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        adLogResult.code = jSONObject.optInt(PlaceholderStub.decode(new byte[]{}, 253));
        adLogResult.msg = jSONObject.optString(StringDecoder.decode(new byte[]{}, 250));
        // optString gives the text "null" for a JSON null value, and this check stores that as an
        // empty string instead.
        if (JSONObject.NULL.toString().equals(adLogResult.msg)) {
            adLogResult.msg = "";
        }
    }
}
