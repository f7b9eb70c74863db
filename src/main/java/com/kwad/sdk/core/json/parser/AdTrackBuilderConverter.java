/*
 * Maps an AdLogExtras.AdTrackBuilder to and from a JSONObject field by field, and each key comes
 * from a decoder call. parseJson fills the builder from JSON, turning absent values into 0, false
 * or "" and turning the literal text "null" into "". toJson writes only the fields that differ
 * from those defaults, except level, which it always writes. Both methods work in place on the
 * objects the caller passes, and they share no state.
 */
package com.kwad.sdk.core.json.parser;

import stringguard.runtime.core.bytes.decoder.ByteArrayStringDecoder;

import com.textguard.runtime.decoder.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.adlog.AdLogExtras;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdTrackBuilderConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject str) {
        // The cast runs before the null check, so a model of another type throws
        // ClassCastException even when str is null.
        AdLogExtras.AdTrackBuilder adTrackBuilder = (AdLogExtras.AdTrackBuilder)model;
        if (str == null) {
            // With no JSON the builder keeps its current values rather than being reset.
            return;
        }
        // optInt returns 0 when the key is missing or its value can't be read as a number; for
        // example, a value of "abc" gives 0.
        adTrackBuilder.eventCode = str.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 16));
        adTrackBuilder.templateId = str.optString(ByteArrayStringDecoder.decode(new byte[]{}, 149));
        // For a JSON null value optString yields the text "null", so this maps it to "", the same
        // result a missing key gives; every string field below gets the same check.
        if (JSONObject.NULL.toString().equals(adTrackBuilder.templateId)) {
            adTrackBuilder.templateId = "";
        }
        adTrackBuilder.label = str.optString(StringDecoder.decode(new byte[]{}, 186));
        if (JSONObject.NULL.toString().equals(adTrackBuilder.label)) {
            adTrackBuilder.label = "";
        }
        adTrackBuilder.detail = str.optString(StringDecoder.decode(new byte[]{}, 68));
        if (JSONObject.NULL.toString().equals(adTrackBuilder.detail)) {
            adTrackBuilder.detail = "";
        }
        adTrackBuilder.extra = str.optString(ByteArrayStringDecoder.decode(new byte[]{}, 9));
        if (JSONObject.NULL.toString().equals(adTrackBuilder.extra)) {
            adTrackBuilder.extra = "";
        }
        // Unlike the other ints, level falls back to a default parsed from decoded text with
        // Integer.valueOf, which throws NumberFormatException if that text is not an integer.
        adTrackBuilder.level = str.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 211), Integer.valueOf(ByteArrayStringDecoder.decode(new byte[]{}, 229)));
        adTrackBuilder.stage = str.optInt(StringDecoder.decode(new byte[]{}, 120));
        adTrackBuilder.position = str.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 88));
        adTrackBuilder.count = str.optInt(StringDecoder.decode(new byte[]{}, 113));
        adTrackBuilder.duration = str.optInt(StringDecoder.decode(new byte[]{}, 45));
        // optBoolean gives false for a missing key and also accepts the strings "true" and "false"
        // in any case.
        adTrackBuilder.enabled = str.optBoolean(StringDecoder.decode(new byte[]{}, 188));
        adTrackBuilder.message = str.optString(ByteArrayStringDecoder.decode(new byte[]{}, 88));
        if (JSONObject.NULL.toString().equals(adTrackBuilder.message)) {
            adTrackBuilder.message = "";
        }
        adTrackBuilder.status = str.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 7));
        adTrackBuilder.reason = str.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 160));
        adTrackBuilder.sequence = str.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 173));
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject str) {
        AdLogExtras.AdTrackBuilder adTrackBuilder = (AdLogExtras.AdTrackBuilder)model;
        if (str == null) {
            // With no target a fresh object is made; otherwise fields are added to the caller's
            // object, so keys already in it stay unless overwritten.
            str = new JSONObject();
        }
        // Zero is treated as unset and not written; the same holds for every int field below
        // except level.
        if (adTrackBuilder.eventCode != 0) {
            JsonUtils.putValue(str, StringDecoder.decode(new byte[]{}, 27), adTrackBuilder.eventCode);
        }
        // Both null and "" are skipped, so an unset string never appears in the output; the other
        // string fields follow the same rule.
        if (adTrackBuilder.templateId != null && !adTrackBuilder.templateId.equals("")) {
            JsonUtils.putValue(str, StringDecoder.decode(new byte[]{}, 32), adTrackBuilder.templateId);
        }
        if (adTrackBuilder.label != null && !adTrackBuilder.label.equals("")) {
            JsonUtils.putValue(str, StringDecoder.decode(new byte[]{}, 72), adTrackBuilder.label);
        }
        if (adTrackBuilder.detail != null && !adTrackBuilder.detail.equals("")) {
            JsonUtils.putValue(str, StringDecoder.decode(new byte[]{}, 154), adTrackBuilder.detail);
        }
        if (adTrackBuilder.extra != null && !adTrackBuilder.extra.equals("")) {
            JsonUtils.putValue(str, StringDecoder.decode(new byte[]{}, 56), adTrackBuilder.extra);
        }
        // level is written unconditionally, so it appears even when it is 0.
        JsonUtils.putValue(str, StringDecoder.decode(new byte[]{}, 4), adTrackBuilder.level);
        if (adTrackBuilder.stage != 0) {
            JsonUtils.putValue(str, StringDecoder.decode(new byte[]{}, 77), adTrackBuilder.stage);
        }
        if (adTrackBuilder.position != 0) {
            JsonUtils.putValue(str, ByteArrayStringDecoder.decode(new byte[]{}, 156), adTrackBuilder.position);
        }
        if (adTrackBuilder.count != 0) {
            JsonUtils.putValue(str, StringDecoder.decode(new byte[]{}, 31), adTrackBuilder.count);
        }
        if (adTrackBuilder.duration != 0) {
            JsonUtils.putValue(str, StringDecoder.decode(new byte[]{}, 56), adTrackBuilder.duration);
        }
        // Only true is written and false is left out, matching the false that optBoolean returns
        // for a missing key.
        if (adTrackBuilder.enabled) {
            JsonUtils.putValue(str, ByteArrayStringDecoder.decode(new byte[]{}, 69), adTrackBuilder.enabled);
        }
        if (adTrackBuilder.message != null && !adTrackBuilder.message.equals("")) {
            JsonUtils.putValue(str, StringDecoder.decode(new byte[]{}, 163), adTrackBuilder.message);
        }
        if (adTrackBuilder.status != 0) {
            JsonUtils.putValue(str, StringDecoder.decode(new byte[]{}, 63), adTrackBuilder.status);
        }
        if (adTrackBuilder.reason != 0) {
            JsonUtils.putValue(str, ByteArrayStringDecoder.decode(new byte[]{}, 247), adTrackBuilder.reason);
        }
        if (adTrackBuilder.sequence != 0) {
            JsonUtils.putValue(str, StringDecoder.decode(new byte[]{}, 104), adTrackBuilder.sequence);
        }
        // Returns the object that was passed in, or the new one when none was given.
        return str;
    }
}
