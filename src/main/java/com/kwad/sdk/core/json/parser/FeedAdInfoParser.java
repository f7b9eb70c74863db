/*
 * Reads and writes the template configuration string and the height ratio of an
 * AdStyleInfo.FeedAdInfo. Parsing copies both fields from the JSON, with defaults for missing
 * keys. Serialising writes only values that differ from those defaults, so an empty config or a
 * zero ratio is dropped from the output.
 */
package com.kwad.sdk.core.json.parser;

import com.guard.text.codec.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class FeedAdInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((AdStyleInfo.FeedAdInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((AdStyleInfo.FeedAdInfo) model, json);
    }

    private static void readFields(AdStyleInfo.FeedAdInfo jsonTemplateInfo, JSONObject json) {
        if (json == null) {
            return;
        }

        jsonTemplateInfo.templateConfig = json.optString(StringDecoder.decode(new byte[]{}, 117));
        // optString returns the text "null" for a JSON null value, so that literal becomes an
        // empty string; an actual string "null" is cleared the same way, and a missing key already
        // yields "".
        if (JSONObject.NULL.toString().equals(jsonTemplateInfo.templateConfig)) {
            jsonTemplateInfo.templateConfig = "";
        }
        // optDouble yields NaN when the key is missing or not numeric.
        jsonTemplateInfo.heightRatio = json.optDouble(StringDecoder.decode(new byte[]{}, 127));
    }

    private static JSONObject writeFields(AdStyleInfo.FeedAdInfo jsonTemplateInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        String templateConfig = jsonTemplateInfo.templateConfig;
        // Null and empty configs are omitted, matching the empty default that readFields produces.
        if (templateConfig != null && !templateConfig.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 236), jsonTemplateInfo.templateConfig);
        }
        // Only a ratio of exactly 0.0 is skipped; a NaN read from a missing key compares unequal
        // to 0.0 and is passed on to putValue.
        if (jsonTemplateInfo.heightRatio != 0.0d) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 204), jsonTemplateInfo.heightRatio);
        }
        return json;
    }
}
