/*
 * Converts AdLogInfo objects to and from org.json JSONObject through the JsonParser interface,
 * whose two entry points cast the JsonModel argument to AdLogInfo and delegate to private static
 * helpers. Reading pulls each field with the org.json opt getters, so an absent or mistyped key
 * falls back to 0, 0L, NaN, "" or null rather than throwing. String fields whose text equals the
 * JSON null literal are reset to empty. Writing fills a caller-supplied object, or a new one, and
 * leaves out scalar fields at their zero or empty value. The nested adTemplate and trackInfo
 * models use their own parseJson on read and JsonUtils.putModel on write.
 */
package com.kwad.sdk.core.json.parser;

import obfuscation.runtime.strings.codec.bytes.ByteArrayStringDecoder;

import com.stringvault.text.codec.StringDecoder;
import com.kwad.sdk.core.adlog.AdLogExtras;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.adlog.info.AdLogInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Holds no fields, so one instance can handle any number of conversions; all the work is in the
 * two static helpers.
 */
public final class AdLogInfoConverter implements JsonParser {
    /**
     * The cast throws ClassCastException if serializer is any JsonModel other than AdLogInfo. A
     * null json is accepted and results in no change to the model.
     */
    @Override
    public final void parseJson(JsonModel serializer, JSONObject json) {
        readFromJson((AdLogInfo) serializer, json);
    }

    /**
     * Because the argument is cast to AdLogInfo, overload resolution picks the more specific
     * private static toJson rather than recursing into this method. The result is the passed json
     * filled in place, or a fresh JSONObject when json is null.
     */
    @Override
    public final JSONObject toJson(JsonModel serializer, JSONObject json) {
        return toJson((AdLogInfo)serializer, json);
    }
    
