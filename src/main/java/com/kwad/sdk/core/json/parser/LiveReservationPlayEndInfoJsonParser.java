/*
 * Reads and writes the two button titles of a live-reservation play-end model as strings in a
 * JSONObject. The JsonParser pair casts the generic model and delegates to private static helpers.
 */
package com.kwad.sdk.core.json.parser;

import app.text.runtime.codec.strings.StringDecoder;

import com.support.text.codec.ByteStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class LiveReservationPlayEndInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parse((AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo) model, json);
    }

    private static void parse(AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo liveReservationPlayEndInfo, JSONObject json) {
        if (json != null) {
            // When its key is missing, each title falls back to its own decoded default string.
            // That default is built before optString runs, on every call, whether or not the key
            // is present.
            liveReservationPlayEndInfo.detailBtnTitle = json.optString(StringDecoder.decode(new byte[]{}, 187), new String(StringDecoder.decode(new byte[]{}, 103)));
            liveReservationPlayEndInfo.reservationBtnTitle = json.optString(ByteStringDecoder.decodeBytes(new byte[]{}, 29), new String(StringDecoder.decode(new byte[]{}, 204)));
        }
    }

    private static JSONObject toJson(AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo liveReservationPlayEndInfo, JSONObject json) {
        // A non-null argument is reused and returned. Null gets a fresh object.
        JSONObject result = json == null ? new JSONObject() : json;
        // Unlike the other parsers here, both titles go to putValue with no null, empty or zero
        // check, whatever their value.
        JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 120), liveReservationPlayEndInfo.detailBtnTitle);
        JsonUtils.putValue(result, ByteStringDecoder.decodeBytes(new byte[]{}, 149), liveReservationPlayEndInfo.reservationBtnTitle);
        return result;
    }
}
