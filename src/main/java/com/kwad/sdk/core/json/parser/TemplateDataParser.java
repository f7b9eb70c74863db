/*
 * Converts an AdMatrixInfo.TemplateData between its JSON form and three fields: templateShowTime
 * and templateDelayTime as longs, and data as a string. Reading takes each value with optLong or
 * optString defaults and turns a JSON null data value into "". Writing skips any field left at its
 * default. A model with all defaults therefore adds nothing, yielding an empty new object or
 * leaving a supplied one unchanged.
 */
package com.kwad.sdk.core.json.parser;

import app.StringDecoder.app.PlaceholderStub.PlaceholderStub.StringDecoder;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TemplateDataParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonobject) {
        parseTemplateData((AdMatrixInfo.TemplateData) model, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonobject) {
        return toTemplateDataJson((AdMatrixInfo.TemplateData) model, jsonobject);
    }

    private static void parseTemplateData(AdMatrixInfo.TemplateData templatedata, JSONObject jsonobject) {
        // Without a source object the fields are not touched, not zeroed.
        if (jsonobject == null) {
            return;
        }
        // optLong gives 0 for a missing key and also for a value that cannot be read as a number.
        templatedata.templateShowTime = jsonobject.optLong(com.strings.codec.internal.StringDecoder.decode(new byte[]{}, 182));
        templatedata.templateDelayTime = jsonobject.optLong(com.strings.codec.internal.StringDecoder.decode(new byte[]{}, 38));
        templatedata.data = jsonobject.optString(com.strings.codec.internal.StringDecoder.decode(new byte[]{}, 22));
        // A JSON null value makes optString return the four-letter text "null", which matches
        // JSONObject.NULL.toString() and is replaced by "". A stored string "null" is replaced the
        // same way.
        if (JSONObject.NULL.toString().equals(templatedata.data)) {
            templatedata.data = "";
        }
    }

    private static JSONObject toTemplateDataJson(AdMatrixInfo.TemplateData templatedata, JSONObject jsonobject) {
        // A null target makes this method allocate the result; otherwise keys are added to the
        // caller's object, which is also the one returned.
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        if (templatedata.templateShowTime != 0) {
            JsonUtils.putValue(jsonobject, com.strings.codec.internal.StringDecoder.decode(new byte[]{}, 175), templatedata.templateShowTime);
        }
        if (templatedata.templateDelayTime != 0) {
            JsonUtils.putValue(jsonobject, com.strings.codec.internal.StringDecoder.decode(new byte[]{}, 100), templatedata.templateDelayTime);
        }
        if (templatedata.data != null && !templatedata.data.equals("")) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(new byte[]{}, 2), templatedata.data);
        }
        return jsonobject;
    }
}
