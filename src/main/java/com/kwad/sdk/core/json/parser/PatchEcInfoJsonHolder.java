/*
 * Maps a patch e-commerce info model to and from a JSONObject, so generic code holding only a
 * JsonModel can convert it through JsonParser. parseJson and toJson only cast and delegate to the
 * two private helpers. Nine string fields and one int field are handled the same way in each
 * direction. Reading turns missing, JSON-null or literal "null" strings into "" and missing ints
 * into 0. Writing leaves out exactly those empty and zero values.
 */
package com.kwad.sdk.core.json.parser;

import textguard.runtime.internal.codec.bytes.ByteArrayStringDecoder;

import com.stringcodec.runtime.text.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PatchEcInfoJsonHolder
        implements JsonParser {
    /**
     * The cast means any JsonModel other than PatchEcInfo fails with ClassCastException before any
     * reading happens.
     */
    @Override
    public final void parseJson(JsonModel object, JSONObject json) {
        readPatchEcInfo((AdStyleInfo.PlayDetailInfo.PatchEcInfo) object, json);
    }

    /**
     * Returns the passed json filled in, or a fresh JSONObject when json is null.
     */
    @Override
    public final JSONObject toJson(JsonModel object, JSONObject json) {
        return writePatchEcInfo((AdStyleInfo.PlayDetailInfo.PatchEcInfo) object, json);
    }

    /**
     * Overwrites every field of patchEcInfo from object, so an absent key resets its field to ""
     * or 0 rather than keeping an earlier value.
     */
    private static void readPatchEcInfo(
            AdStyleInfo.PlayDetailInfo.PatchEcInfo patchEcInfo, JSONObject object) {
        // A null object leaves the model untouched, unlike an empty object, which clears every
        // field.
        if (object == null) {
            return;
        }

        // optString yields "" for a missing key but the text "null" when the value is JSON null,
        // so each string read is followed by this normalization. For example, a null item id
        // becomes "" instead of "null". A genuine value equal to the text "null" is cleared the
        // same way.
        patchEcInfo.strongStyleItemId = object.optString(ByteArrayStringDecoder.decode(new byte[]{}, 228));
        if (JSONObject.NULL.toString().equals(patchEcInfo.strongStyleItemId)) {
            patchEcInfo.strongStyleItemId = "";
        }
        patchEcInfo.strongStylePicUrl = object.optString(ByteArrayStringDecoder.decode(new byte[]{}, 41));
        if (JSONObject.NULL.toString().equals(patchEcInfo.strongStylePicUrl)) {
            patchEcInfo.strongStylePicUrl = "";
        }
        patchEcInfo.strongStyleItemUrl = object.optString(StringDecoder.decode(new byte[]{}, 198));
        if (JSONObject.NULL.toString().equals(patchEcInfo.strongStyleItemUrl)) {
            patchEcInfo.strongStyleItemUrl = "";
        }
        patchEcInfo.strongStyleItemPrice = object.optString(ByteArrayStringDecoder.decode(new byte[]{}, 154));
        if (JSONObject.NULL.toString().equals(patchEcInfo.strongStyleItemPrice)) {
            patchEcInfo.strongStyleItemPrice = "";
        }
        patchEcInfo.strongStylePriceAfterComm = object.optString(StringDecoder.decode(new byte[]{}, 172));
        if (JSONObject.NULL.toString().equals(patchEcInfo.strongStylePriceAfterComm)) {
            patchEcInfo.strongStylePriceAfterComm = "";
        }
        patchEcInfo.strongStyleUserCommAmountBuying = object.optString(StringDecoder.decode(new byte[]{}, 250));
        if (JSONObject.NULL.toString().equals(patchEcInfo.strongStyleUserCommAmountBuying)) {
            patchEcInfo.strongStyleUserCommAmountBuying = "";
        }
        patchEcInfo.strongStyleUserCommAmountSharing = object.optString(ByteArrayStringDecoder.decode(new byte[]{}, 29));
        if (JSONObject.NULL.toString().equals(patchEcInfo.strongStyleUserCommAmountSharing)) {
            patchEcInfo.strongStyleUserCommAmountSharing = "";
        }
        patchEcInfo.nebulaKwaiLink = object.optString(StringDecoder.decode(new byte[]{}, 47));
        if (JSONObject.NULL.toString().equals(patchEcInfo.nebulaKwaiLink)) {
            patchEcInfo.nebulaKwaiLink = "";
        }
        patchEcInfo.linkCode = object.optString(ByteArrayStringDecoder.decode(new byte[]{}, 166));
        if (JSONObject.NULL.toString().equals(patchEcInfo.linkCode)) {
            patchEcInfo.linkCode = "";
        }
        // optInt gives 0 when the key is missing or its value cannot be coerced to a number, such
        // as a non-numeric string.
        patchEcInfo.platformTypeCode = object.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 43));
    }

    /**
     * Writes into the caller's object when one is given, so keys already present stay unless one
     * of the puts below replaces them.
     */
    private static JSONObject writePatchEcInfo(
            AdStyleInfo.PlayDetailInfo.PatchEcInfo patchEcInfo, JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }

        // Null and empty strings are skipped so only meaningful values are emitted; this mirrors
        // the read side, which produces "" for absent keys.
        if (patchEcInfo.strongStyleItemId != null && !patchEcInfo.strongStyleItemId.equals("")) {
            JsonUtils.putValue(object, StringDecoder.decode(new byte[]{}, 241), patchEcInfo.strongStyleItemId);
        }
        if (patchEcInfo.strongStylePicUrl != null && !patchEcInfo.strongStylePicUrl.equals("")) {
            JsonUtils.putValue(object, StringDecoder.decode(new byte[]{}, 216), patchEcInfo.strongStylePicUrl);
        }
        if (patchEcInfo.strongStyleItemUrl != null && !patchEcInfo.strongStyleItemUrl.equals("")) {
            JsonUtils.putValue(object, StringDecoder.decode(new byte[]{}, 230), patchEcInfo.strongStyleItemUrl);
        }
        if (patchEcInfo.strongStyleItemPrice != null && !patchEcInfo.strongStyleItemPrice.equals("")) {
            JsonUtils.putValue(object, StringDecoder.decode(new byte[]{}, 127), patchEcInfo.strongStyleItemPrice);
        }
        if (patchEcInfo.strongStylePriceAfterComm != null && !patchEcInfo.strongStylePriceAfterComm.equals("")) {
            JsonUtils.putValue(
                    object, StringDecoder.decode(new byte[]{}, 107), patchEcInfo.strongStylePriceAfterComm);
        }
        if (patchEcInfo.strongStyleUserCommAmountBuying != null
                && !patchEcInfo.strongStyleUserCommAmountBuying.equals("")) {
            JsonUtils.putValue(
                    object,
                    ByteArrayStringDecoder.decode(new byte[]{}, 220),
                    patchEcInfo.strongStyleUserCommAmountBuying);
        }
        if (patchEcInfo.strongStyleUserCommAmountSharing != null
                && !patchEcInfo.strongStyleUserCommAmountSharing.equals("")) {
            JsonUtils.putValue(
                    object,
                    ByteArrayStringDecoder.decode(new byte[]{}, 91),
                    patchEcInfo.strongStyleUserCommAmountSharing);
        }
        if (patchEcInfo.nebulaKwaiLink != null && !patchEcInfo.nebulaKwaiLink.equals("")) {
            JsonUtils.putValue(object, ByteArrayStringDecoder.decode(new byte[]{}, 132), patchEcInfo.nebulaKwaiLink);
        }
        if (patchEcInfo.linkCode != null && !patchEcInfo.linkCode.equals("")) {
            JsonUtils.putValue(object, StringDecoder.decode(new byte[]{}, 150), patchEcInfo.linkCode);
        }
        // Zero is the optInt default, so 0 is treated as unset and omitted.
        if (patchEcInfo.platformTypeCode != 0) {
            JsonUtils.putValue(object, ByteArrayStringDecoder.decode(new byte[]{}, 50), patchEcInfo.platformTypeCode);
        }
        // Returns the same instance that was passed in, or the one created above.
        return object;
    }

}
