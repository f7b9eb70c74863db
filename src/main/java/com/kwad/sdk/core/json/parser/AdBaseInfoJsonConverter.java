/*
 * Converts an AdInfo.AdBaseInfo model to and from an org.json JSONObject as the JsonParser for
 * that model. parseJson and toJson cast the generic JsonModel to AdInfo.AdBaseInfo and pass it to
 * readAdBaseInfo or writeAdBaseInfo, so any other model type fails with a ClassCastException.
 * Reading fills each field with org.json opt getters and turns the text "null" into empty strings.
 * It also builds fresh nested objects for the image list, image size, AB params and H5 config.
 * Writing leaves out most fields that are zero, false, null or empty, but writes the nested
 * models, the image list and the cache settings every time. Every JSON key comes from a
 * StringDecoder.decode call.
 */
package com.kwad.sdk.core.json.parser;

import obfuscated.strings.runtime.text.decoder.StringDecoder;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.ABParams;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * There are no fields, so an instance carries no state between calls and all work happens in the
 * two static helpers.
 */
public final class AdBaseInfoJsonConverter implements JsonParser {

    /**
     * Changes the given model in place instead of returning a new one. A null jSONObject leaves
     * the model as it was.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readAdBaseInfo((AdInfo.AdBaseInfo) jsonModel, jSONObject);
    }

    /**
     * Returns the object that was written into. That is the caller's jSONObject when one is given,
     * so keys already in it stay or are overwritten; otherwise it is a new object.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeAdBaseInfo((AdInfo.AdBaseInfo) jsonModel, jSONObject);
    }

    /**
     * Every listed field is overwritten, so a missing key replaces the model's old value with the
     * getter's default: 0 from optInt and optLong, false from optBoolean, and an empty string from
     * optString. Only the four cache fields have explicit fallbacks.
     */
    private static void readAdBaseInfo(AdInfo.AdBaseInfo adBaseInfo, JSONObject jSONObject) {
        // A null object makes this a no-op, so the model keeps its earlier values, including null
        // lists and nested objects.
        if (jSONObject == null) {
            return;
        }
        // optLong also accepts numeric strings and decimals and truncates them, so 12.9 becomes
        // 12. A value that is not numeric gives 0.
        adBaseInfo.creativeId = jSONObject.optLong(com.strings.text.decoder.StringDecoder.decode(new byte[]{}, 146));
        adBaseInfo.adSourceType = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 123));
        adBaseInfo.liveStreamId = jSONObject.optString(StringDecoder.decode(new byte[]{}, 51));
        // optString yields the text "null" for JSON null values; store those as empty strings
        if (JSONObject.NULL.toString().equals(adBaseInfo.liveStreamId)) {
            adBaseInfo.liveStreamId = "";
        }
        adBaseInfo.roiType = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 178));
        adBaseInfo.liveDisplayWatchingCount = jSONObject.optLong(StringDecoder.decode(new byte[]{}, 252));
        adBaseInfo.universeLiveType = jSONObject.optInt(com.strings.text.decoder.StringDecoder.decode(new byte[]{}, 119));
        adBaseInfo.viewCount = jSONObject.optLong(StringDecoder.decode(new byte[]{}, 160));
        // If the value under this key is a nested object or array, optString returns its JSON
        // text, because it stringifies any non-string value.
        adBaseInfo.sdkExtraData = jSONObject.optString(StringDecoder.decode(new byte[]{}, 183));
        // The check compares text only, so a real string value "null" is blanked as well as a JSON
        // null.
        if (JSONObject.NULL.toString().equals(adBaseInfo.sdkExtraData)) {
            adBaseInfo.sdkExtraData = "";
        }
        adBaseInfo.adDescription = jSONObject.optString(com.strings.text.decoder.StringDecoder.decode(new byte[]{}, 130));
        if (JSONObject.NULL.toString().equals(adBaseInfo.adDescription)) {
            adBaseInfo.adDescription = "";
        }
        adBaseInfo.installAppLabel = jSONObject.optString(com.strings.text.decoder.StringDecoder.decode(new byte[]{}, 12));
        if (JSONObject.NULL.toString().equals(adBaseInfo.installAppLabel)) {
            adBaseInfo.installAppLabel = "";
        }
        adBaseInfo.openAppLabel = jSONObject.optString(com.strings.text.decoder.StringDecoder.decode(new byte[]{}, 219));
        if (JSONObject.NULL.toString().equals(adBaseInfo.openAppLabel)) {
            adBaseInfo.openAppLabel = "";
        }
        adBaseInfo.adMarkIcon = jSONObject.optString(StringDecoder.decode(new byte[]{}, 193));
        if (JSONObject.NULL.toString().equals(adBaseInfo.adMarkIcon)) {
            adBaseInfo.adMarkIcon = "";
        }
        adBaseInfo.adGrayMarkIcon = jSONObject.optString(StringDecoder.decode(new byte[]{}, 244));
        if (JSONObject.NULL.toString().equals(adBaseInfo.adGrayMarkIcon)) {
            adBaseInfo.adGrayMarkIcon = "";
        }
        adBaseInfo.adSourceDescription = jSONObject.optString(StringDecoder.decode(new byte[]{}, 72));
        if (JSONObject.NULL.toString().equals(adBaseInfo.adSourceDescription)) {
            adBaseInfo.adSourceDescription = "";
        }
        adBaseInfo.adOperationType = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 57));
        adBaseInfo.adActionDescription = jSONObject.optString(com.strings.text.decoder.StringDecoder.decode(new byte[]{}, 127));
        if (JSONObject.NULL.toString().equals(adBaseInfo.adActionDescription)) {
            adBaseInfo.adActionDescription = "";
        }
        adBaseInfo.adActionBarColor = jSONObject.optString(StringDecoder.decode(new byte[]{}, 161));
        if (JSONObject.NULL.toString().equals(adBaseInfo.adActionBarColor)) {
            adBaseInfo.adActionBarColor = "";
        }
        // optInt truncates toward zero, so a value of 4.7 is stored as 4 and a value of -1.5 as
        // -1.
        adBaseInfo.adShowDuration = jSONObject.optInt(com.strings.text.decoder.StringDecoder.decode(new byte[]{}, 21));
        adBaseInfo.appName = jSONObject.optString(com.strings.text.decoder.StringDecoder.decode(new byte[]{}, 22));
        if (JSONObject.NULL.toString().equals(adBaseInfo.appName)) {
            adBaseInfo.appName = "";
        }
        adBaseInfo.realAppName = jSONObject.optString(StringDecoder.decode(new byte[]{}, 1));
        if (JSONObject.NULL.toString().equals(adBaseInfo.realAppName)) {
            adBaseInfo.realAppName = "";
        }
        adBaseInfo.appIconUrl = jSONObject.optString(StringDecoder.decode(new byte[]{}, 130));
        if (JSONObject.NULL.toString().equals(adBaseInfo.appIconUrl)) {
            adBaseInfo.appIconUrl = "";
        }
        adBaseInfo.appPackageName = jSONObject.optString(StringDecoder.decode(new byte[]{}, 71));
        if (JSONObject.NULL.toString().equals(adBaseInfo.appPackageName)) {
            adBaseInfo.appPackageName = "";
        }
        adBaseInfo.appScore = jSONObject.optInt(com.strings.text.decoder.StringDecoder.decode(new byte[]{}, 18));
        adBaseInfo.appDownloadCountDesc = jSONObject.optString(com.strings.text.decoder.StringDecoder.decode(new byte[]{}, 80));
        if (JSONObject.NULL.toString().equals(adBaseInfo.appDownloadCountDesc)) {
            adBaseInfo.appDownloadCountDesc = "";
        }
        adBaseInfo.appCategory = jSONObject.optString(StringDecoder.decode(new byte[]{}, 65));
        if (JSONObject.NULL.toString().equals(adBaseInfo.appCategory)) {
            adBaseInfo.appCategory = "";
        }
        adBaseInfo.appVersion = jSONObject.optString(com.strings.text.decoder.StringDecoder.decode(new byte[]{}, 35));
        if (JSONObject.NULL.toString().equals(adBaseInfo.appVersion)) {
            adBaseInfo.appVersion = "";
        }
        adBaseInfo.corporationName = jSONObject.optString(com.strings.text.decoder.StringDecoder.decode(new byte[]{}, 44));
        if (JSONObject.NULL.toString().equals(adBaseInfo.corporationName)) {
            adBaseInfo.corporationName = "";
        }
        adBaseInfo.packageSize = jSONObject.optLong(com.strings.text.decoder.StringDecoder.decode(new byte[]{}, 120));
        // The list is replaced on every read, even when the key is missing, so after parsing it is
        // never null. A missing or non-array value leaves it empty.
        adBaseInfo.appImageUrl = new ArrayList<>();
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode(new byte[]{}, 130));
        if (optJSONArray != null) {
            // Entries are copied in array order, and duplicates are kept.
            for (int i = 0; i < optJSONArray.length(); i++) {
                // The cast throws ClassCastException for any entry that is not a string, such as a
                // number or a JSON null, which arrives as JSONObject.NULL. The read then stops
                // part way, with the fields above already set and the ones below untouched.
                adBaseInfo.appImageUrl.add((String) optJSONArray.opt(i));
            }
        }
        // A new MaterialSize is always created. optJSONObject gives null when the key is missing
        // or does not hold an object, and that null is what MaterialSize.parseJson then receives.
        adBaseInfo.appImageSize = new AdInfo.MaterialSize();
        adBaseInfo.appImageSize.parseJson(jSONObject.optJSONObject(com.strings.text.decoder.StringDecoder.decode(new byte[]{}, 12)));
        adBaseInfo.appDescription = jSONObject.optString(com.strings.text.decoder.StringDecoder.decode(new byte[]{}, 214));
        if (JSONObject.NULL.toString().equals(adBaseInfo.appDescription)) {
            adBaseInfo.appDescription = "";
        }
        adBaseInfo.enableSkipAd = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 133));
        // The fallback is computed before optInt runs, by parsing a decoded string with new
        // Integer. If that text is not a valid integer, a NumberFormatException is thrown even
        // when the key is present, and the same holds for the next three lines.
        adBaseInfo.adCacheSwitch = jSONObject.optInt(com.strings.text.decoder.StringDecoder.decode(new byte[]{}, 85), new Integer(StringDecoder.decode(new byte[]{}, 191)).intValue());
        // The fallback applies only when the key is missing or its value cannot be coerced to a
        // number. A stored 0 is read as 0, not replaced by the fallback.
        adBaseInfo.adCacheSecond = jSONObject.optLong(StringDecoder.decode(new byte[]{}, 45), new Long(com.strings.text.decoder.StringDecoder.decode(new byte[]{}, 4)).longValue());
        adBaseInfo.adCacheStrategy = jSONObject.optInt(com.strings.text.decoder.StringDecoder.decode(new byte[]{}, 40), new Integer(StringDecoder.decode(new byte[]{}, 136)).intValue());
        adBaseInfo.adCacheSize = jSONObject.optInt(com.strings.text.decoder.StringDecoder.decode(new byte[]{}, 148), new Integer(StringDecoder.decode(new byte[]{}, 6)).intValue());
        adBaseInfo.adRolloutSize = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 46));
        adBaseInfo.skipSecond = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 5));
        adBaseInfo.ecpm = jSONObject.optInt(com.strings.text.decoder.StringDecoder.decode(new byte[]{}, 141));
        adBaseInfo.videoPlayedNS = jSONObject.optString(StringDecoder.decode(new byte[]{}, 136));
        if (JSONObject.NULL.toString().equals(adBaseInfo.videoPlayedNS)) {
            adBaseInfo.videoPlayedNS = "";
        }
        adBaseInfo.videoPlayedNSConfig = jSONObject.optString(StringDecoder.decode(new byte[]{}, 232));
        if (JSONObject.NULL.toString().equals(adBaseInfo.videoPlayedNSConfig)) {
            adBaseInfo.videoPlayedNSConfig = "";
        }
        adBaseInfo.productName = jSONObject.optString(com.strings.text.decoder.StringDecoder.decode(new byte[]{}, 57));
        if (JSONObject.NULL.toString().equals(adBaseInfo.productName)) {
            adBaseInfo.productName = "";
        }
        // A fresh ABParams is set before parsing, so the field stays non-null even when the parse
        // below throws. The write side needs this, because it calls toJson on it without a check.
        adBaseInfo.mABParams = new ABParams();
        // the AB params are carried as a JSON string; malformed content is ignored
        try {
            // The value is a string holding JSON, not a nested object, so it is read with
            // optString and parsed a second time. A missing key gives an empty string, the
            // JSONObject constructor throws on it, and ABParams stays as it was constructed.
            adBaseInfo.mABParams.parseJson(new JSONObject(jSONObject.optString(com.strings.text.decoder.StringDecoder.decode(new byte[]{}, 16))));
        } catch (Exception unused) {
        }
        adBaseInfo.showUrl = jSONObject.optString(StringDecoder.decode(new byte[]{}, 85));
        if (JSONObject.NULL.toString().equals(adBaseInfo.showUrl)) {
            adBaseInfo.showUrl = "";
        }
        adBaseInfo.clickUrl = jSONObject.optString(StringDecoder.decode(new byte[]{}, 224));
        if (JSONObject.NULL.toString().equals(adBaseInfo.clickUrl)) {
            adBaseInfo.clickUrl = "";
        }
        adBaseInfo.convUrl = jSONObject.optString(com.strings.text.decoder.StringDecoder.decode(new byte[]{}, 13));
        if (JSONObject.NULL.toString().equals(adBaseInfo.convUrl)) {
            adBaseInfo.convUrl = "";
        }
        adBaseInfo.adAttributeType = jSONObject.optInt(com.strings.text.decoder.StringDecoder.decode(new byte[]{}, 87));
        // Built like appImageSize: always a new instance, given the nested object or null.
        adBaseInfo.apiExpParam = new AdInfo.H5Config();
        adBaseInfo.apiExpParam.parseJson(jSONObject.optJSONObject(com.strings.text.decoder.StringDecoder.decode(new byte[]{}, 7)));
        adBaseInfo.taskType = jSONObject.optInt(com.strings.text.decoder.StringDecoder.decode(new byte[]{}, 255));
        adBaseInfo.campaignType = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 21));
        adBaseInfo.itemType = jSONObject.optInt(com.strings.text.decoder.StringDecoder.decode(new byte[]{}, 73));
        adBaseInfo.industryFirstLevelId = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 158));
        // optBoolean accepts true and false and the strings "true" and "false" in any case.
        // Anything else, such as the number 1, gives false.
        adBaseInfo.extraClickReward = jSONObject.optBoolean(StringDecoder.decode(new byte[]{}, 124));
        adBaseInfo.enableClientProofreadTime = jSONObject.optBoolean(StringDecoder.decode(new byte[]{}, 56));
    }

    /**
     * Most fields are written only when they hold a non-default value, so a field that is 0,
     * false, null or "" gets no key. A reader using opt defaults then sees the same value as an
     * explicit zero would give. Some fields use different decode arguments here than in
     * readAdBaseInfo.
     */
    private static JSONObject writeAdBaseInfo(AdInfo.AdBaseInfo adBaseInfo, JSONObject jSONObject) {
        JSONObject jSONObject2 = jSONObject == null ? new JSONObject() : jSONObject;
        // Numbers are skipped at zero, so a real value of 0 cannot be told apart from a missing
        // one. For example, creativeId 0 writes nothing, and a later read gives 0 again through
        // optLong.
        if (adBaseInfo.creativeId != 0) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 229), adBaseInfo.creativeId);
        }
        if (adBaseInfo.adSourceType != 0) {
            JsonUtils.putValue(jSONObject2, com.strings.text.decoder.StringDecoder.decode(new byte[]{}, 7), adBaseInfo.adSourceType);
        }
        // Both checks are needed: a null is skipped before equals is called, and an empty string
        // is skipped too. A value that readAdBaseInfo blanked from "null" is therefore omitted
        // rather than written back.
        if (adBaseInfo.liveStreamId != null && !adBaseInfo.liveStreamId.equals("")) {
            JsonUtils.putValue(jSONObject2, com.strings.text.decoder.StringDecoder.decode(new byte[]{}, 142), adBaseInfo.liveStreamId);
        }
        if (adBaseInfo.roiType != 0) {
            JsonUtils.putValue(jSONObject2, com.strings.text.decoder.StringDecoder.decode(new byte[]{}, 230), adBaseInfo.roiType);
        }
        if (adBaseInfo.liveDisplayWatchingCount != 0) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 96), adBaseInfo.liveDisplayWatchingCount);
        }
        if (adBaseInfo.universeLiveType != 0) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 218), adBaseInfo.universeLiveType);
        }
        if (adBaseInfo.viewCount != 0) {
            JsonUtils.putValue(jSONObject2, com.strings.text.decoder.StringDecoder.decode(new byte[]{}, 118), adBaseInfo.viewCount);
        }
        if (adBaseInfo.sdkExtraData != null && !adBaseInfo.sdkExtraData.equals("")) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 195), adBaseInfo.sdkExtraData);
        }
        if (adBaseInfo.adDescription != null && !adBaseInfo.adDescription.equals("")) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 249), adBaseInfo.adDescription);
        }
        if (adBaseInfo.installAppLabel != null && !adBaseInfo.installAppLabel.equals("")) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 250), adBaseInfo.installAppLabel);
        }
        if (adBaseInfo.openAppLabel != null && !adBaseInfo.openAppLabel.equals("")) {
            JsonUtils.putValue(jSONObject2, com.strings.text.decoder.StringDecoder.decode(new byte[]{}, 174), adBaseInfo.openAppLabel);
        }
        if (adBaseInfo.adMarkIcon != null && !adBaseInfo.adMarkIcon.equals("")) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 155), adBaseInfo.adMarkIcon);
        }
        if (adBaseInfo.adGrayMarkIcon != null && !adBaseInfo.adGrayMarkIcon.equals("")) {
            JsonUtils.putValue(jSONObject2, com.strings.text.decoder.StringDecoder.decode(new byte[]{}, 246), adBaseInfo.adGrayMarkIcon);
        }
        if (adBaseInfo.adSourceDescription != null && !adBaseInfo.adSourceDescription.equals("")) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 76), adBaseInfo.adSourceDescription);
        }
        if (adBaseInfo.adOperationType != 0) {
            JsonUtils.putValue(jSONObject2, com.strings.text.decoder.StringDecoder.decode(new byte[]{}, 137), adBaseInfo.adOperationType);
        }
        if (adBaseInfo.adActionDescription != null && !adBaseInfo.adActionDescription.equals("")) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 99), adBaseInfo.adActionDescription);
        }
        if (adBaseInfo.adActionBarColor != null && !adBaseInfo.adActionBarColor.equals("")) {
            JsonUtils.putValue(jSONObject2, com.strings.text.decoder.StringDecoder.decode(new byte[]{}, 194), adBaseInfo.adActionBarColor);
        }
        // Like the other int fields, adShowDuration is omitted at 0 but written when negative,
        // because the test is != 0 rather than > 0.
        if (adBaseInfo.adShowDuration != 0) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 234), adBaseInfo.adShowDuration);
        }
        if (adBaseInfo.appName != null && !adBaseInfo.appName.equals("")) {
            JsonUtils.putValue(jSONObject2, com.strings.text.decoder.StringDecoder.decode(new byte[]{}, 41), adBaseInfo.appName);
        }
        if (adBaseInfo.realAppName != null && !adBaseInfo.realAppName.equals("")) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 16), adBaseInfo.realAppName);
        }
        if (adBaseInfo.appIconUrl != null && !adBaseInfo.appIconUrl.equals("")) {
            JsonUtils.putValue(jSONObject2, com.strings.text.decoder.StringDecoder.decode(new byte[]{}, 60), adBaseInfo.appIconUrl);
        }
        if (adBaseInfo.appPackageName != null && !adBaseInfo.appPackageName.equals("")) {
            JsonUtils.putValue(jSONObject2, com.strings.text.decoder.StringDecoder.decode(new byte[]{}, 180), adBaseInfo.appPackageName);
        }
        if (adBaseInfo.appScore != 0) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 135), adBaseInfo.appScore);
        }
        if (adBaseInfo.appDownloadCountDesc != null && !adBaseInfo.appDownloadCountDesc.equals("")) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 121), adBaseInfo.appDownloadCountDesc);
        }
        if (adBaseInfo.appCategory != null && !adBaseInfo.appCategory.equals("")) {
            JsonUtils.putValue(jSONObject2, com.strings.text.decoder.StringDecoder.decode(new byte[]{}, 105), adBaseInfo.appCategory);
        }
        if (adBaseInfo.appVersion != null && !adBaseInfo.appVersion.equals("")) {
            JsonUtils.putValue(jSONObject2, com.strings.text.decoder.StringDecoder.decode(new byte[]{}, 237), adBaseInfo.appVersion);
        }
        if (adBaseInfo.corporationName != null && !adBaseInfo.corporationName.equals("")) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 131), adBaseInfo.corporationName);
        }
        if (adBaseInfo.packageSize != 0) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 154), adBaseInfo.packageSize);
        }
        // Unlike the fields around it, the image list is written without any emptiness check, so a
        // list that readAdBaseInfo left empty still produces a key.
        JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 206), adBaseInfo.appImageUrl);
        // The image size goes through putJsonModel as a nested JSON object, even if it was parsed
        // from a null object. mABParams below is instead written as a string.
        JsonUtils.putJsonModel(jSONObject2, com.strings.text.decoder.StringDecoder.decode(new byte[]{}, 66), adBaseInfo.appImageSize);
        if (adBaseInfo.appDescription != null && !adBaseInfo.appDescription.equals("")) {
            JsonUtils.putValue(jSONObject2, com.strings.text.decoder.StringDecoder.decode(new byte[]{}, 86), adBaseInfo.appDescription);
        }
        if (adBaseInfo.enableSkipAd != 0) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 136), adBaseInfo.enableSkipAd);
        }
        // The four cache fields are written even at 0. If they were left out, a later read would
        // replace them with the explicit fallbacks instead of keeping the stored value.
        JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 247), adBaseInfo.adCacheSwitch);
        JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 231), adBaseInfo.adCacheSecond);
        JsonUtils.putValue(jSONObject2, com.strings.text.decoder.StringDecoder.decode(new byte[]{}, 126), adBaseInfo.adCacheStrategy);
        JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 14), adBaseInfo.adCacheSize);
        if (adBaseInfo.adRolloutSize != 0) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 178), adBaseInfo.adRolloutSize);
        }
        if (adBaseInfo.skipSecond != 0) {
            JsonUtils.putValue(jSONObject2, com.strings.text.decoder.StringDecoder.decode(new byte[]{}, 241), adBaseInfo.skipSecond);
        }
        if (adBaseInfo.ecpm != 0) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 186), adBaseInfo.ecpm);
        }
        if (adBaseInfo.videoPlayedNS != null && !adBaseInfo.videoPlayedNS.equals("")) {
            JsonUtils.putValue(jSONObject2, com.strings.text.decoder.StringDecoder.decode(new byte[]{}, 33), adBaseInfo.videoPlayedNS);
        }
        if (adBaseInfo.videoPlayedNSConfig != null && !adBaseInfo.videoPlayedNSConfig.equals("")) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 238), adBaseInfo.videoPlayedNSConfig);
        }
        if (adBaseInfo.productName != null && !adBaseInfo.productName.equals("")) {
            JsonUtils.putValue(jSONObject2, com.strings.text.decoder.StringDecoder.decode(new byte[]{}, 180), adBaseInfo.productName);
        }
        // mABParams is stored as the text of its toJson() result, to match the read side, which
        // parses a string. It is dereferenced without a null check, so the model must already hold
        // an ABParams, as readAdBaseInfo ensures.
        JsonUtils.putValue(jSONObject2, com.strings.text.decoder.StringDecoder.decode(new byte[]{}, 123), adBaseInfo.mABParams.toJson().toString());
        if (adBaseInfo.showUrl != null && !adBaseInfo.showUrl.equals("")) {
            JsonUtils.putValue(jSONObject2, com.strings.text.decoder.StringDecoder.decode(new byte[]{}, 138), adBaseInfo.showUrl);
        }
        if (adBaseInfo.clickUrl != null && !adBaseInfo.clickUrl.equals("")) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 88), adBaseInfo.clickUrl);
        }
        if (adBaseInfo.convUrl != null && !adBaseInfo.convUrl.equals("")) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 128), adBaseInfo.convUrl);
        }
        if (adBaseInfo.adAttributeType != 0) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 82), adBaseInfo.adAttributeType);
        }
        // The H5 config is written as a nested object through putJsonModel, like appImageSize, and
        // without a null check on the field.
        JsonUtils.putJsonModel(jSONObject2, com.strings.text.decoder.StringDecoder.decode(new byte[]{}, 27), adBaseInfo.apiExpParam);
        if (adBaseInfo.taskType != 0) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 222), adBaseInfo.taskType);
        }
        if (adBaseInfo.campaignType != 0) {
            JsonUtils.putValue(jSONObject2, com.strings.text.decoder.StringDecoder.decode(new byte[]{}, 224), adBaseInfo.campaignType);
        }
        if (adBaseInfo.itemType != 0) {
            JsonUtils.putValue(jSONObject2, com.strings.text.decoder.StringDecoder.decode(new byte[]{}, 198), adBaseInfo.itemType);
        }
        if (adBaseInfo.industryFirstLevelId != 0) {
            JsonUtils.putValue(jSONObject2, com.strings.text.decoder.StringDecoder.decode(new byte[]{}, 7), adBaseInfo.industryFirstLevelId);
        }
        // Booleans are written only when true. A false value is left out and reads back as false
        // through optBoolean's default.
        if (adBaseInfo.extraClickReward) {
            JsonUtils.putValue(jSONObject2, com.strings.text.decoder.StringDecoder.decode(new byte[]{}, 255), adBaseInfo.extraClickReward);
        }
        if (adBaseInfo.enableClientProofreadTime) {
            JsonUtils.putValue(jSONObject2, com.strings.text.decoder.StringDecoder.decode(new byte[]{}, 160), adBaseInfo.enableClientProofreadTime);
        }
        // Returns the filled object, which is the caller's own when it was non-null, so chained
        // calls can add further keys to it.
        return jSONObject2;
    }
}
