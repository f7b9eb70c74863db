package com.kwad.sdk.core.json.parser;

import obfuscation.runtime.strings.codec.decoder.StringDecoder;

import com.obfuscation.text.codec.StringDeobfuscator;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.AdStyleInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stateless: it has no fields, so one instance can serve any number of AdInfo objects.
 */
public final class AdInfoJsonConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // Throws ClassCastException if the model passed in is not an AdInfo.
        parseAdInfo((AdInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        // Returns the same JSONObject that was passed in, or a new one if that argument was null.
        return toJson((AdInfo) model, json);
    }

    /**
     * Overwrites the fields of the given model in place rather than building a new AdInfo. Nested
     * objects are replaced, not merged, so any earlier contents of those fields are dropped.
     */
    private static void parseAdInfo(AdInfo model, JSONObject json) {
        // A null source leaves the model exactly as it was: nothing is reset or allocated.
        if (json == null) {
            return;
        }
        // Each nested section is allocated before it parses, so the field is non-null after this
        // method even when the key is missing. In that case optJSONObject hands the section a null
        // object.
        model.adBaseInfo = new AdInfo.AdBaseInfo();
        model.adBaseInfo.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 110)));
        model.advertiserInfo = new AdInfo.AdvertiserInfo();
        model.advertiserInfo.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 78)));
        model.adConversionInfo = new AdInfo.AdConversionInfo();
        model.adConversionInfo.parseJson(json.optJSONObject(StringDeobfuscator.decode(new byte[]{}, 220)));
        model.adMaterialInfo = new AdInfo.AdMaterialInfo();
        model.adMaterialInfo.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 172)));
        // The list is rebuilt on each call, so it ends up empty, never null, when the array key is
        // absent or not an array.
        model.adTrackInfoList = new ArrayList<>();
        JSONArray adTrackInfoListArray = json.optJSONArray(StringDeobfuscator.decode(new byte[]{}, 216));
        if (adTrackInfoListArray != null) {
            for (int i = 0; i < adTrackInfoListArray.length(); i++) {
                AdInfo.AdTrackInfo adTrackInfo = new AdInfo.AdTrackInfo();
                // optJSONObject returns null for an entry that is not an object, yet an
                // AdTrackInfo is still added. The list length always equals the array length: an
                // array of 3 entries gives 3 list items.
                adTrackInfo.parseJson(adTrackInfoListArray.optJSONObject(i));
                model.adTrackInfoList.add(adTrackInfo);
            }
        }
        model.downloadSafeInfo = new AdInfo.DownloadSafeInfo();
        model.downloadSafeInfo.parseJson(json.optJSONObject(StringDeobfuscator.decode(new byte[]{}, 231)));
        model.unDownloadConf = new AdInfo.UnDownloadConf();
        model.unDownloadConf.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 166)));
        // A missing or non-numeric value yields 0 here, and 0L for the optLong fields below.
        model.status = json.optInt(StringDeobfuscator.decode(new byte[]{}, 212));
        model.progress = json.optInt(StringDeobfuscator.decode(new byte[]{}, 111));
        model.soFarBytes = json.optLong(StringDeobfuscator.decode(new byte[]{}, 96));
        model.totalBytes = json.optLong(StringDeobfuscator.decode(new byte[]{}, 170));
        model.downloadFilePath = json.optString(StringDecoder.decode(new byte[]{}, 122));
        // For a JSON null, optString returns the text "null" (JSONObject.NULL.toString()), and
        // this check turns that into an empty string. A real string "null" is cleared the same
        // way.
        if (JSONObject.NULL.toString().equals(model.downloadFilePath)) {
            model.downloadFilePath = "";
        }
        model.downloadId = json.optString(StringDecoder.decode(new byte[]{}, 60));
        if (JSONObject.NULL.toString().equals(model.downloadId)) {
            model.downloadId = "";
        }
        // Stays 0 when absent, which the writer treats as "no start time" and omits.
        model.mStartDownloadTime = json.optLong(StringDecoder.decode(new byte[]{}, 24));
        // optBoolean yields false for a missing key, which matches the writer skipping false
        // flags.
        model.isAllowVideoAutoPlay = json.optBoolean(StringDeobfuscator.decode(new byte[]{}, 47));
        model.ksUaPattern = json.optBoolean(StringDeobfuscator.decode(new byte[]{}, 203));
        model.unionMark = json.optBoolean(StringDeobfuscator.decode(new byte[]{}, 93));
        model.adPreloadInfo = new AdInfo.AdPreloadInfo();
        model.adPreloadInfo.parseJson(json.optJSONObject(StringDeobfuscator.decode(new byte[]{}, 64)));
        model.adSplashInfo = new AdInfo.AdSplashInfo();
        model.adSplashInfo.parseJson(json.optJSONObject(StringDeobfuscator.decode(new byte[]{}, 147)));
        model.adBannerInfo = new AdInfo.AdBannerInfo();
        model.adBannerInfo.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 74)));
        model.adDrawInfo = new AdInfo.AdDrawInfo();
        model.adDrawInfo.parseJson(json.optJSONObject(StringDeobfuscator.decode(new byte[]{}, 17)));
        model.adStyleInfo = new AdStyleInfo();
        model.adStyleInfo.parseJson(json.optJSONObject(StringDeobfuscator.decode(new byte[]{}, 68)));
        // A second, independent AdStyleInfo instance, filled from its own key.
        model.adStyleInfo2 = new AdStyleInfo();
        model.adStyleInfo2.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 78)));
        model.adAggregateInfo = new AdInfo.AdAggregateInfo();
        model.adAggregateInfo.parseJson(json.optJSONObject(StringDeobfuscator.decode(new byte[]{}, 39)));
        model.adRewardInfo = new AdInfo.AdRewardInfo();
        model.adRewardInfo.parseJson(json.optJSONObject(StringDeobfuscator.decode(new byte[]{}, 116)));
        // Same JSON-null-to-empty rule as downloadFilePath and downloadId.
        model.serverExt = json.optString(StringDeobfuscator.decode(new byte[]{}, 242));
        if (JSONObject.NULL.toString().equals(model.serverExt)) {
            model.serverExt = "";
        }
        model.adStyleConfInfo = new AdInfo.AdStyleConfInfo();
        model.adStyleConfInfo.parseJson(json.optJSONObject(StringDeobfuscator.decode(new byte[]{}, 170)));
        model.fullScreenVideoInfo = new AdInfo.FullScreenVideoInfo();
        model.fullScreenVideoInfo.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 71)));
        model.adFeedInfo = new AdInfo.AdFeedInfo();
        model.adFeedInfo.parseJson(json.optJSONObject(StringDeobfuscator.decode(new byte[]{}, 225)));
        model.adInsertScreenInfo = new AdInfo.AdInsertScreenInfo();
        model.adInsertScreenInfo.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 87)));
        model.adProductInfo = new AdProductInfo();
        model.adProductInfo.parseJson(json.optJSONObject(StringDeobfuscator.decode(new byte[]{}, 93)));
        // Defaults to 0 when absent; the writer omits this field whenever it is 0.
        model.ocpcActionType = json.optInt(StringDeobfuscator.decode(new byte[]{}, 23));
        model.adMatrixInfo = new AdMatrixInfo();
        model.adMatrixInfo.parseJson(json.optJSONObject(StringDeobfuscator.decode(new byte[]{}, 80)));
        model.trace = json.optString(StringDecoder.decode(new byte[]{}, 143));
        // The last field read. Like every string field here, it is never left null after a parse
        // with non-null input.
        if (JSONObject.NULL.toString().equals(model.trace)) {
            model.trace = "";
        }
    }

    /**
     * Fills the target object and returns it, overwriting any keys already present with the same
     * names. The order of put calls has no effect on the result, since each key is written at most
     * once.
     */
    private static JSONObject toJson(AdInfo model, JSONObject json) {
        // Lets callers pass null to get a fresh object instead of supplying one.
        if (json == null) {
            json = new JSONObject();
        }
        // Nested models are passed to putModel unconditionally; what happens for a null model
        // depends on that helper.
        com.kwad.sdk.utils.JsonHelper.putModel(json, StringDeobfuscator.decode(new byte[]{}, 164), model.adBaseInfo);
        com.kwad.sdk.utils.JsonHelper.putModel(json, StringDecoder.decode(new byte[]{}, 152), model.advertiserInfo);
        com.kwad.sdk.utils.JsonHelper.putModel(json, StringDecoder.decode(new byte[]{}, 55), model.adConversionInfo);
        com.kwad.sdk.utils.JsonHelper.putModel(json, StringDeobfuscator.decode(new byte[]{}, 7), model.adMaterialInfo);
        // The whole list is handed to putValue as one value, with no per-item conversion done
        // here.
        com.kwad.sdk.utils.JsonHelper.putValue(json, StringDeobfuscator.decode(new byte[]{}, 67), model.adTrackInfoList);
        com.kwad.sdk.utils.JsonHelper.putModel(json, StringDeobfuscator.decode(new byte[]{}, 131), model.downloadSafeInfo);
        com.kwad.sdk.utils.JsonHelper.putModel(json, StringDecoder.decode(new byte[]{}, 196), model.unDownloadConf);
        // Scalars equal to their defaults are left out, the same values parseAdInfo falls back to
        // when a key is absent. For example, status 0 adds no key, while status 3 adds one with
        // value 3.
        if (model.status != 0) {
            com.kwad.sdk.utils.JsonHelper.putValue(json, StringDeobfuscator.decode(new byte[]{}, 148), model.status);
        }
        if (model.progress != 0) {
            com.kwad.sdk.utils.JsonHelper.putValue(json, StringDeobfuscator.decode(new byte[]{}, 59), model.progress);
        }
        if (model.soFarBytes != 0) {
            com.kwad.sdk.utils.JsonHelper.putValue(json, StringDeobfuscator.decode(new byte[]{}, 219), model.soFarBytes);
        }
        if (model.totalBytes != 0) {
            com.kwad.sdk.utils.JsonHelper.putValue(json, StringDeobfuscator.decode(new byte[]{}, 96), model.totalBytes);
        }
        // Both null and "" are skipped, so an empty path never appears in the output.
        // parseAdInfo's JSON-null case also produces "".
        if (model.downloadFilePath != null && !model.downloadFilePath.equals("")) {
            com.kwad.sdk.utils.JsonHelper.putValue(json, StringDeobfuscator.decode(new byte[]{}, 222), model.downloadFilePath);
        }
        if (model.downloadId != null && !model.downloadId.equals("")) {
            com.kwad.sdk.utils.JsonHelper.putValue(json, StringDeobfuscator.decode(new byte[]{}, 127), model.downloadId);
        }
        if (model.mStartDownloadTime != 0) {
            com.kwad.sdk.utils.JsonHelper.putValue(json, StringDecoder.decode(new byte[]{}, 99), model.mStartDownloadTime);
        }
        // Only true is written; false flags add no key.
        if (model.isAllowVideoAutoPlay) {
            com.kwad.sdk.utils.JsonHelper.putValue(json, StringDeobfuscator.decode(new byte[]{}, 26), model.isAllowVideoAutoPlay);
        }
        if (model.ksUaPattern) {
            com.kwad.sdk.utils.JsonHelper.putValue(json, StringDeobfuscator.decode(new byte[]{}, 68), model.ksUaPattern);
        }
        if (model.unionMark) {
            com.kwad.sdk.utils.JsonHelper.putValue(json, StringDeobfuscator.decode(new byte[]{}, 145), model.unionMark);
        }
        com.kwad.sdk.utils.JsonHelper.putModel(json, StringDeobfuscator.decode(new byte[]{}, 202), model.adPreloadInfo);
        com.kwad.sdk.utils.JsonHelper.putModel(json, StringDeobfuscator.decode(new byte[]{}, 114), model.adSplashInfo);
        com.kwad.sdk.utils.JsonHelper.putModel(json, StringDecoder.decode(new byte[]{}, 224), model.adBannerInfo);
        com.kwad.sdk.utils.JsonHelper.putModel(json, StringDecoder.decode(new byte[]{}, 82), model.adDrawInfo);
        com.kwad.sdk.utils.JsonHelper.putModel(json, StringDeobfuscator.decode(new byte[]{}, 121), model.adStyleInfo);
        com.kwad.sdk.utils.JsonHelper.putModel(json, StringDecoder.decode(new byte[]{}, 105), model.adStyleInfo2);
        com.kwad.sdk.utils.JsonHelper.putModel(json, StringDeobfuscator.decode(new byte[]{}, 46), model.adAggregateInfo);
        com.kwad.sdk.utils.JsonHelper.putModel(json, StringDecoder.decode(new byte[]{}, 79), model.adRewardInfo);
        // Written only when non-null and non-empty, like the other string fields.
        if (model.serverExt != null && !model.serverExt.equals("")) {
            com.kwad.sdk.utils.JsonHelper.putValue(json, StringDecoder.decode(new byte[]{}, 17), model.serverExt);
        }
        com.kwad.sdk.utils.JsonHelper.putModel(json, StringDecoder.decode(new byte[]{}, 170), model.adStyleConfInfo);
        com.kwad.sdk.utils.JsonHelper.putModel(json, StringDecoder.decode(new byte[]{}, 229), model.fullScreenVideoInfo);
        com.kwad.sdk.utils.JsonHelper.putModel(json, StringDecoder.decode(new byte[]{}, 121), model.adFeedInfo);
        com.kwad.sdk.utils.JsonHelper.putModel(json, StringDeobfuscator.decode(new byte[]{}, 6), model.adInsertScreenInfo);
        com.kwad.sdk.utils.JsonHelper.putModel(json, StringDecoder.decode(new byte[]{}, 223), model.adProductInfo);
        // A zero action type is omitted, matching the 0 default used when reading.
        if (model.ocpcActionType != 0) {
            com.kwad.sdk.utils.JsonHelper.putValue(json, StringDecoder.decode(new byte[]{}, 40), model.ocpcActionType);
        }
        com.kwad.sdk.utils.JsonHelper.putModel(json, StringDeobfuscator.decode(new byte[]{}, 179), model.adMatrixInfo);
        // An empty or null trace is left out entirely.
        if (model.trace != null && !model.trace.equals("")) {
            com.kwad.sdk.utils.JsonHelper.putValue(json, StringDeobfuscator.decode(new byte[]{}, 22), model.trace);
        }
        // Same object the caller passed in, unless it was null.
        return json;
    }
}
