/*
 * Converts a RequestInfoModel, which has three int fields and one long timestamp, to and from
 * JSON. Both JsonParser methods cast the model and call private static helpers, and each key is
 * built by a decoder call. Parsing uses optInt and optLong, which give 0 for absent keys.
 * Serialising writes only non-zero fields, so 0 acts as the unset value for all four.
 */
package com.kwad.sdk.core.json.parser;

import app.strings.app.codec.runtime.ByteArrayStringDecoder;

import com.encrypted.text.decoding.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.request.model.RequestInfoModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RequestFieldsJsonConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        populateFromJson((RequestInfoModel) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJsonObject((RequestInfoModel) model, json);
    }

    private static void populateFromJson(RequestInfoModel requestInfoModel, JSONObject json) {
        if (json != null) {
            requestInfoModel.adStyle = json.optInt(StringDecoder.decode(new byte[]{}, 157));
            requestInfoModel.taskType = json.optInt(StringDecoder.decode(new byte[]{}, 252));
            requestInfoModel.count = json.optInt(StringDecoder.decode(new byte[]{}, 63));
            // optLong keeps the full 64-bit range, while optInt would cut a large timestamp down
            // to an int.
            requestInfoModel.timestamp = json.optLong(ByteArrayStringDecoder.decode(new byte[]{}, 240));
        }
    }

    private static JSONObject toJsonObject(RequestInfoModel requestInfoModel, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Each field is checked on its own. For example, a model with only count set to 5 yields
        // an object with a single key.
        if (requestInfoModel.adStyle != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 209), requestInfoModel.adStyle);
        }
        if (requestInfoModel.taskType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 98), requestInfoModel.taskType);
        }
        if (requestInfoModel.count != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 163), requestInfoModel.count);
        }
        // The timestamp is compared with the long literal 0L and is written as a long.
        if (requestInfoModel.timestamp != 0L) {
            JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[]{}, 79), requestInfoModel.timestamp);
        }
        return json;
    }
}
