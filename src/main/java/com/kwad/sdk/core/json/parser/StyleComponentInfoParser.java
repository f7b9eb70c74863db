/*
 * Maps a style component info, which holds two component template models and one boolean flag, to
 * and from JSON. Reading creates new template objects, delegates each to its own parseJson with
 * the matching sub-object, then reads the flag; writing hands both templates to JsonUtils.putModel
 * and emits the flag only when it is true.
 */
package com.kwad.sdk.core.json.parser;

import stringcrypt.runtime.text.bytes.decoder.ByteArrayStringDecoder;

import com.strings.codec.runtime.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class StyleComponentInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        readFields((AdMatrixInfo.StyleComponentInfo) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return writeFields((AdMatrixInfo.StyleComponentInfo) model, jSONObject);
    }

    private static void readFields(AdMatrixInfo.StyleComponentInfo styleComponentInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Both templates are replaced on every read, even when the sub-object is absent, so they
        // never keep values from an earlier parse.
        styleComponentInfo.playCardInfo = new AdMatrixInfo.ComponentTemplateInfo();
        styleComponentInfo.playCardInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, 80)));
        styleComponentInfo.endCardInfo = new AdMatrixInfo.ComponentTemplateInfo();
        styleComponentInfo.endCardInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, 160)));
        // optBoolean gives false for a missing key, matching the writer, which omits a false flag.
        styleComponentInfo.styleComponentFlag = jSONObject.optBoolean(ByteArrayStringDecoder.decode(new byte[]{}, 46));
    }

    private static JSONObject writeFields(AdMatrixInfo.StyleComponentInfo styleComponentInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // The templates are written without a null check, unlike the flag.
        JsonUtils.putModel(jSONObject, ByteArrayStringDecoder.decode(new byte[]{}, 206), styleComponentInfo.playCardInfo);
        JsonUtils.putModel(jSONObject, ByteArrayStringDecoder.decode(new byte[]{}, 81), styleComponentInfo.endCardInfo);
        if (styleComponentInfo.styleComponentFlag) {
            JsonUtils.putValue(jSONObject, ByteArrayStringDecoder.decode(new byte[]{}, 136), styleComponentInfo.styleComponentFlag);
        }
        return jSONObject;
    }
}
