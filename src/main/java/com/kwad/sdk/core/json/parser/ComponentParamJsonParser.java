/*
 * Copies the two long page ids of an AdMatrixInfo.ComponentParam between the model and a
 * JSONObject. The interface methods cast the JsonModel to ComponentParam and call private static
 * helpers, so another model type throws ClassCastException. A null object is ignored when reading
 * and replaced by a new one when writing.
 */
package com.kwad.sdk.core.json.parser;

import shield.strings.runtime.cipher.primary.StringDecoder;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.shield.cipher.secondary.SecondaryStringDecoder;

import org.json.JSONObject;

public final class ComponentParamJsonParser implements JsonParser {
    private static void parseFields(AdMatrixInfo.ComponentParam componentParam, JSONObject json) {
        if (json == null) {
            return;
        }
        // optLong returns 0 for an absent or non-numeric key, so both ids are always overwritten,
        // missing ones with 0.
        componentParam.pageId = json.optLong(SecondaryStringDecoder.decode(new byte[]{}, 6));
        componentParam.endPageId = json.optLong(SecondaryStringDecoder.decode(new byte[]{}, 82));
    }

    private static JSONObject buildJson(AdMatrixInfo.ComponentParam componentParam, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        long pageId = componentParam.pageId;
        // An id of 0 is treated as unset and not written, so pageId 0 with endPageId 5 adds only
        // the second entry.
        if (pageId != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 128), pageId);
        }
        long endPageId = componentParam.endPageId;
        if (endPageId != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 62), endPageId);
        }
        return json;
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildJson((AdMatrixInfo.ComponentParam) model, json);
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((AdMatrixInfo.ComponentParam) model, json);
    }
}
