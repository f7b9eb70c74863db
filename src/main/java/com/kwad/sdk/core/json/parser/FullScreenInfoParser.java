/*
 * Converts a FullScreenInfo to and from JSON by handing its single nested AdInteractionInfo to
 * that model's own parseJson on read and to JsonUtils.putModel on write.
 */
package com.kwad.sdk.core.json.parser;

import strings.codec.runtime.decode.impl.StringDecoder;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo.AdInteractionInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo.FullScreenInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.obfuscator.text.codec.TextDecoder;

import org.json.JSONObject;

public final class FullScreenInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((FullScreenInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildJson((FullScreenInfo) jsonModel, jSONObject);
    }

    private static void readFields(FullScreenInfo fullScreenInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Every non-null parse replaces the nested model with a new AdInteractionInfo, so values
        // from an earlier parse are not carried over.
        fullScreenInfo.interactionInfo = new AdInteractionInfo();
        // optJSONObject returns null when the key is absent or holds a non-object value, and that
        // null is passed straight to the nested parseJson.
        fullScreenInfo.interactionInfo.parseJson(jSONObject.optJSONObject(TextDecoder.decode(new byte[0], 204)));
    }

    private static JSONObject buildJson(FullScreenInfo fullScreenInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // The nested model is passed to putModel with no null or emptiness check, unlike the
        // guarded fields in the other parsers.
        JsonUtils.putModel(jSONObject, StringDecoder.decode(new byte[0], 214), fullScreenInfo.interactionInfo);
        return jSONObject;
    }
}
