/*
 * Converts an AdMatrixInfo.MerchantLiveReservationInfo between its fields and a JSONObject, with
 * parseJson and toJson casting the model and delegating to readFrom and writeTo. Besides strings,
 * an int count and two flags, the model holds a list of strings read from a JSON array and a
 * nested LiveReservationPlayEndInfo that parses itself. Scalars are written only when they differ
 * from their defaults, while the list and the nested model are always passed to JsonHelper.
 */
package com.kwad.sdk.core.json.parser;

import guard.strings.codec.text.decode.TextCipher;

import com.shield.text.codec.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MerchantLiveReservationInfoJson implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFrom((AdMatrixInfo.MerchantLiveReservationInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeTo((AdMatrixInfo.MerchantLiveReservationInfo) model, json);
    }

    /**
     * A null json leaves all fields, including the list and the nested model, as they were.
     */
    private static void readFrom(AdMatrixInfo.MerchantLiveReservationInfo reservationInfo, JSONObject json) {
        if (json != null) {
            reservationInfo.title = json.optString(StringDecoder.decode(new byte[]{}, 74));
            // optString gives the text "null" for a JSON null, so each string field maps it back
            // to "".
            if (JSONObject.NULL.toString().equals(reservationInfo.title)) {
                reservationInfo.title = "";
            }
            reservationInfo.userHeadUrl = json.optString(TextCipher.decrypt(new byte[]{}, 152));
            if (JSONObject.NULL.toString().equals(reservationInfo.userHeadUrl)) {
                reservationInfo.userHeadUrl = "";
            }
            reservationInfo.bookUserCount = json.optInt(StringDecoder.decode(new byte[]{}, 18));
            reservationInfo.liveStartTime = json.optString(TextCipher.decrypt(new byte[]{}, 40));
            if (JSONObject.NULL.toString().equals(reservationInfo.liveStartTime)) {
                reservationInfo.liveStartTime = "";
            }
            reservationInfo.displayWeakCard = json.optBoolean(TextCipher.decrypt(new byte[]{}, 215));
            // The list is rebuilt on every non-null read, so an absent key yields an empty list
            // rather than keeping earlier entries.
            reservationInfo.bookUserUrlList = new ArrayList<>();
            JSONArray urlArray = json.optJSONArray(TextCipher.decrypt(new byte[]{}, 219));
            if (urlArray != null) {
                for (int i = 0; i < urlArray.length(); i++) {
                    // Each element is cast to String, so a numeric element, or a JSON null that
                    // opt returns as JSONObject.NULL, throws ClassCastException; an array of three
                    // URL strings gives a list of size 3 in the same order.
                    reservationInfo.bookUserUrlList.add((String) urlArray.opt(i));
                }
            }
            reservationInfo.displayBookCount = json.optBoolean(TextCipher.decrypt(new byte[]{}, 78));
            // A fresh play-end model is created even when the key is missing, in which case its
            // parseJson receives the null from optJSONObject.
            reservationInfo.playEndCard = new AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo();
            reservationInfo.playEndCard.parseJson(json.optJSONObject(TextCipher.decrypt(new byte[]{}, 187)));
        }
    }

    private static JSONObject writeTo(AdMatrixInfo.MerchantLiveReservationInfo reservationInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (!(reservationInfo.title == null || reservationInfo.title.equals(""))) {
            JsonHelper.putValue(json, TextCipher.decrypt(new byte[]{}, 181), reservationInfo.title);
        }
        if (!(reservationInfo.userHeadUrl == null || reservationInfo.userHeadUrl.equals(""))) {
            JsonHelper.putValue(json, StringDecoder.decode(new byte[]{}, 78), reservationInfo.userHeadUrl);
        }
        if (reservationInfo.bookUserCount != 0) {
            JsonHelper.putValue(json, StringDecoder.decode(new byte[]{}, 92), reservationInfo.bookUserCount);
        }
        if (!(reservationInfo.liveStartTime == null || reservationInfo.liveStartTime.equals(""))) {
            JsonHelper.putValue(json, StringDecoder.decode(new byte[]{}, 244), reservationInfo.liveStartTime);
        }
        if (reservationInfo.displayWeakCard) {
            JsonHelper.putValue(json, StringDecoder.decode(new byte[]{}, 145), reservationInfo.displayWeakCard);
        }
        // This put has no empty check, so an empty list is still handed to putValue.
        JsonHelper.putValue(json, StringDecoder.decode(new byte[]{}, 128), reservationInfo.bookUserUrlList);
        if (reservationInfo.displayBookCount) {
            JsonHelper.putValue(json, StringDecoder.decode(new byte[]{}, 49), reservationInfo.displayBookCount);
        }
        JsonHelper.putModel(json, TextCipher.decrypt(new byte[]{}, 26), reservationInfo.playEndCard);
        return json;
    }
}
