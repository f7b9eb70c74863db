/*
 * Maps the base metadata of a photo or video item between PhotoInfo.BaseInfo and JSONObject:
 * identifier, text fields, counters, timestamps, watermark settings and flags. parseFields reads
 * each key with optString, optInt, optLong or optBoolean and turns JSON null strings into empty
 * ones. buildJson writes the fields back and omits those left at zero, empty or false. The two
 * watermark fields are the exception in both directions: they carry explicit fallbacks on read and
 * are always written. Both public methods cast the incoming model, so any other JsonModel type
 * throws ClassCastException.
 */
package com.kwad.sdk.core.json.parser;

import stringobf.runtime.codec.decoder.primary.StringDecoder;

import com.stringobf.runtime.secondary.SecondaryStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.PhotoInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PhotoBaseInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        parseFields((PhotoInfo.BaseInfo) model, jSONObject);
    }

    /**
     * Returns early on null and leaves the existing field values in place. Otherwise each absent
     * key resets its field to the opt default, so parsing a sparse object overwrites earlier
     * values with zero, empty or false.
     */
    private static void parseFields(PhotoInfo.BaseInfo baseInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        baseInfo.photoId = json.optLong(StringDecoder.decode(new byte[]{}, 130));
        baseInfo.sdkExtraData = json.optString(StringDecoder.decode(new byte[]{}, 17));
        // optString turns a JSON null into the text "null". This check and the matching ones below
        // convert it to an empty string, which buildJson then omits.
        if (JSONObject.NULL.toString().equals(baseInfo.sdkExtraData)) {
            baseInfo.sdkExtraData = "";
        }
        baseInfo.title = json.optString(StringDecoder.decode(new byte[]{}, 130));
        if (JSONObject.NULL.toString().equals(baseInfo.title)) {
            baseInfo.title = "";
        }
        baseInfo.photoDescribeSize = json.optInt(SecondaryStringDecoder.decode(new byte[]{}, 229));
        baseInfo.photoTitleSize = json.optInt(StringDecoder.decode(new byte[]{}, 84));
        baseInfo.shareUrl = json.optString(SecondaryStringDecoder.decode(new byte[]{}, 116));
        if (JSONObject.NULL.toString().equals(baseInfo.shareUrl)) {
            baseInfo.shareUrl = "";
        }
        // Here the fallback is not zero. It is parsed from a decoded string on every call, and if
        // that string were not numeric, the Integer and Long constructors would throw
        // NumberFormatException before optInt or optLong runs. The fallback applies when the key
        // is absent or its value cannot be coerced to a number.
        baseInfo.waterMarkPosition = json.optInt(SecondaryStringDecoder.decode(new byte[]{}, 200), new Integer(StringDecoder.decode(new byte[]{}, 3)).intValue());
        baseInfo.waterMarkShowDuration = json.optLong(StringDecoder.decode(new byte[]{}, 129), new Long(SecondaryStringDecoder.decode(new byte[]{}, 191)).longValue());
        baseInfo.recoExt = json.optString(StringDecoder.decode(new byte[]{}, 233));
        if (JSONObject.NULL.toString().equals(baseInfo.recoExt)) {
            baseInfo.recoExt = "";
        }
        baseInfo.likeCount = json.optLong(StringDecoder.decode(new byte[]{}, 237));
        baseInfo.commentCount = json.optLong(SecondaryStringDecoder.decode(new byte[]{}, 143));
        baseInfo.viewCount = json.optLong(SecondaryStringDecoder.decode(new byte[]{}, 30));
        baseInfo.createTime = json.optLong(StringDecoder.decode(new byte[]{}, 74));
        baseInfo.videoDesc = json.optString(SecondaryStringDecoder.decode(new byte[]{}, 129));
        if (JSONObject.NULL.toString().equals(baseInfo.videoDesc)) {
            baseInfo.videoDesc = "";
        }
        baseInfo.playTimes = json.optLong(SecondaryStringDecoder.decode(new byte[]{}, 142));
        baseInfo.videoUrlCacheTime = json.optLong(SecondaryStringDecoder.decode(new byte[]{}, 229));
        baseInfo.contentSourceType = json.optInt(StringDecoder.decode(new byte[]{}, 167));
        baseInfo.toolbarDisable = json.optBoolean(SecondaryStringDecoder.decode(new byte[]{}, 239));
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return buildJson((PhotoInfo.BaseInfo) model, jSONObject);
    }

    /**
     * Targets the given object or a fresh one. With a reused object, keys for skipped fields keep
     * whatever values the object already held.
     */
    private static JSONObject buildJson(PhotoInfo.BaseInfo baseInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Each numeric field is emitted only when it is non-zero, so a genuine zero count or
        // timestamp is left out the same way as an unset one.
        if (baseInfo.photoId != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 32), baseInfo.photoId);
        }
        String str = baseInfo.sdkExtraData;
        if (!(str == null || str.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 169), baseInfo.sdkExtraData);
        }
        String str2 = baseInfo.title;
        if (!(str2 == null || str2.equals(""))) {
            JsonUtils.putValue(jSONObject, SecondaryStringDecoder.decode(new byte[]{}, 158), baseInfo.title);
        }
        if (baseInfo.photoDescribeSize != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 252), baseInfo.photoDescribeSize);
        }
        if (baseInfo.photoTitleSize != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 190), baseInfo.photoTitleSize);
        }
        String str3 = baseInfo.shareUrl;
        if (!(str3 == null || str3.equals(""))) {
            JsonUtils.putValue(jSONObject, SecondaryStringDecoder.decode(new byte[]{}, 87), baseInfo.shareUrl);
        }
        // Written with no default check, so a zero position or duration still appears in the
        // output. A reader that substitutes a non-zero fallback for an absent key, as parseFields
        // does, would otherwise not read the zero back.
        JsonUtils.putValue(jSONObject, SecondaryStringDecoder.decode(new byte[]{}, 227), baseInfo.waterMarkPosition);
        JsonUtils.putValue(jSONObject, SecondaryStringDecoder.decode(new byte[]{}, 177), baseInfo.waterMarkShowDuration);
        String str4 = baseInfo.recoExt;
        if (!(str4 == null || str4.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 54), baseInfo.recoExt);
        }
        if (baseInfo.likeCount != 0) {
            JsonUtils.putValue(jSONObject, SecondaryStringDecoder.decode(new byte[]{}, 163), baseInfo.likeCount);
        }
        if (baseInfo.commentCount != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 22), baseInfo.commentCount);
        }
        if (baseInfo.viewCount != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 122), baseInfo.viewCount);
        }
        if (baseInfo.createTime != 0) {
            JsonUtils.putValue(jSONObject, SecondaryStringDecoder.decode(new byte[]{}, 78), baseInfo.createTime);
        }
        String str5 = baseInfo.videoDesc;
        if (!(str5 == null || str5.equals(""))) {
            JsonUtils.putValue(jSONObject, SecondaryStringDecoder.decode(new byte[]{}, 26), baseInfo.videoDesc);
        }
        if (baseInfo.playTimes != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 53), baseInfo.playTimes);
        }
        if (baseInfo.videoUrlCacheTime != 0) {
            JsonUtils.putValue(jSONObject, SecondaryStringDecoder.decode(new byte[]{}, 84), baseInfo.videoUrlCacheTime);
        }
        if (baseInfo.contentSourceType != 0) {
            JsonUtils.putValue(jSONObject, SecondaryStringDecoder.decode(new byte[]{}, 109), baseInfo.contentSourceType);
        }
        // Only a true flag is written, since false is the optBoolean default.
        if (baseInfo.toolbarDisable) {
            JsonUtils.putValue(jSONObject, SecondaryStringDecoder.decode(new byte[]{}, 106), baseInfo.toolbarDisable);
        }
        return jSONObject;
    }
}
