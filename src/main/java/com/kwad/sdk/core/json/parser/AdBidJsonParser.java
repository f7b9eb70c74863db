/*
 * Copies bid fields between an AdBid model and a JSONObject in both directions, behind the generic
 * JsonParser interface. parseJson and toJson cast the incoming JsonModel to AdBid and delegate to
 * the private static applyJson and buildJson, so any other model type throws ClassCastException.
 * Reading sets each handled field from optLong, optInt or optString, which fall back to 0 or ""
 * when a key is absent. Writing skips zero numbers and null or empty strings, so those values are
 * left out of the output object.
 */
package com.kwad.sdk.core.json.parser;

import strguard.runtime.shield.crypto.codec.StringDecryptor;

import com.textguard.core.codec.StringDecoder;
import com.kwad.components.ad.adbit.AdBid;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

public final class AdBidJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        applyJson((AdBid) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildJson((AdBid) jsonModel, json);
    }

    /**
     * A null json returns at once and leaves the model untouched; otherwise every field handled
     * here is overwritten, even when its key is missing.
     */
    private static void applyJson(AdBid adBid, JSONObject json) {
        if (json == null) {
            return;
        }
        adBid.creativeId = json.optLong(StringDecryptor.decrypt(new byte[]{}, 167));
        adBid.ecpm = json.optLong(StringDecryptor.decrypt(new byte[]{}, 241));
        // optInt narrows a JSON number to an int, so 12.9 is stored as 12.
        adBid.bidEcpm = json.optInt(StringDecoder.decode(new byte[]{}, 112));
        // optString yields the text "null" for a JSON null
        adBid.winNoticeUrl = json.optString(StringDecryptor.decrypt(new byte[]{}, 50));
        // The same check also clears a string value that is literally "null", because the two
        // cases cannot be told apart at this point.
        if (JSONObject.NULL.toString().equals(adBid.winNoticeUrl)) {
            adBid.winNoticeUrl = "";
        }
        adBid.materialId = json.optString(StringDecoder.decode(new byte[]{}, 185));
        if (JSONObject.NULL.toString().equals(adBid.materialId)) {
            adBid.materialId = "";
        }
    }

    /**
     * Writes into the given object, or into a fresh one when json is null, and returns it; keys
     * already in the object that are not rewritten stay as they were.
     */
    private static JSONObject buildJson(AdBid adBid, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        long creativeId = adBid.creativeId;
        // Zero is treated as unset and not written; applyJson in turn reads a missing key as 0.
        if (creativeId != 0) {
            JsonHelper.putValue(json, StringDecryptor.decrypt(new byte[]{}, 1), creativeId);
        }
        long ecpm = adBid.ecpm;
        if (ecpm != 0) {
            JsonHelper.putValue(json, StringDecryptor.decrypt(new byte[]{}, 217), ecpm);
        }
        int bidEcpm = adBid.bidEcpm;
        if (bidEcpm != 0) {
            JsonHelper.putValue(json, StringDecoder.decode(new byte[]{}, 162), bidEcpm);
        }
        String winNoticeUrl = adBid.winNoticeUrl;
        if (winNoticeUrl != null && !winNoticeUrl.equals("")) {
            JsonHelper.putValue(json, StringDecryptor.decrypt(new byte[]{}, 88), adBid.winNoticeUrl);
        }
        String materialId = adBid.materialId;
        if (materialId != null && !materialId.equals("")) {
            JsonHelper.putValue(json, StringDecryptor.decrypt(new byte[]{}, 46), adBid.materialId);
        }
        return json;
    }
}
