/*
 * Copies the two integer fields of an ActivityInfo to and from a JSONObject. parseJson reads both
 * with optInt. toJson writes only the nonzero ones, so a field left at 0 never appears in the
 * output.
 */
package com.kwad.sdk.core.json.parser;

import strings.codec.runtime.decode.impl.StringDecoder;

import com.kwad.sdk.contentalliance.coupon.model.ActivityInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;
import com.obfuscator.text.codec.TextDecoder;

import org.json.JSONObject;

public final class ActivityInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast throws ClassCastException for any model that is not an ActivityInfo, and toJson
        // has the same requirement.
        readFields((ActivityInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildJson((ActivityInfo) jsonModel, jSONObject);
    }

    private static void readFields(ActivityInfo activityInfo, JSONObject jSONObject) {
        // A null source leaves the model's current values untouched instead of resetting them.
        if (jSONObject == null) {
            return;
        }
        // optInt yields 0 for a missing or non-numeric value and truncates decimals, so 4.9 is
        // stored as 4.
        activityInfo.actTypeId = jSONObject.optInt(StringDecoder.decode(new byte[0], 101));
        activityInfo.sceneTypeId = jSONObject.optInt(TextDecoder.decode(new byte[0], 92));
    }

    private static JSONObject buildJson(ActivityInfo activityInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero counts as unset, so a genuine 0 is not written.
        if (activityInfo.actTypeId != 0) {
            JsonUtils.putValue(jSONObject, TextDecoder.decode(new byte[0], 216), activityInfo.actTypeId);
        }
        if (activityInfo.sceneTypeId != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 25), activityInfo.sceneTypeId);
        }
        return jSONObject;
    }
}
