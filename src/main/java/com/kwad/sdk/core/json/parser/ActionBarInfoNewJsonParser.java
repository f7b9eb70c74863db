/*
 * Copies two numeric settings of an AdMatrixInfo.ActionBarInfoNew between the model and an
 * org.json JSONObject. The JsonParser methods cast the generic JsonModel to ActionBarInfoNew and
 * hand it to a private static helper, so any other model type throws ClassCastException. Parsing
 * does nothing on a null object, while building starts a new object on null and leaves zero values
 * out.
 */
package com.kwad.sdk.core.json.parser;

import shield.strings.runtime.cipher.primary.StringDecoder;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.shield.cipher.secondary.SecondaryStringDecoder;

import org.json.JSONObject;

public final class ActionBarInfoNewJsonParser implements JsonParser {
    private static void parseFields(AdMatrixInfo.ActionBarInfoNew actionBarInfoNew, JSONObject json) {
        if (json == null) {
            return;
        }
        // optLong gives 0 when the key is absent or not convertible to a number, so a missing key
        // resets maxTimeOut to 0.
        actionBarInfoNew.maxTimeOut = json.optLong(SecondaryStringDecoder.decode(new byte[]{}, 226));
        actionBarInfoNew.cardType = json.optInt(SecondaryStringDecoder.decode(new byte[]{}, 124));
    }

    private static JSONObject buildJson(AdMatrixInfo.ActionBarInfoNew actionBarInfoNew, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        long maxTimeOut = actionBarInfoNew.maxTimeOut;
        // Zero counts as unset and is omitted, so a model with both fields at 0 yields an object
        // with no entries added.
        if (maxTimeOut != 0) {
            JsonUtils.putValue(json, SecondaryStringDecoder.decode(new byte[]{}, 7), maxTimeOut);
        }
        int cardType = actionBarInfoNew.cardType;
        if (cardType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 21), cardType);
        }
        return json;
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildJson((AdMatrixInfo.ActionBarInfoNew) model, json);
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((AdMatrixInfo.ActionBarInfoNew) model, json);
    }
}
