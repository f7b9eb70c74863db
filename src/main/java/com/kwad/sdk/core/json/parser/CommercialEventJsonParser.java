/*
 * Converts a CommercialEvent's status, code, message, extra and request type to and from a
 * JSONObject. parseJson and toJson cast the model and call private static helpers. Reading fills
 * fields with the opt defaults, and writing skips any field holding its default, so the two stay
 * consistent on a round trip.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.filter.CommercialEvent;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;
import com.strdecoder.text.codec.StringDecoder;

import org.json.JSONObject;

import strdecoder.runtime.text.codec.bytes.BytesDecoder;

public final class CommercialEventJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((CommercialEvent) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJsonFields((CommercialEvent) model, json);
    }

    private static void parseFields(CommercialEvent commercialEvent, JSONObject rootObject) {
        if (rootObject == null) {
            return;
        }
        // optInt gives 0 when the key is absent or not numeric, so a zero status cannot be told
        // apart from a missing one.
        commercialEvent.status = rootObject.optInt(StringDecoder.decode(new byte[]{}, 70));
        commercialEvent.code = rootObject.optInt(StringDecoder.decode(new byte[]{}, 15));
        // Message and extra are normalised the same way: an absent key gives "", and a JSON null,
        // read as the text "null", is replaced by "".
        commercialEvent.message = rootObject.optString(StringDecoder.decode(new byte[]{}, 14));
        if (JSONObject.NULL.toString().equals(commercialEvent.message)) {
            commercialEvent.message = "";
        }
        commercialEvent.extra = rootObject.optString(BytesDecoder.decode(new byte[]{}, 81));
        if (JSONObject.NULL.toString().equals(commercialEvent.extra)) {
            commercialEvent.extra = "";
        }
        commercialEvent.requestType = rootObject.optInt(BytesDecoder.decode(new byte[]{}, 176));
    }

    private static JSONObject toJsonFields(CommercialEvent commercialEvent, JSONObject rootObject) {
        // A null target means a new object is created; a given object is written into and
        // returned.
        if (rootObject == null) {
            rootObject = new JSONObject();
        }
        // Zero values are omitted, and parseJson turns the missing key back into 0.
        if (commercialEvent.status != 0) {
            JsonUtils.putValue(rootObject, StringDecoder.decode(new byte[]{}, 223), commercialEvent.status);
        }
        if (commercialEvent.code != 0) {
            JsonUtils.putValue(rootObject, BytesDecoder.decode(new byte[]{}, 123), commercialEvent.code);
        }
        // Null and empty strings are both skipped, so a message of "" produces no key.
        if (commercialEvent.message != null && !commercialEvent.message.equals("")) {
            JsonUtils.putValue(rootObject, BytesDecoder.decode(new byte[]{}, 249), commercialEvent.message);
        }
        if (commercialEvent.extra != null && !commercialEvent.extra.equals("")) {
            JsonUtils.putValue(rootObject, StringDecoder.decode(new byte[]{}, 244), commercialEvent.extra);
        }
        if (commercialEvent.requestType != 0) {
            JsonUtils.putValue(rootObject, BytesDecoder.decode(new byte[]{}, 252), commercialEvent.requestType);
        }
        return rootObject;
    }
}