    /**
     * Mutates adLogInfo in place, one field at a time. A field whose key is missing is still
     * overwritten with the getter's default, so values the object held before the call are not
     * kept. adLogInfo must be non-null whenever json is non-null, since it is dereferenced right
     * after the null check.
     */
    private static void readFromJson(AdLogInfo adLogInfo, JSONObject json) {
        // A null json leaves every field unchanged, including adTemplate and trackInfo, which are
        // otherwise always replaced.
        if (json == null) {
            return;
        }
        // A new AdTemplate is assigned even when the nested object is absent, so adTemplate is not
        // left null after a non-null json. optJSONObject yields null for a missing key or a
        // non-object value, and handling that null is left to AdTemplate.parseJson.
        adLogInfo.adTemplate = new AdTemplate();
        adLogInfo.adTemplate.parseJson(json.optJSONObject(StringDecoder.decode(new byte[] {}, 96)));
        // The JSONObject taken from the input is stored by reference, not copied here, so later
        // edits to the input object are visible through extraParams. It is null when the key is
        // missing or holds a non-object.
        adLogInfo.extraParams = json.optJSONObject(StringDecoder.decode(new byte[] {}, 226));
        // optInt returns 0 for a missing key and coerces numbers and numeric strings. For example,
        // 3.9 becomes 3 and the string "7" becomes 7, while a non-numeric value also yields 0.
        // Every int field below follows this rule.
        adLogInfo.actionType = json.optInt(ByteArrayStringDecoder.decode(new byte[] {}, 59));
        adLogInfo.sceneType = json.optInt(ByteArrayStringDecoder.decode(new byte[] {}, 147));
        adLogInfo.pageType = json.optInt(StringDecoder.decode(new byte[] {}, 190));
        adLogInfo.clickPosition = json.optInt(StringDecoder.decode(new byte[] {}, 65));
        adLogInfo.itemType = json.optInt(StringDecoder.decode(new byte[] {}, 99));
        adLogInfo.triggerType = json.optInt(StringDecoder.decode(new byte[] {}, 168));
        // optString returns "" for a missing key and converts non-string values to their text, so
        // a number 12 is stored as "12".
        adLogInfo.payload = json.optString(ByteArrayStringDecoder.decode(new byte[] {}, 245));
        // A JSON null value comes back from optString as the text null, and this check turns it
        // into "". A genuine string value "null" is emptied the same way. Each string field read
        // below repeats this normalisation.
        if (JSONObject.NULL.toString().equals(adLogInfo.payload)) {
            adLogInfo.payload = "";
        }
        // optLong keeps the full 64-bit range and returns 0L for a missing key. Like optInt, it
        // truncates a fractional number toward zero.
        adLogInfo.eventTime = json.optLong(ByteArrayStringDecoder.decode(new byte[] {}, 184));
        adLogInfo.retryCount = json.optInt(ByteArrayStringDecoder.decode(new byte[] {}, 147));
        adLogInfo.playDuration = json.optLong(StringDecoder.decode(new byte[] {}, 245));
        adLogInfo.adnType = json.optInt(StringDecoder.decode(new byte[] {}, 153));
        adLogInfo.adnName = json.optString(ByteArrayStringDecoder.decode(new byte[] {}, 255));
        if (JSONObject.NULL.toString().equals(adLogInfo.adnName)) {
            adLogInfo.adnName = "";
        }
        adLogInfo.adnRequestId = json.optString(ByteArrayStringDecoder.decode(new byte[] {}, 16));
        if (JSONObject.NULL.toString().equals(adLogInfo.adnRequestId)) {
            adLogInfo.adnRequestId = "";
        }
        adLogInfo.adnSlotId = json.optString(ByteArrayStringDecoder.decode(new byte[] {}, 76));
        if (JSONObject.NULL.toString().equals(adLogInfo.adnSlotId)) {
            adLogInfo.adnSlotId = "";
        }
        adLogInfo.adnExtra = json.optString(StringDecoder.decode(new byte[] {}, 47));
        if (JSONObject.NULL.toString().equals(adLogInfo.adnExtra)) {
            adLogInfo.adnExtra = "";
        }
        adLogInfo.loadStatus = json.optInt(ByteArrayStringDecoder.decode(new byte[] {}, 104));
        adLogInfo.bidType = json.optInt(ByteArrayStringDecoder.decode(new byte[] {}, 164));
        adLogInfo.adnMaterialType = json.optInt(ByteArrayStringDecoder.decode(new byte[] {}, 159));
        adLogInfo.adnMaterialUrl = json.optString(StringDecoder.decode(new byte[] {}, 80));
        if (JSONObject.NULL.toString().equals(adLogInfo.adnMaterialUrl)) {
            adLogInfo.adnMaterialUrl = "";
        }
        adLogInfo.materialIndex = json.optInt(ByteArrayStringDecoder.decode(new byte[] {}, 181));
        adLogInfo.styleType = json.optInt(ByteArrayStringDecoder.decode(new byte[] {}, 197));
        adLogInfo.sessionId = json.optString(ByteArrayStringDecoder.decode(new byte[] {}, 220));
        if (JSONObject.NULL.toString().equals(adLogInfo.sessionId)) {
            adLogInfo.sessionId = "";
        }
        adLogInfo.pageIndex = json.optInt(StringDecoder.decode(new byte[] {}, 106));
        adLogInfo.entryName = json.optString(ByteArrayStringDecoder.decode(new byte[] {}, 243));
        if (JSONObject.NULL.toString().equals(adLogInfo.entryName)) {
            adLogInfo.entryName = "";
        }
        adLogInfo.entryType = json.optInt(ByteArrayStringDecoder.decode(new byte[] {}, 109));
        adLogInfo.downloadSource = json.optInt(ByteArrayStringDecoder.decode(new byte[] {}, 58));
        adLogInfo.installStatus = json.optInt(ByteArrayStringDecoder.decode(new byte[] {}, 101));
        adLogInfo.packageName = json.optString(ByteArrayStringDecoder.decode(new byte[] {}, 143));
        if (JSONObject.NULL.toString().equals(adLogInfo.packageName)) {
            adLogInfo.packageName = "";
        }
        adLogInfo.appName = json.optString(StringDecoder.decode(new byte[] {}, 0));
        if (JSONObject.NULL.toString().equals(adLogInfo.appName)) {
            adLogInfo.appName = "";
        }
        adLogInfo.layoutType = json.optInt(ByteArrayStringDecoder.decode(new byte[] {}, 177));
        adLogInfo.renderType = json.optInt(ByteArrayStringDecoder.decode(new byte[] {}, 170));
        adLogInfo.errorMessage = json.optString(StringDecoder.decode(new byte[] {}, 108));
        if (JSONObject.NULL.toString().equals(adLogInfo.errorMessage)) {
            adLogInfo.errorMessage = "";
        }
        adLogInfo.errorDetail = json.optString(ByteArrayStringDecoder.decode(new byte[] {}, 71));
        if (JSONObject.NULL.toString().equals(adLogInfo.errorDetail)) {
            adLogInfo.errorDetail = "";
        }
        adLogInfo.errorCode = json.optInt(StringDecoder.decode(new byte[] {}, 126));
        adLogInfo.loadCount = json.optInt(ByteArrayStringDecoder.decode(new byte[] {}, 29));
        adLogInfo.loadDuration = json.optLong(ByteArrayStringDecoder.decode(new byte[] {}, 94));
        adLogInfo.startTime = json.optLong(StringDecoder.decode(new byte[] {}, 39));
        adLogInfo.endTime = json.optLong(StringDecoder.decode(new byte[] {}, 11));
        adLogInfo.playStatus = json.optInt(StringDecoder.decode(new byte[] {}, 222));
        adLogInfo.playCount = json.optInt(ByteArrayStringDecoder.decode(new byte[] {}, 138));
        adLogInfo.downloadStatus = json.optInt(StringDecoder.decode(new byte[] {}, 248));
        adLogInfo.downloadType = json.optInt(ByteArrayStringDecoder.decode(new byte[] {}, 180));
        // Same pattern as adTemplate: a fresh AdLogExtras.AdTrackBuilder is always assigned, then
        // fed the nested object, which may be null.
        adLogInfo.trackInfo = new AdLogExtras.AdTrackBuilder();
        adLogInfo.trackInfo.parseJson(json.optJSONObject(ByteArrayStringDecoder.decode(new byte[] {}, 41)));
        adLogInfo.sourceType = json.optInt(ByteArrayStringDecoder.decode(new byte[] {}, 58));
        adLogInfo.requestTime = json.optLong(StringDecoder.decode(new byte[] {}, 184));
        adLogInfo.cacheType = json.optInt(ByteArrayStringDecoder.decode(new byte[] {}, 163));
        adLogInfo.cacheStatus = json.optInt(StringDecoder.decode(new byte[] {}, 146));
        adLogInfo.closeType = json.optInt(StringDecoder.decode(new byte[] {}, 18));
        // Unlike the integer getters, optDouble returns NaN, not 0.0, when the key is missing or
        // the value is not numeric.
        adLogInfo.bidPrice = json.optDouble(StringDecoder.decode(new byte[] {}, 85));
        // deepLinkUrl gets the same empty-string normalisation as the other string fields, so an
        // absent key and a JSON null both end up as "".
        adLogInfo.deepLinkUrl = json.optString(StringDecoder.decode(new byte[] {}, 40));
        if (JSONObject.NULL.toString().equals(adLogInfo.deepLinkUrl)) {
            adLogInfo.deepLinkUrl = "";
        }
        adLogInfo.deepLinkStatus = json.optInt(ByteArrayStringDecoder.decode(new byte[] {}, 254));
        adLogInfo.adxType = json.optInt(StringDecoder.decode(new byte[] {}, 25));
        adLogInfo.adxResult = json.optInt(StringDecoder.decode(new byte[] {}, 24));
        adLogInfo.interactionType = json.optInt(ByteArrayStringDecoder.decode(new byte[] {}, 36));
        adLogInfo.convertType = json.optInt(ByteArrayStringDecoder.decode(new byte[] {}, 160));
        adLogInfo.landingPageType = json.optInt(StringDecoder.decode(new byte[] {}, 204));
        adLogInfo.screenOrientation = json.optInt(StringDecoder.decode(new byte[] {}, 186));
        adLogInfo.viewCount = json.optInt(StringDecoder.decode(new byte[] {}, 104));
        adLogInfo.extraInfo = json.optString(ByteArrayStringDecoder.decode(new byte[] {}, 8));
        // The last string field read. After this method returns, no string field handled here is
        // null and none holds the text null.
        if (JSONObject.NULL.toString().equals(adLogInfo.extraInfo)) {
            adLogInfo.extraInfo = "";
        }
    }
    
