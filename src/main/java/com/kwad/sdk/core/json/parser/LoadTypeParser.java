/*
 * Converts the single integer load type of a LoadTypeModel to and from JSON. It reads the value
 * with optInt and writes it only when it is nonzero.
 */
package com.kwad.sdk.core.json.parser;

import strings.codec.runtime.decode.impl.StringDecoder;

import com.kwad.components.core.webview.jshandler.LoadTypeHandler.LoadTypeModel;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;
import com.obfuscator.text.codec.TextDecoder;

import org.json.JSONObject;

public final class LoadTypeParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((LoadTypeModel) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildJson((LoadTypeModel) jsonModel, jSONObject);
    }

    private static void readFields(LoadTypeModel loadTypeModel, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A missing, JSON-null or non-numeric value reads as 0, and 2.8 reads as 2.
        loadTypeModel.loadType = jSONObject.optInt(StringDecoder.decode(new byte[0], 236));
    }

    private static JSONObject buildJson(LoadTypeModel loadTypeModel, JSONObject jSONObject) {
        // A null target produces a new JSONObject; otherwise the caller's object is filled in
        // place and returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A load type of 0 is treated as unset and left out, so toJson on a default model adds
        // nothing.
        if (loadTypeModel.loadType != 0) {
            JsonUtils.putValue(jSONObject, TextDecoder.decode(new byte[0], 98), loadTypeModel.loadType);
        }
        return jSONObject;
    }
}
