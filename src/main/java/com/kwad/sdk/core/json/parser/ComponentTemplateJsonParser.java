/*
 * Moves the single long pageId of an AdMatrixInfo.ComponentTemplateInfo between the model and a
 * JSONObject, casting the JsonModel in both directions so another model type throws
 * ClassCastException.
 */
package com.kwad.sdk.core.json.parser;

import shield.strings.runtime.cipher.primary.StringDecoder;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.shield.cipher.secondary.SecondaryStringDecoder;

import org.json.JSONObject;

public final class ComponentTemplateJsonParser implements JsonParser {
    private static void parseFields(AdMatrixInfo.ComponentTemplateInfo componentTemplateInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optLong yields 0 when the key is missing or non-numeric, which overwrites any earlier
        // pageId.
        componentTemplateInfo.pageId = json.optLong(SecondaryStringDecoder.decode(new byte[]{}, 186));
    }

    private static JSONObject buildJson(AdMatrixInfo.ComponentTemplateInfo componentTemplateInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        long pageId = componentTemplateInfo.pageId;
        // A zero pageId is omitted, leaving the returned object without an added entry.
        if (pageId != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 232), pageId);
        }
        return json;
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildJson((AdMatrixInfo.ComponentTemplateInfo) model, json);
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((AdMatrixInfo.ComponentTemplateInfo) model, json);
    }
}
