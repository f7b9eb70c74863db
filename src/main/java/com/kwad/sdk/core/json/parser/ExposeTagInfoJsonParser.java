/*
 * Reads and writes the single text field of AdStyleInfo.ExposeTagInfo as one key of a JSONObject,
 * using the JsonParser cast-and-delegate pattern.
 */
package com.kwad.sdk.core.json.parser;

import strings.runtime.decoding.internal.impl.PlaceholderStub;

import com.stringcodec.core.impl.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ExposeTagInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((AdStyleInfo.ExposeTagInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((AdStyleInfo.ExposeTagInfo) jsonModel, jSONObject);
    }

    /**
     * A null or empty text adds nothing, so the returned object, whether the caller's or a new
     * one, may have no key for this tag.
     */
    private static JSONObject writeFields(AdStyleInfo.ExposeTagInfo exposeTagInfo, JSONObject jSONObject) {
        JSONObject jSONObject2 = jSONObject == null ? new JSONObject() : jSONObject;
        if (exposeTagInfo.text != null && !exposeTagInfo.text.equals("")) {
            JsonUtils.putValue(jSONObject2, PlaceholderStub.decode(new byte[]{}, 244), exposeTagInfo.text);
        }
        return jSONObject2;
    }

    /**
     * Null input keeps the current text. Otherwise text is always reset, and it becomes empty when
     * the key is missing or holds JSON null.
     */
    private static void readFields(AdStyleInfo.ExposeTagInfo exposeTagInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        exposeTagInfo.text = jSONObject.optString(StringDecoder.decode(new byte[]{}, 4));
        if (JSONObject.NULL.toString().equals(exposeTagInfo.text)) {
            exposeTagInfo.text = "";
        }
    }
}
