/*
 * Copies the fields of a detail web card model between a JSONObject and the model, in both
 * directions. parseJson casts the generic model and hands it to readFromJson, which sets every
 * field from the object; toJson casts and hands it to writeToJson, which writes only non-default
 * fields. Each JSON key comes from a decode call made where it is used. Passing any other model
 * type makes the cast throw ClassCastException.
 */
package com.kwad.sdk.core.json.parser;

import stringprotect.runtime.codec.internal.stub.PlaceholderStub;

import com.stringguard.codec.runtime.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class DetailWebCardInfoConverter implements JsonParser {


    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFromJson((AdStyleInfo.PlayDetailInfo.DetailWebCardInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject){
        return writeToJson((AdStyleInfo.PlayDetailInfo.DetailWebCardInfo) jsonModel, jsonObject);
    }

    private static void readFromJson(AdStyleInfo.PlayDetailInfo.DetailWebCardInfo detailWebCardInfo, JSONObject jsonObject) {
        // With a null object the model is left exactly as it was, not reset.
        if (null == jsonObject) return;
        // optInt and optLong give 0 when a key is absent or cannot be converted, so a missing key
        // overwrites any earlier value with 0.
        detailWebCardInfo.style = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 3));
        detailWebCardInfo.maxTimeOut = jsonObject.optLong(PlaceholderStub.decode(new byte[]{}, 170));
        detailWebCardInfo.typeLandscape = jsonObject.optLong(StringDecoder.decode(new byte[]{}, 1));
        detailWebCardInfo.typePortrait = jsonObject.optLong(StringDecoder.decode(new byte[]{}, 33));
        detailWebCardInfo.cardUrl = jsonObject.optString(PlaceholderStub.decode(new byte[]{}, 65));
        // optString yields the text "null" for a JSON null value
        if (JSONObject.NULL.toString().equals(detailWebCardInfo.cardUrl)) {
            // An absent key already gives "" from optString, so both an absent key and a JSON null
            // end as the empty string.
            detailWebCardInfo.cardUrl = "";
        }
        detailWebCardInfo.cardData = jsonObject.optString(PlaceholderStub.decode(new byte[]{}, 90));
        if (JSONObject.NULL.toString().equals(detailWebCardInfo.cardData)) {
            detailWebCardInfo.cardData = "";
        }
        detailWebCardInfo.cardShowTime = jsonObject.optLong(StringDecoder.decode(new byte[]{}, 57));
        detailWebCardInfo.cardType = jsonObject.optInt(PlaceholderStub.decode(new byte[]{}, 64));
    }

    private static JSONObject writeToJson(AdStyleInfo.PlayDetailInfo.DetailWebCardInfo detailWebCardInfo, JSONObject jsonObject) {
        // A null target is replaced by a new object, so the method never returns null.
        if (null == jsonObject) {
            jsonObject = new JSONObject();
        }
        // Zero values are left out; reading the result back still yields 0 because optInt defaults
        // to 0.
        if (detailWebCardInfo.style != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 223), detailWebCardInfo.style);
        }
        if (detailWebCardInfo.maxTimeOut != 0L) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 116), detailWebCardInfo.maxTimeOut);
        }
        if (detailWebCardInfo.typeLandscape != 0L) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 61), detailWebCardInfo.typeLandscape);
        }
        if (detailWebCardInfo.typePortrait != 0L) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 149), detailWebCardInfo.typePortrait);
        }
        // Null and "" are both skipped, matching how reading turns absent or null text into "".
        if (detailWebCardInfo.cardUrl != null && !detailWebCardInfo.cardUrl.equals("")) {
            JsonUtils.putValue(jsonObject, PlaceholderStub.decode(new byte[]{}, 157), detailWebCardInfo.cardUrl);
        }
        if (detailWebCardInfo.cardData != null && !detailWebCardInfo.cardData.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 77), detailWebCardInfo.cardData);
        }
        if (detailWebCardInfo.cardShowTime != 0L) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 112), detailWebCardInfo.cardShowTime);
        }
        if (detailWebCardInfo.cardType != 0) {
            JsonUtils.putValue(jsonObject, PlaceholderStub.decode(new byte[]{}, 179), detailWebCardInfo.cardType);
        }
        // A non-null target is filled in place and returned as the same instance.
        return jsonObject;
    }


}
