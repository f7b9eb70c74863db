/*
 * Copies advertiser profile fields between an AdInfo.AdvertiserInfo model and a JSONObject, in
 * both directions. parseJson and toJson cast the generic JsonModel and pass it to the private
 * parse and serialize helpers. Those helpers read or write each field under a key string returned
 * by a decode call. Parsing assigns every field, using the org.json defaults for absent keys.
 * Serializing writes only fields that differ from those defaults, so an all-default model yields
 * an empty object.
 */
package com.kwad.sdk.core.json.parser;

import stringprotect.runtime.codec.text.decode.PlaceholderStub;

import com.obfuscation.runtime.strings.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdvertiserInfoParser implements JsonParser {
    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        // The cast throws ClassCastException when a model of another type is passed in; a null
        // json is handled inside serialize by creating a new object.
        return serialize((AdInfo.AdvertiserInfo) model, json);
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parse((AdInfo.AdvertiserInfo) model, json);
    }

    /**
     * A null json returns at once and leaves the model as it was; otherwise every field below is
     * assigned, so a missing key resets that field to 0, false or an empty string instead of
     * keeping its earlier value.
     */
    private static void parse(AdInfo.AdvertiserInfo advertiserInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optLong returns 0 when the key is missing or its value cannot be read as a number.
        advertiserInfo.userId = json.optLong(StringDecoder.decode(new byte[]{}, 2));
        advertiserInfo.userName = json.optString(PlaceholderStub.decode(new byte[]{}, 136));
        // optString yields the text "null" for JSON null values; treat that as empty
        if (JSONObject.NULL.toString().equals(advertiserInfo.userName)) {
            advertiserInfo.userName = "";
        }
        advertiserInfo.rawUserName = json.optString(StringDecoder.decode(new byte[]{}, 20));
        if (JSONObject.NULL.toString().equals(advertiserInfo.rawUserName)) {
            advertiserInfo.rawUserName = "";
        }
        advertiserInfo.userGender = json.optString(PlaceholderStub.decode(new byte[]{}, 48));
        if (JSONObject.NULL.toString().equals(advertiserInfo.userGender)) {
            advertiserInfo.userGender = "";
        }
        advertiserInfo.portraitUrl = json.optString(StringDecoder.decode(new byte[]{}, 5));
        if (JSONObject.NULL.toString().equals(advertiserInfo.portraitUrl)) {
            advertiserInfo.portraitUrl = "";
        }
        advertiserInfo.adAuthorText = json.optString(StringDecoder.decode(new byte[]{}, 254));
        if (JSONObject.NULL.toString().equals(advertiserInfo.adAuthorText)) {
            advertiserInfo.adAuthorText = "";
        }
        advertiserInfo.authorIconGuide = json.optString(PlaceholderStub.decode(new byte[]{}, 1));
        if (JSONObject.NULL.toString().equals(advertiserInfo.authorIconGuide)) {
            advertiserInfo.authorIconGuide = "";
        }
        // optBoolean falls back to false and optInt to 0, which are exactly the values serialize
        // leaves out.
        advertiserInfo.followed = json.optBoolean(PlaceholderStub.decode(new byte[]{}, 171));
        advertiserInfo.fansCount = json.optInt(PlaceholderStub.decode(new byte[]{}, 217));
        advertiserInfo.brief = json.optString(PlaceholderStub.decode(new byte[]{}, 124));
        if (JSONObject.NULL.toString().equals(advertiserInfo.brief)) {
            advertiserInfo.brief = "";
        }
    }

    /**
     * Fills the caller's object, or a new one when json is null, and returns it so the result can
     * be nested in a larger object.
     */
    private static JSONObject serialize(AdInfo.AdvertiserInfo advertiserInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero numbers, false, and null or empty strings are skipped; for example, a model whose
        // only non-default fields are userName "A" and followed true gets just those two puts.
        if (advertiserInfo.userId != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 170), advertiserInfo.userId);
        }
        String userName = advertiserInfo.userName;
        // The null check comes first so equals is never called on null; an empty string, including
        // one produced by parse from a JSON null, is not written back.
        if (userName != null && !userName.equals("")) {
            JsonUtils.putValue(json, PlaceholderStub.decode(new byte[]{}, 14), advertiserInfo.userName);
        }
        String rawUserName = advertiserInfo.rawUserName;
        if (rawUserName != null && !rawUserName.equals("")) {
            JsonUtils.putValue(json, PlaceholderStub.decode(new byte[]{}, 191), advertiserInfo.rawUserName);
        }
        String userGender = advertiserInfo.userGender;
        if (userGender != null && !userGender.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 237), advertiserInfo.userGender);
        }
        String portraitUrl = advertiserInfo.portraitUrl;
        if (portraitUrl != null && !portraitUrl.equals("")) {
            JsonUtils.putValue(json, PlaceholderStub.decode(new byte[]{}, 77), advertiserInfo.portraitUrl);
        }
        String adAuthorText = advertiserInfo.adAuthorText;
        if (adAuthorText != null && !adAuthorText.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 74), advertiserInfo.adAuthorText);
        }
        String authorIconGuide = advertiserInfo.authorIconGuide;
        if (authorIconGuide != null && !authorIconGuide.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 19), advertiserInfo.authorIconGuide);
        }
        // followed is written only when true, so false and absent both read back as false through
        // optBoolean.
        if (advertiserInfo.followed) {
            JsonUtils.putValue(json, PlaceholderStub.decode(new byte[]{}, 198), advertiserInfo.followed);
        }
        // fansCount is an int, so a negative count is still non-zero and is written.
        if (advertiserInfo.fansCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 74), advertiserInfo.fansCount);
        }
        String brief = advertiserInfo.brief;
        if (brief != null && !brief.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 236), advertiserInfo.brief);
        }
        return json;
    }
}
