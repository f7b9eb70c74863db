/*
 * Reads and writes the user fields of a RequestThirdInfo (id, name, age, gender, interest) against
 * an org.json object. The JsonParser entry points cast to RequestThirdInfo and delegate to private
 * static helpers. Parsing fills absent keys with 0 or "", and serializing leaves those same
 * defaults out.
 */
package com.kwad.sdk.core.json.parser;

import stringprotect.runtime.codec.text.decode.StringDecoder;

import com.textguard.codec.decode.TextDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.request.model.RequestThirdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RequestThirdInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel struct, JSONObject json) {
        fromJson((RequestThirdInfo) struct, json);
    }

    @Override
    public final JSONObject toJson(JsonModel struct, JSONObject json) {
        return toJson((RequestThirdInfo) struct, json);
    }

    private static void fromJson(RequestThirdInfo struct, JSONObject json) {
        // With no input object the struct is left untouched.
        if (json == null) {
            return;
        }
        struct.thirdUserId = json.optString(TextDecoder.decode(new byte[]{}, 35));
        // optString yields the text "null" for a JSON null; mapping it to "" keeps the field
        // non-null.
        if (JSONObject.NULL.toString().equals(struct.thirdUserId)) {
            struct.thirdUserId = "";
        }
        struct.thirdUserName = json.optString(TextDecoder.decode(new byte[]{}, 199));
        if (JSONObject.NULL.toString().equals(struct.thirdUserName)) {
            struct.thirdUserName = "";
        }
        // Age and gender read as 0 when the key is missing or its value is not a number.
        struct.thirdAge = json.optInt(StringDecoder.decode(new byte[]{}, 74));
        struct.thirdGender = json.optInt(StringDecoder.decode(new byte[]{}, 166));
        struct.thirdInterest = json.optString(StringDecoder.decode(new byte[]{}, 86));
        if (JSONObject.NULL.toString().equals(struct.thirdInterest)) {
            struct.thirdInterest = "";
        }
    }

    private static JSONObject toJson(RequestThirdInfo struct, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (struct.thirdUserId != null && !struct.thirdUserId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 56), struct.thirdUserId);
        }
        if (struct.thirdUserName != null && !struct.thirdUserName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 19), struct.thirdUserName);
        }

        // A zero age or gender is treated as unset and not written, so it cannot be told apart
        // from an absent key when read back.
        if (struct.thirdAge != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 173), struct.thirdAge);
        }
        if (struct.thirdGender != 0) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 42), struct.thirdGender);
        }
        if (struct.thirdInterest != null && !struct.thirdInterest.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 145), struct.thirdInterest);
        }
        return json;
    }
}
