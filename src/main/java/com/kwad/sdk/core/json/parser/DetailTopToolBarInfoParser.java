/*
 * Converts an AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo, two long, one int and three string
 * fields, to and from a JSONObject. readFields reads each key with an opt getter and turns the
 * "null" text of a JSON null into "". writeFields writes only fields that are not 0, null or "",
 * into the given object or a new one. Skipped fields read back at those same defaults, so a round
 * trip keeps every value.
 */
package com.kwad.sdk.core.json.parser;

import stringprotect.runtime.text.decode.core.StringDecoder;

import com.stringprotect.text.cipher.StringCipher;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class DetailTopToolBarInfoParser implements com.kwad.sdk.core.JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo) jsonModel, jSONObject);
    }

    private static void readFields(AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo detailTopToolBarInfo, JSONObject jSONObject) {
        // A null source leaves the model unchanged.
        if (jSONObject == null) {
            return;
        }
        // optLong gives 0 when the key is missing or its value is not numeric.
        detailTopToolBarInfo.callButtonShowTime = jSONObject.optLong(StringDecoder.decode(new byte[]{}, 109));
        detailTopToolBarInfo.callButtonDescription = jSONObject.optString(StringDecoder.decode(new byte[]{}, 18));
        // optString returns "null" for a JSON null, so each string field is reset to "" in that
        // case.
        if (JSONObject.NULL.toString().equals(detailTopToolBarInfo.callButtonDescription)) {
            detailTopToolBarInfo.callButtonDescription = "";
        }
        detailTopToolBarInfo.rewardIconUrl = jSONObject.optString(StringDecoder.decode(new byte[]{}, 83));
        if (JSONObject.NULL.toString().equals(detailTopToolBarInfo.rewardIconUrl)) {
            detailTopToolBarInfo.rewardIconUrl = "";
        }
        detailTopToolBarInfo.rewardCallDescription = jSONObject.optString(StringDecoder.decode(new byte[]{}, 254));
        if (JSONObject.NULL.toString().equals(detailTopToolBarInfo.rewardCallDescription)) {
            detailTopToolBarInfo.rewardCallDescription = "";
        }
        // style is read as an int, unlike the two time fields, which are longs.
        detailTopToolBarInfo.style = jSONObject.optInt(StringCipher.decrypt(new byte[]{}, 103));
        detailTopToolBarInfo.maxTimeOut = jSONObject.optLong(StringDecoder.decode(new byte[]{}, 117));
    }

    private static JSONObject writeFields(AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo detailTopToolBarInfo, JSONObject jSONObject) {
        // A null target is replaced by a new object, which is returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // callButtonShowTime and maxTimeOut are longs compared with 0, and a zero value is left
        // out just like a missing key.
        if (detailTopToolBarInfo.callButtonShowTime != 0) {
            JsonUtils.putValue(jSONObject, StringCipher.decrypt(new byte[]{}, 44), detailTopToolBarInfo.callButtonShowTime);
        }
        String str = detailTopToolBarInfo.callButtonDescription;
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, StringCipher.decrypt(new byte[]{}, 65), detailTopToolBarInfo.callButtonDescription);
        }
        String str2 = detailTopToolBarInfo.rewardIconUrl;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject, StringCipher.decrypt(new byte[]{}, 204), detailTopToolBarInfo.rewardIconUrl);
        }
        String str3 = detailTopToolBarInfo.rewardCallDescription;
        if (str3 != null && !str3.equals("")) {
            JsonUtils.putValue(jSONObject, StringCipher.decrypt(new byte[]{}, 55), detailTopToolBarInfo.rewardCallDescription);
        }
        // A style of 0 is skipped, matching the 0 that optInt returns when the key is absent.
        if (detailTopToolBarInfo.style != 0) {
            JsonUtils.putValue(jSONObject, StringCipher.decrypt(new byte[]{}, 122), detailTopToolBarInfo.style);
        }
        if (detailTopToolBarInfo.maxTimeOut != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 20), detailTopToolBarInfo.maxTimeOut);
        }
        return jSONObject;
    }
}
