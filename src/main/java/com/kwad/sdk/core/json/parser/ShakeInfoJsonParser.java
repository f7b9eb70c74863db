/*
 * Transfers an AdMatrixInfo.ShakeInfo between its fields and a JSONObject. The JsonParser methods
 * cast the model and call readShakeFields or writeShakeFields, which handle title and subtitle
 * strings together with acceleration, componentIndex and two boolean flags.
 */
package com.kwad.sdk.core.json.parser;

import shield.strings.runtime.codec.impl.StringDecoder;

import com.guard.text.decode.TextDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ShakeInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readShakeFields((AdMatrixInfo.ShakeInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeShakeFields((AdMatrixInfo.ShakeInfo) jsonModel, json);
    }

    private static void readShakeFields(AdMatrixInfo.ShakeInfo shakeInfo, JSONObject json) {
        // A null json leaves every field as it was; otherwise all six fields are assigned,
        // defaults included.
        if (json == null) {
            return;
        }
        // A JSON null title or subtitle comes back from optString as "null" and is mapped to "",
        // the same as a missing key.
        shakeInfo.title = json.optString(TextDecoder.decode(new byte[]{}, 244));
        if (JSONObject.NULL.toString().equals(shakeInfo.title)) {
            shakeInfo.title = "";
        }
        shakeInfo.subtitle = json.optString(StringDecoder.decode(new byte[]{}, 229));
        if (JSONObject.NULL.toString().equals(shakeInfo.subtitle)) {
            shakeInfo.subtitle = "";
        }
        // optInt and optBoolean fall back to 0 and false for absent or unreadable values.
        shakeInfo.acceleration = json.optInt(StringDecoder.decode(new byte[]{}, 90));
        shakeInfo.clickDisabled = json.optBoolean(TextDecoder.decode(new byte[]{}, 93));
        shakeInfo.componentIndex = json.optInt(StringDecoder.decode(new byte[]{}, 162));
        shakeInfo.enable = json.optBoolean(TextDecoder.decode(new byte[]{}, 74));
    }

    private static JSONObject writeShakeFields(AdMatrixInfo.ShakeInfo shakeInfo, JSONObject json) {
        // Fills the caller's object when one is supplied, or a new one otherwise, and returns it.
        if (json == null) {
            json = new JSONObject();
        }
        String title = shakeInfo.title;
        if (title != null && !title.equals("")) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 167), shakeInfo.title);
        }
        String subtitle = shakeInfo.subtitle;
        if (subtitle != null && !subtitle.equals("")) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 114), shakeInfo.subtitle);
        }
        // Default values are omitted: acceleration 0 or clickDisabled false add nothing, while
        // acceleration 15 or clickDisabled true are written.
        int acceleration = shakeInfo.acceleration;
        if (acceleration != 0) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 234), acceleration);
        }
        boolean clickDisabled = shakeInfo.clickDisabled;
        if (clickDisabled) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 81), clickDisabled);
        }
        int componentIndex = shakeInfo.componentIndex;
        if (componentIndex != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 244), componentIndex);
        }
        // enable follows the same rule, so a disabled shake produces no key at all.
        boolean enable = shakeInfo.enable;
        if (enable) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 177), enable);
        }
        return json;
    }
}
