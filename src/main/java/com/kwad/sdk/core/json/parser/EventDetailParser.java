/*
 * Reads and writes the key/value text pair of an EventDetail as JSON, with the JSON key names
 * produced at run time by StringDecoder.decode. Parsing blanks any value whose text equals "null".
 * Serializing omits a field that is null or empty, so a model with nothing set gives an empty
 * object, or leaves a passed-in object unchanged.
 */
package com.kwad.sdk.core.json.parser;

import com.guard.text.util.StringDecoder;
import com.kwad.sdk.commercial.material.EventDetail;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class EventDetailParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseEventDetail((EventDetail) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toEventDetailJson((EventDetail) model, json);
    }

    private static void parseEventDetail(EventDetail eventDetail, JSONObject json) {
        if (json == null) {
            return;
        }
        eventDetail.detailKey = json.optString(guard.text.codec.runtime.impl.StringDecoder.decode(new byte[]{}, 246));
        // optString returns "" for a missing key, so after this step both fields are non-null and
        // never hold the text "null".
        if (JSONObject.NULL.toString().equals(eventDetail.detailKey)) {
            eventDetail.detailKey = "";
        }
        eventDetail.detailValue = json.optString(guard.text.codec.runtime.impl.StringDecoder.decode(new byte[]{}, 228));
        if (JSONObject.NULL.toString().equals(eventDetail.detailValue)) {
            eventDetail.detailValue = "";
        }
    }

    private static JSONObject toEventDetailJson(EventDetail eventDetail, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // The null check comes first so that the equals call cannot throw NullPointerException.
        if (eventDetail.detailKey != null && !eventDetail.detailKey.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 126), eventDetail.detailKey);
        }
        if (eventDetail.detailValue != null && !eventDetail.detailValue.equals("")) {
            JsonUtils.putValue(json, guard.text.codec.runtime.impl.StringDecoder.decode(new byte[]{}, 87), eventDetail.detailValue);
        }
        return json;
    }
}