    /**
     * When json is non-null, keys not touched here survive and keys with the same name are
     * overwritten. The reference returned is that same object, so callers may ignore the return
     * value in that case.
     */
    private static JSONObject toJson(AdLogInfo adLogInfo, JSONObject json) {
        // Allocating here lets callers pass null and still get a usable object back.
        if (json == null) {
            json = new JSONObject();
        }
        // Both adTemplate and extraParams are handed to JsonUtils without a zero or empty guard,
        // unlike the scalar fields below. What happens when either is null is up to
        // JsonUtils.putModel and putValue.
        JsonUtils.putModel(json, StringDecoder.decode(new byte[] {}, 0), adLogInfo.adTemplate);
        JsonUtils.putValue(json, StringDecoder.decode(new byte[] {}, 47), adLogInfo.extraParams);
        // Each int field is written only when non-zero. For example, actionType 0 produces no key
        // at all, and optInt on a missing key returns 0 again. Any field whose zero is meaningful
        // cannot be told apart from an unset one in the output.
        if (adLogInfo.actionType != 0) {
            JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[] {}, 215), adLogInfo.actionType);
        }
        if (adLogInfo.sceneType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[] {}, 68), adLogInfo.sceneType);
        }
        if (adLogInfo.pageType != 0) {
            JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[] {}, 169), adLogInfo.pageType);
        }
        if (adLogInfo.clickPosition != 0) {
            JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[] {}, 122), adLogInfo.clickPosition);
        }
        if (adLogInfo.itemType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[] {}, 35), adLogInfo.itemType);
        }
        if (adLogInfo.triggerType != 0) {
            JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[] {}, 252), adLogInfo.triggerType);
        }
        // Each string field is written only when it is non-null and non-empty. Since readFromJson
        // maps a JSON null to "", a null value in the input is never written back out as a key.
        if (adLogInfo.payload != null && !adLogInfo.payload.equals("")) {
            JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[] {}, 199), adLogInfo.payload);
        }
        // The long is compared with the int literal 0 after widening, so only an exact 0L is
        // skipped. Negative values are still written.
        if (adLogInfo.eventTime != 0) {
            JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[] {}, 50), adLogInfo.eventTime);
        }
        if (adLogInfo.retryCount != 0) {
            JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[] {}, 254), adLogInfo.retryCount);
        }
        if (adLogInfo.playDuration != 0) {
            JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[] {}, 105), adLogInfo.playDuration);
        }
        if (adLogInfo.adnType != 0) {
            JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[] {}, 146), adLogInfo.adnType);
        }
        if (adLogInfo.adnName != null && !adLogInfo.adnName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[] {}, 199), adLogInfo.adnName);
        }
        if (adLogInfo.adnRequestId != null && !adLogInfo.adnRequestId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[] {}, 138), adLogInfo.adnRequestId);
        }
        if (adLogInfo.adnSlotId != null && !adLogInfo.adnSlotId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[] {}, 71), adLogInfo.adnSlotId);
        }
        if (adLogInfo.adnExtra != null && !adLogInfo.adnExtra.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[] {}, 95), adLogInfo.adnExtra);
        }
        if (adLogInfo.loadStatus != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[] {}, 166), adLogInfo.loadStatus);
        }
        if (adLogInfo.bidType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[] {}, 201), adLogInfo.bidType);
        }
        if (adLogInfo.adnMaterialType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[] {}, 44), adLogInfo.adnMaterialType);
        }
        if (adLogInfo.adnMaterialUrl != null && !adLogInfo.adnMaterialUrl.equals("")) {
            JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[] {}, 203), adLogInfo.adnMaterialUrl);
        }
        if (adLogInfo.materialIndex != 0) {
            JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[] {}, 186), adLogInfo.materialIndex);
        }
        if (adLogInfo.styleType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[] {}, 134), adLogInfo.styleType);
        }
        if (adLogInfo.sessionId != null && !adLogInfo.sessionId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[] {}, 246), adLogInfo.sessionId);
        }
        if (adLogInfo.pageIndex != 0) {
            JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[] {}, 172), adLogInfo.pageIndex);
        }
        if (adLogInfo.entryName != null && !adLogInfo.entryName.equals("")) {
            JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[] {}, 232), adLogInfo.entryName);
        }
        if (adLogInfo.entryType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[] {}, 16), adLogInfo.entryType);
        }
        if (adLogInfo.downloadSource != 0) {
            JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[] {}, 178), adLogInfo.downloadSource);
        }
        if (adLogInfo.installStatus != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[] {}, 158), adLogInfo.installStatus);
        }
        if (adLogInfo.packageName != null && !adLogInfo.packageName.equals("")) {
            JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[] {}, 94), adLogInfo.packageName);
        }
        if (adLogInfo.appName != null && !adLogInfo.appName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[] {}, 53), adLogInfo.appName);
        }
        if (adLogInfo.layoutType != 0) {
            JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[] {}, 84), adLogInfo.layoutType);
        }
        if (adLogInfo.renderType != 0) {
            JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[] {}, 109), adLogInfo.renderType);
        }
        if (adLogInfo.errorMessage != null && !adLogInfo.errorMessage.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[] {}, 192), adLogInfo.errorMessage);
        }
        if (adLogInfo.errorDetail != null && !adLogInfo.errorDetail.equals("")) {
            JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[] {}, 71), adLogInfo.errorDetail);
        }
        if (adLogInfo.errorCode != 0) {
            JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[] {}, 45), adLogInfo.errorCode);
        }
        if (adLogInfo.loadCount != 0) {
            JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[] {}, 50), adLogInfo.loadCount);
        }
        if (adLogInfo.loadDuration != 0) {
            JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[] {}, 147), adLogInfo.loadDuration);
        }
        if (adLogInfo.startTime != 0) {
            JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[] {}, 6), adLogInfo.startTime);
        }
        if (adLogInfo.endTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[] {}, 40), adLogInfo.endTime);
        }
        if (adLogInfo.playStatus != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[] {}, 26), adLogInfo.playStatus);
        }
        if (adLogInfo.playCount != 0) {
            JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[] {}, 247), adLogInfo.playCount);
        }
        if (adLogInfo.downloadStatus != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[] {}, 214), adLogInfo.downloadStatus);
        }
        if (adLogInfo.downloadType != 0) {
            JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[] {}, 9), adLogInfo.downloadType);
        }
        // trackInfo, like adTemplate, is passed to putModel on every call, with no guard on null.
        JsonUtils.putModel(json, ByteArrayStringDecoder.decode(new byte[] {}, 163), adLogInfo.trackInfo);
        if (adLogInfo.sourceType != 0) {
            JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[] {}, 55), adLogInfo.sourceType);
        }
        if (adLogInfo.requestTime != 0) {
            JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[] {}, 92), adLogInfo.requestTime);
        }
        if (adLogInfo.cacheType != 0) {
            JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[] {}, 222), adLogInfo.cacheType);
        }
        if (adLogInfo.cacheStatus != 0) {
            JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[] {}, 59), adLogInfo.cacheStatus);
        }
        if (adLogInfo.closeType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[] {}, 45), adLogInfo.closeType);
        }
        // Only a value exactly equal to 0.0 is skipped, and -0.0 compares equal to 0.0 in Java, so
        // both are omitted. Every other double reaches putValue.
        if (adLogInfo.bidPrice != 0.0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[] {}, 80), adLogInfo.bidPrice);
        }
        if (adLogInfo.deepLinkUrl != null && !adLogInfo.deepLinkUrl.equals("")) {
            JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[] {}, 27), adLogInfo.deepLinkUrl);
        }
        if (adLogInfo.deepLinkStatus != 0) {
            JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[] {}, 194), adLogInfo.deepLinkStatus);
        }
        if (adLogInfo.adxType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[] {}, 235), adLogInfo.adxType);
        }
        if (adLogInfo.adxResult != 0) {
            JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[] {}, 246), adLogInfo.adxResult);
        }
        if (adLogInfo.interactionType != 0) {
            JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[] {}, 84), adLogInfo.interactionType);
        }
        if (adLogInfo.convertType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[] {}, 230), adLogInfo.convertType);
        }
        if (adLogInfo.landingPageType != 0) {
            JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[] {}, 157), adLogInfo.landingPageType);
        }
        if (adLogInfo.screenOrientation != 0) {
            JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[] {}, 116), adLogInfo.screenOrientation);
        }
        if (adLogInfo.viewCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[] {}, 8), adLogInfo.viewCount);
        }
        // The final string field, guarded like the others, so an empty extraInfo adds no key.
        if (adLogInfo.extraInfo != null && !adLogInfo.extraInfo.equals("")) {
            JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[] {}, 76), adLogInfo.extraInfo);
        }
        // Returns the object that was filled: either the caller's json or the one allocated at the
        // top of this method.
        return json;
    }
}
