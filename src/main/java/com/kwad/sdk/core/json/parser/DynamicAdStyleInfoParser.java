/*
 * Converts an AdMatrixInfo.DynamicAdStyleInfo to and from JSON, which here means only its nested
 * slideInfo object. Reading and writing of that object are handed to SlideInfo's own parseJson and
 * to JsonUtils.putModel.
 */
package com.kwad.sdk.core.json.parser;

import protect.runtime.protect.text.text.StringDecoder;

import com.shield.strings.codec.TextDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;

import org.json.JSONObject;

public final class DynamicAdStyleInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel dynamicAdStyleInfo, JSONObject dynamicAdStyleInfoJson) {
        readDynamicAdStyleInfo((AdMatrixInfo.DynamicAdStyleInfo) dynamicAdStyleInfo, dynamicAdStyleInfoJson);
    }

    @Override
    public final JSONObject toJson(JsonModel dynamicAdStyleInfo, JSONObject dynamicAdStyleInfoJson) {
        return writeDynamicAdStyleInfo((AdMatrixInfo.DynamicAdStyleInfo) dynamicAdStyleInfo, dynamicAdStyleInfoJson);
    }

    private static void readDynamicAdStyleInfo(AdMatrixInfo.DynamicAdStyleInfo dynamicAdStyleInfo, JSONObject dynamicAdStyleInfoJson) {
        if (dynamicAdStyleInfoJson == null) {
            return;
        }
        // A fresh SlideInfo replaces any earlier one whenever the JSON is non-null, even when the
        // nested key is absent; in that case optJSONObject hands parseJson a null.
        dynamicAdStyleInfo.slideInfo = new AdMatrixInfo.SlideInfo();
        dynamicAdStyleInfo.slideInfo.parseJson(dynamicAdStyleInfoJson.optJSONObject(TextDecoder.decode(new byte[]{}, 237)));
    }

    private static JSONObject writeDynamicAdStyleInfo(AdMatrixInfo.DynamicAdStyleInfo dynamicAdStyleInfo, JSONObject dynamicAdStyleInfoJson) {
        if (dynamicAdStyleInfoJson == null) {
            dynamicAdStyleInfoJson = new JSONObject();
        }

        // Unlike the scalar parsers, the nested model is passed to putModel without a null or
        // default check.
        com.kwad.sdk.utils.JsonUtils.putModel(dynamicAdStyleInfoJson, StringDecoder.decode(new byte[]{}, 187), dynamicAdStyleInfo.slideInfo);

        return dynamicAdStyleInfoJson;
    }
}
