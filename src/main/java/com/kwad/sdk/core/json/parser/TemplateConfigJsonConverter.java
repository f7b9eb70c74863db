/*
 * Converts the h5Url, h5Version and h5Checksum strings of a TemplateConfig to and from JSON.
 * parseJson and toJson cast the model and delegate to private static helpers, and the keys come
 * from decoder calls. Parsing turns JSON null into an empty string for each field. Serialising
 * writes a field only when it is neither null nor empty, so the empty string is the one unset
 * value on both sides.
 */
package com.kwad.sdk.core.json.parser;

import app.strings.app.codec.runtime.ByteArrayStringDecoder;

import com.encrypted.text.decoding.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.TemplateConfig;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TemplateConfigJsonConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        populateFromJson((TemplateConfig) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJsonObject((TemplateConfig) model, json);
    }

    private static void populateFromJson(TemplateConfig templateConfig, JSONObject json) {
        if (json != null) {
            // optString gives "" for a missing key and the text "null" for JSON null. The check
            // below turns the text "null", and a real "null" string, into "" as well.
            templateConfig.h5Url = json.optString(ByteArrayStringDecoder.decode(new byte[]{}, 241));
            if (JSONObject.NULL.toString().equals(templateConfig.h5Url)) {
                templateConfig.h5Url = "";
            }
            // h5Version is kept as a plain string, so no numeric parsing or comparison happens
            // here.
            templateConfig.h5Version = json.optString(ByteArrayStringDecoder.decode(new byte[]{}, 128));
            if (JSONObject.NULL.toString().equals(templateConfig.h5Version)) {
                templateConfig.h5Version = "";
            }
            templateConfig.h5Checksum = json.optString(StringDecoder.decode(new byte[]{}, 71));
            if (JSONObject.NULL.toString().equals(templateConfig.h5Checksum)) {
                templateConfig.h5Checksum = "";
            }
        }
    }

    private static JSONObject toJsonObject(TemplateConfig templateConfig, JSONObject json) {
        // With a null target the method creates a new object; otherwise it adds to the given
        // object and returns it.
        if (json == null) {
            json = new JSONObject();
        }
        // For example, h5Url "" and h5Version "3" give an object that holds only the version key.
        if (templateConfig.h5Url != null && !templateConfig.h5Url.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 81), templateConfig.h5Url);
        }
        if (templateConfig.h5Version != null && !templateConfig.h5Version.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 223), templateConfig.h5Version);
        }
        if (templateConfig.h5Checksum != null && !templateConfig.h5Checksum.equals("")) {
            // The checksum is written under a key from ByteArrayStringDecoder, while the other two
            // keys come from StringDecoder.
            JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[]{}, 24), templateConfig.h5Checksum);
        }
        return json;
    }
}
