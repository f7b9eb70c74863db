/*
 * Converts an ad material feature model between its fields and a JSONObject. parseJson and toJson
 * cast the model and delegate to parseFields and buildJson, which handle the same fourteen fields
 * in the same order. Numeric fields are read with optInt or optLong, which give 0 for a missing or
 * non-numeric value. String fields are read with optString, followed by a step that turns a JSON
 * null into "". buildJson mirrors this by leaving out every numeric field equal to 0 and every
 * string that is null or empty.
 */
package com.kwad.sdk.core.json.parser;

import protect.runtime.strings.codec.text.StringDecoder;

import com.guard.strings.codec.TextDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class MaterialFeatureParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject object) {
        // The cast throws ClassCastException for any model that is not a MaterialFeature.
        parseFields((AdInfo.AdMaterialInfo.MaterialFeature) model, object);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject object) {
        return buildJson((AdInfo.AdMaterialInfo.MaterialFeature) model, object);
    }

    private static void parseFields(AdInfo.AdMaterialInfo.MaterialFeature feature, JSONObject object) {
        // With a null object the method returns before any assignment, so earlier field values
        // survive.
        if (object == null) {
            return;
        }

        // optInt coerces a numeric string such as "3" to 3 and a double such as 3.9 to 3; anything
        // else, or a missing key, yields 0.
        feature.featureType = object.optInt(StringDecoder.decode(new byte[]{}, 137));
        feature.materialUrl = object.optString(TextDecoder.decode(new byte[]{}, 83));
        // optString yields "null" for a JSON null; keep an empty string instead
        if (JSONObject.NULL.toString().equals(feature.materialUrl)) {
            feature.materialUrl = "";
        }
        // photoId and the two counters use optLong, so values beyond the int range, for example
        // 3000000000, are kept intact rather than cut down to an int.
        feature.photoId = object.optLong(StringDecoder.decode(new byte[]{}, 192));
        feature.coverUrl = object.optString(TextDecoder.decode(new byte[]{}, 237));
        if (JSONObject.NULL.toString().equals(feature.coverUrl)) {
            feature.coverUrl = "";
        }
        feature.videoDuration = object.optInt(TextDecoder.decode(new byte[]{}, 127));
        feature.firstFrame = object.optString(TextDecoder.decode(new byte[]{}, 65));
        if (JSONObject.NULL.toString().equals(feature.firstFrame)) {
            feature.firstFrame = "";
        }
        feature.blurBackgroundUrl = object.optString(StringDecoder.decode(new byte[]{}, 156));
        if (JSONObject.NULL.toString().equals(feature.blurBackgroundUrl)) {
            feature.blurBackgroundUrl = "";
        }
        feature.webpCoverUrl = object.optString(TextDecoder.decode(new byte[]{}, 5));
        if (JSONObject.NULL.toString().equals(feature.webpCoverUrl)) {
            feature.webpCoverUrl = "";
        }
        // videoWidth and videoHeight default to 0 when absent, so a 0 here can mean either a
        // missing key or an explicit zero.
        feature.videoWidth = object.optInt(TextDecoder.decode(new byte[]{}, 105));
        feature.videoHeight = object.optInt(StringDecoder.decode(new byte[]{}, 135));
        feature.likeCount = object.optLong(StringDecoder.decode(new byte[]{}, 82));
        feature.commentCount = object.optLong(StringDecoder.decode(new byte[]{}, 135));
        feature.source = object.optInt(StringDecoder.decode(new byte[]{}, 148));
        // ruleId is read as a string even if the JSON holds a number; optString then returns its
        // text form, so 12 becomes "12".
        feature.ruleId = object.optString(TextDecoder.decode(new byte[]{}, 180));
        if (JSONObject.NULL.toString().equals(feature.ruleId)) {
            feature.ruleId = "";
        }
    }

    private static JSONObject buildJson(AdInfo.AdMaterialInfo.MaterialFeature feature, JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }
        // A featureType of 0 is treated as unset and omitted from the output.
        if (feature.featureType != 0) {
            JsonUtils.putValue(object, StringDecoder.decode(new byte[]{}, 35), feature.featureType);
        }
        // Both null and "" count as empty, so a materialUrl of "" produces no key.
        if (feature.materialUrl != null && !feature.materialUrl.equals("")) {
            JsonUtils.putValue(object, TextDecoder.decode(new byte[]{}, 164), feature.materialUrl);
        }
        // Long fields are also compared against 0, so a photoId of 0 is never written.
        if (feature.photoId != 0) {
            JsonUtils.putValue(object, StringDecoder.decode(new byte[]{}, 169), feature.photoId);
        }
        if (feature.coverUrl != null && !feature.coverUrl.equals("")) {
            JsonUtils.putValue(object, StringDecoder.decode(new byte[]{}, 59), feature.coverUrl);
        }
        if (feature.videoDuration != 0) {
            JsonUtils.putValue(object, StringDecoder.decode(new byte[]{}, 41), feature.videoDuration);
        }
        if (feature.firstFrame != null && !feature.firstFrame.equals("")) {
            JsonUtils.putValue(object, TextDecoder.decode(new byte[]{}, 14), feature.firstFrame);
        }
        if (feature.blurBackgroundUrl != null && !feature.blurBackgroundUrl.equals("")) {
            JsonUtils.putValue(object, TextDecoder.decode(new byte[]{}, 220), feature.blurBackgroundUrl);
        }
        if (feature.webpCoverUrl != null && !feature.webpCoverUrl.equals("")) {
            JsonUtils.putValue(object, TextDecoder.decode(new byte[]{}, 130), feature.webpCoverUrl);
        }
        if (feature.videoWidth != 0) {
            JsonUtils.putValue(object, StringDecoder.decode(new byte[]{}, 120), feature.videoWidth);
        }
        if (feature.videoHeight != 0) {
            JsonUtils.putValue(object, TextDecoder.decode(new byte[]{}, 103), feature.videoHeight);
        }
        if (feature.likeCount != 0) {
            JsonUtils.putValue(object, StringDecoder.decode(new byte[]{}, 27), feature.likeCount);
        }
        if (feature.commentCount != 0) {
            JsonUtils.putValue(object, TextDecoder.decode(new byte[]{}, 7), feature.commentCount);
        }
        if (feature.source != 0) {
            JsonUtils.putValue(object, TextDecoder.decode(new byte[]{}, 111), feature.source);
        }
        if (feature.ruleId != null && !feature.ruleId.equals("")) {
            JsonUtils.putValue(object, StringDecoder.decode(new byte[]{}, 125), feature.ruleId);
        }
        // The object passed in is returned with any non-default fields added, so callers can build
        // into an existing JSONObject.
        return object;
    }
}
