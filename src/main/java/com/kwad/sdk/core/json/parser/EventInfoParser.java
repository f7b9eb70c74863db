/*
 * Converts an EventInfo's name and value strings to and from JSON in the same way as
 * EventDetailParser: parsing blanks the text "null", and serializing skips fields that are null or
 * empty. The public methods cast the incoming JsonModel to EventInfo and throw ClassCastException
 * for any other model type.
 */
package com.kwad.sdk.core.json.parser;

import com.guard.text.util.StringDecoder;
import com.kwad.sdk.commercial.material.EventInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class EventInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseEventInfo((EventInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toEventInfoJson((EventInfo) model, json);
    }

    private static void parseEventInfo(EventInfo eventInfo, JSONObject json) {
        // A null object makes parsing a no-op, so fields set earlier are kept.
        if (json == null) {
            return;
        }
        eventInfo.eventName = json.optString(StringDecoder.decode(new byte[]{}, 241));
        if (JSONObject.NULL.toString().equals(eventInfo.eventName)) {
            eventInfo.eventName = "";
        }
        eventInfo.eventValue = json.optString(guard.text.codec.runtime.impl.StringDecoder.decode(new byte[]{}, 163));
        if (JSONObject.NULL.toString().equals(eventInfo.eventValue)) {
            eventInfo.eventValue = "";
        }
    }

    private static JSONObject toEventInfoJson(EventInfo eventInfo, JSONObject json) {
        // The object passed in is filled and returned; with null a new object is created, so the
        // result is never null.
        if (json == null) {
            json = new JSONObject();
        }
        if (eventInfo.eventName != null && !eventInfo.eventName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 122), eventInfo.eventName);
        }
        if (eventInfo.eventValue != null && !eventInfo.eventValue.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 195), eventInfo.eventValue);
        }
        return json;
    }
}
