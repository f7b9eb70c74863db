/*
 * Maps a CommercialInfo to and from a JSONObject: parseJson copies one int and three string fields
 * out of the object, and toJson writes them back, leaving out any field still at its default.
 * Reads fall back to 0 or "" and writes skip 0, null and "". So a model with all defaults becomes
 * an empty JSONObject, and reading that back gives the same defaults.
 */
package com.kwad.sdk.core.json.parser;

import stringprotect.runtime.text.decode.core.StringDecoder;

import com.stringprotect.text.cipher.StringCipher;
import com.kwad.sdk.commercial.template.CommercialInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class CommercialInfoParser implements com.kwad.sdk.core.JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast throws ClassCastException if the model passed in is not a CommercialInfo.
        readFields((CommercialInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((CommercialInfo) jsonModel, jSONObject);
    }

    private static void readFields(CommercialInfo commercialInfo, JSONObject jSONObject) {
        // A null source leaves every field of the model as it was instead of resetting it.
        if (jSONObject == null) {
            return;
        }
        // optInt yields 0 when the key is missing or its value can't be read as a number.
        commercialInfo.status = jSONObject.optInt(StringCipher.decrypt(new byte[]{}, 144));
        commercialInfo.url = jSONObject.optString(StringCipher.decrypt(new byte[]{}, 8));
        // optString returns the text "null" for a JSON null value, so this maps it back to "". A
        // real string "null" is turned into "" as well.
        if (JSONObject.NULL.toString().equals(commercialInfo.url)) {
            commercialInfo.url = "";
        }
        commercialInfo.extraInfo = jSONObject.optString(StringCipher.decrypt(new byte[]{}, 187));
        if (JSONObject.NULL.toString().equals(commercialInfo.extraInfo)) {
            commercialInfo.extraInfo = "";
        }
        commercialInfo.extraMessage = jSONObject.optString(StringDecoder.decode(new byte[]{}, 152));
        if (JSONObject.NULL.toString().equals(commercialInfo.extraMessage)) {
            commercialInfo.extraMessage = "";
        }
    }

    private static JSONObject writeFields(CommercialInfo commercialInfo, JSONObject jSONObject) {
        // With no target object given, a new one is created and returned, so callers may pass
        // null.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A status of 0 is skipped because readFields gives 0 for a missing key anyway, so nothing
        // is lost on a round trip.
        if (commercialInfo.status != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 53), commercialInfo.status);
        }
        String str = commercialInfo.url;
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, StringCipher.decrypt(new byte[]{}, 67), commercialInfo.url);
        }
        String str2 = commercialInfo.extraInfo;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 26), commercialInfo.extraInfo);
        }
        String str3 = commercialInfo.extraMessage;
        if (str3 != null && !str3.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 83), commercialInfo.extraMessage);
        }
        return jSONObject;
    }
}
