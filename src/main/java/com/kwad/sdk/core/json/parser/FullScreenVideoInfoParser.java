/*
 * Serialises the single boolean switch of a FullScreenVideoInfo. It reads the switch with
 * optBoolean and writes it only when it is true.
 */
package com.kwad.sdk.core.json.parser;

import strings.codec.runtime.decode.impl.StringDecoder;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo.FullScreenVideoInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.obfuscator.text.codec.TextDecoder;

import org.json.JSONObject;

public final class FullScreenVideoInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((FullScreenVideoInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildJson((FullScreenVideoInfo) jsonModel, jSONObject);
    }

    private static void readFields(FullScreenVideoInfo fullScreenVideoInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Missing, JSON-null or non-boolean values read as false, while the string "TRUE" reads as
        // true.
        fullScreenVideoInfo.fullScreenEndCardSwitch = jSONObject.optBoolean(TextDecoder.decode(new byte[0], 191));
    }

    private static JSONObject buildJson(FullScreenVideoInfo fullScreenVideoInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A false switch is omitted, so toJson on a default model returns the target unchanged, or
        // an empty new object when the target was null.
        if (fullScreenVideoInfo.fullScreenEndCardSwitch) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 8), fullScreenVideoInfo.fullScreenEndCardSwitch);
        }
        return jSONObject;
    }
}
