/*
 * Converts between a JSON object and an AdMatrixInfo.AdDataV2 model through the JsonParser
 * interface: parseJson fills the model from JSON, and toJson writes the model back out. Both entry
 * points cast the generic JsonModel to AdDataV2 and pass it to a private static helper, so any
 * other model type fails with a ClassCastException. Reading builds a fresh template list and a
 * fresh sub-model for each section, then lets each sub-model read its own section through its
 * parseJson. Writing stores the list with JsonUtils.putValue and each sub-model with
 * JsonUtils.putModel. The parser keeps no state of its own, and every key is produced by a decode
 * call at the point of use.
 */
package com.kwad.sdk.core.json.parser;

import com.strings.runtime.decoder.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import encoded.strings.runtime.decoder.internal.EncodedStrings;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads and writes {@link AdMatrixInfo.AdDataV2} from and to JSON.
 */
public final class AdMatrixInfoParser implements JsonParser {
    /**
     * Fills the given model in place and returns nothing, so callers read the result from the
     * model itself; a null JSON object leaves the model exactly as it was.
     */
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        parseAdData((AdMatrixInfo.AdDataV2) model, jSONObject);
    }

    /**
     * The result is either the caller's object with the model's entries added or, when null is
     * passed, a newly created object, so callers must use the returned reference rather than
     * assume their argument was filled.
     */
    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return writeAdData((AdMatrixInfo.AdDataV2) model, jSONObject);
    }

    /**
     * Replaces rather than merges: every field set here gets a new object before parsing, so
     * values left in the model from an earlier parse are discarded even for sections that are
     * absent from this JSON.
     */
    private static void parseAdData(AdMatrixInfo.AdDataV2 adDataV2, JSONObject jSONObject) {
        // Returning before any assignment means a null input does not reset a model that was
        // parsed earlier; its old list and sub-models stay in place.
        if (jSONObject == null) {
            return;
        }
        // The list is replaced before the array lookup, so when the key is missing or its value is
        // not an array (optJSONArray then gives null), the field ends up as an empty list rather
        // than null or the previous list.
        adDataV2.templateDataList = new ArrayList();
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode(new byte[]{}, 114));
        if (optJSONArray != null) {
            // One TemplateData is added for every index, keeping the array's order; for example,
            // an array of three elements yields a list of size three, with element 0 at position
            // 0.
            for (int i = 0; i < optJSONArray.length(); i++) {
                AdMatrixInfo.TemplateData templateData = new AdMatrixInfo.TemplateData();
                // optJSONObject gives null for an element that is not a JSON object, yet the entry
                // is still added, so how such an element is represented depends on TemplateData's
                // own parseJson.
                templateData.parseJson(optJSONArray.optJSONObject(i));
                adDataV2.templateDataList.add(templateData);
            }
        }
        // Each section follows the same two steps: create the sub-model and assign it, then parse.
        // optJSONObject gives null for a missing or non-object key, so the field still holds a new
        // instance after this method even when its section is absent; what that instance contains
        // then is decided by its own parseJson.
        adDataV2.bottomBannerInfo = new AdMatrixInfo.BottomBannerInfo();
        adDataV2.bottomBannerInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, 224)));
        adDataV2.actionBarInfo = new AdMatrixInfo.ActionBarInfoNew();
        adDataV2.actionBarInfo.parseJson(jSONObject.optJSONObject(EncodedStrings.decode(new byte[]{}, 91)));
        adDataV2.aggregationCardInfo = new AdMatrixInfo.AggregationCardInfo();
        adDataV2.aggregationCardInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, 234)));
        // BaseMatrixTemplate backs many plain sections here, each with its own instance, so
        // filling one of them never changes another.
        adDataV2.halfCardInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.halfCardInfo.parseJson(jSONObject.optJSONObject(EncodedStrings.decode(new byte[]{}, 209)));
        adDataV2.endCardInfo = new AdMatrixInfo.EndCardInfo();
        adDataV2.endCardInfo.parseJson(jSONObject.optJSONObject(EncodedStrings.decode(new byte[]{}, 38)));
        adDataV2.interstitialCardInfo = new AdMatrixInfo.InterstitialCardInfo();
        adDataV2.interstitialCardInfo.parseJson(jSONObject.optJSONObject(EncodedStrings.decode(new byte[]{}, 165)));
        adDataV2.feedInfo = new AdMatrixInfo.FeedInfo();
        adDataV2.feedInfo.parseJson(jSONObject.optJSONObject(EncodedStrings.decode(new byte[]{}, 245)));
        adDataV2.feedTKCardInfo = new AdMatrixInfo.FeedTKInfo();
        adDataV2.feedTKCardInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, 46)));
        adDataV2.drawTKCardInfo = new AdMatrixInfo.DrawTKInfo();
        adDataV2.drawTKCardInfo.parseJson(jSONObject.optJSONObject(EncodedStrings.decode(new byte[]{}, 52)));
        // FeedInfo is used for feedInfo and both live fields, and each gets a separate instance,
        // so the three sections parse independently despite sharing a type.
        adDataV2.adUnionFeedLiveMediaInfo = new AdMatrixInfo.FeedInfo();
        adDataV2.adUnionFeedLiveMediaInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, 218)));
        adDataV2.adUnionFeedLiveTemplateInfo = new AdMatrixInfo.FeedInfo();
        adDataV2.adUnionFeedLiveTemplateInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, 136)));
        adDataV2.nativeAdInfo = new AdMatrixInfo.NativeMatrixAdInfo();
        adDataV2.nativeAdInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, 4)));
        adDataV2.complianceCardInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.complianceCardInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, 218)));
        adDataV2.downloadConfirmCardInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.downloadConfirmCardInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, 197)));
        adDataV2.splashInfo = new AdMatrixInfo.SplashInfo();
        adDataV2.splashInfo.parseJson(jSONObject.optJSONObject(EncodedStrings.decode(new byte[]{}, 177)));
        adDataV2.neoVideoInfo = new AdMatrixInfo.NeoVideoInfo();
        adDataV2.neoVideoInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, 192)));
        adDataV2.fullScreenInfo = new AdMatrixInfo.FullScreenInfo();
        adDataV2.fullScreenInfo.parseJson(jSONObject.optJSONObject(EncodedStrings.decode(new byte[]{}, 130)));
        adDataV2.middleTKCardInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.middleTKCardInfo.parseJson(jSONObject.optJSONObject(EncodedStrings.decode(new byte[]{}, 94)));
        adDataV2.actionBarTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.actionBarTKInfo.parseJson(jSONObject.optJSONObject(EncodedStrings.decode(new byte[]{}, 232)));
        adDataV2.topBarTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.topBarTKInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, 211)));
        adDataV2.splashPlayCardTKInfo = new AdMatrixInfo.SplashPlayCardTKInfo();
        adDataV2.splashPlayCardTKInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, 21)));
        adDataV2.splashEndCardTKInfo = new AdMatrixInfo.SplashEndCardTKInfo();
        adDataV2.splashEndCardTKInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, 118)));
        adDataV2.topFloorTKInfo = new AdMatrixInfo.TopFloorTKInfo();
        adDataV2.topFloorTKInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, 2)));
        adDataV2.activityMiddlePageInfo = new AdMatrixInfo.ActivityMiddlePageInfo();
        adDataV2.activityMiddlePageInfo.parseJson(jSONObject.optJSONObject(EncodedStrings.decode(new byte[]{}, 13)));
        adDataV2.bannerTKInfo = new AdMatrixInfo.AdBannerTKInfo();
        adDataV2.bannerTKInfo.parseJson(jSONObject.optJSONObject(EncodedStrings.decode(new byte[]{}, 44)));
        adDataV2.confirmTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.confirmTKInfo.parseJson(jSONObject.optJSONObject(EncodedStrings.decode(new byte[]{}, 167)));
        adDataV2.playendTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.playendTKInfo.parseJson(jSONObject.optJSONObject(EncodedStrings.decode(new byte[]{}, 45)));
        adDataV2.activityTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.activityTKInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, 115)));
        adDataV2.neoTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.neoTKInfo.parseJson(jSONObject.optJSONObject(EncodedStrings.decode(new byte[]{}, 123)));
        // The reward-related sections each get a dedicated model type, unlike the plain template
        // sections above, so their field-level parsing lives in those types and not in this class.
        adDataV2.rewardVideoInteractInfo = new AdMatrixInfo.RewardVideoInteractInfo();
        adDataV2.rewardVideoInteractInfo.parseJson(jSONObject.optJSONObject(EncodedStrings.decode(new byte[]{}, 105)));
        adDataV2.rewardVideoTaskInfo = new AdMatrixInfo.RewardVideoTaskInfo();
        adDataV2.rewardVideoTaskInfo.parseJson(jSONObject.optJSONObject(EncodedStrings.decode(new byte[]{}, 180)));
        adDataV2.rewardWebTaskCloseInfo = new AdMatrixInfo.RewardWebTaskCloseInfo();
        adDataV2.rewardWebTaskCloseInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, 66)));
        adDataV2.merchantLiveReservationInfo = new AdMatrixInfo.MerchantLiveReservationInfo();
        adDataV2.merchantLiveReservationInfo.parseJson(jSONObject.optJSONObject(EncodedStrings.decode(new byte[]{}, 181)));
        adDataV2.pushTKInfo = new AdMatrixInfo.PushTKInfo();
        adDataV2.pushTKInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, 61)));
        adDataV2.splashActionBarInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.splashActionBarInfo.parseJson(jSONObject.optJSONObject(EncodedStrings.decode(new byte[]{}, 228)));
        adDataV2.videoLiveTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.videoLiveTKInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, 217)));
        adDataV2.preLandingPageTKInfo = new AdMatrixInfo.PreLandingPageTKInfo();
        adDataV2.preLandingPageTKInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, 132)));
        adDataV2.installedActivateInfo = new AdMatrixInfo.InstalledActivateInfo();
        adDataV2.installedActivateInfo.parseJson(jSONObject.optJSONObject(EncodedStrings.decode(new byte[]{}, 231)));
        adDataV2.videoImageTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.videoImageTKInfo.parseJson(jSONObject.optJSONObject(EncodedStrings.decode(new byte[]{}, 199)));
        adDataV2.dynamicAdStyleInfo = new AdMatrixInfo.DynamicAdStyleInfo();
        adDataV2.dynamicAdStyleInfo.parseJson(jSONObject.optJSONObject(EncodedStrings.decode(new byte[]{}, 22)));
        adDataV2.styleComponentInfo = new AdMatrixInfo.StyleComponentInfo();
        // This is the last section read. A section added to the model needs a read here and a
        // matching write in writeAdData, or it will be lost when the model is serialized through
        // toJson.
        adDataV2.styleComponentInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, 17)));
    }

    /**
     * Writes the template list and then one entry per sub-model, in the same order the sections
     * are read above, onto the given or a newly created object.
     */
    private static JSONObject writeAdData(AdMatrixInfo.AdDataV2 adDataV2, JSONObject jSONObject) {
        // Only a null argument gets a new object; otherwise this method does not clear the
        // caller's object, so entries already there remain next to the ones added below.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // The whole list is passed to putValue in one call instead of element by element, so how
        // each TemplateData is turned into JSON is decided inside JsonUtils.
        JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 83), adDataV2.templateDataList);
        // Each sub-model goes through putModel, which is left to decide what happens when a field
        // is null, for example on a model that was never filled by parseAdData.
        JsonUtils.putModel(jSONObject, EncodedStrings.decode(new byte[]{}, 22), adDataV2.bottomBannerInfo);
        JsonUtils.putModel(jSONObject, EncodedStrings.decode(new byte[]{}, 74), adDataV2.actionBarInfo);
        JsonUtils.putModel(jSONObject, StringDecoder.decode(new byte[]{}, 110), adDataV2.aggregationCardInfo);
        JsonUtils.putModel(jSONObject, EncodedStrings.decode(new byte[]{}, 63), adDataV2.halfCardInfo);
        JsonUtils.putModel(jSONObject, EncodedStrings.decode(new byte[]{}, 77), adDataV2.endCardInfo);
        JsonUtils.putModel(jSONObject, StringDecoder.decode(new byte[]{}, 6), adDataV2.interstitialCardInfo);
        JsonUtils.putModel(jSONObject, EncodedStrings.decode(new byte[]{}, 235), adDataV2.feedInfo);
        JsonUtils.putModel(jSONObject, EncodedStrings.decode(new byte[]{}, 179), adDataV2.feedTKCardInfo);
        JsonUtils.putModel(jSONObject, StringDecoder.decode(new byte[]{}, 252), adDataV2.drawTKCardInfo);
        JsonUtils.putModel(jSONObject, StringDecoder.decode(new byte[]{}, 122), adDataV2.adUnionFeedLiveMediaInfo);
        JsonUtils.putModel(jSONObject, EncodedStrings.decode(new byte[]{}, 96), adDataV2.adUnionFeedLiveTemplateInfo);
        JsonUtils.putModel(jSONObject, EncodedStrings.decode(new byte[]{}, 107), adDataV2.nativeAdInfo);
        JsonUtils.putModel(jSONObject, EncodedStrings.decode(new byte[]{}, 182), adDataV2.complianceCardInfo);
        JsonUtils.putModel(jSONObject, StringDecoder.decode(new byte[]{}, 169), adDataV2.downloadConfirmCardInfo);
        JsonUtils.putModel(jSONObject, StringDecoder.decode(new byte[]{}, 196), adDataV2.splashInfo);
        JsonUtils.putModel(jSONObject, EncodedStrings.decode(new byte[]{}, 5), adDataV2.neoVideoInfo);
        JsonUtils.putModel(jSONObject, EncodedStrings.decode(new byte[]{}, 0), adDataV2.fullScreenInfo);
        JsonUtils.putModel(jSONObject, EncodedStrings.decode(new byte[]{}, 49), adDataV2.middleTKCardInfo);
        JsonUtils.putModel(jSONObject, EncodedStrings.decode(new byte[]{}, 20), adDataV2.actionBarTKInfo);
        JsonUtils.putModel(jSONObject, StringDecoder.decode(new byte[]{}, 13), adDataV2.topBarTKInfo);
        JsonUtils.putModel(jSONObject, EncodedStrings.decode(new byte[]{}, 52), adDataV2.splashPlayCardTKInfo);
        JsonUtils.putModel(jSONObject, EncodedStrings.decode(new byte[]{}, 71), adDataV2.splashEndCardTKInfo);
        JsonUtils.putModel(jSONObject, StringDecoder.decode(new byte[]{}, 235), adDataV2.topFloorTKInfo);
        JsonUtils.putModel(jSONObject, StringDecoder.decode(new byte[]{}, 215), adDataV2.activityMiddlePageInfo);
        JsonUtils.putModel(jSONObject, StringDecoder.decode(new byte[]{}, 203), adDataV2.bannerTKInfo);
        JsonUtils.putModel(jSONObject, StringDecoder.decode(new byte[]{}, 35), adDataV2.confirmTKInfo);
        JsonUtils.putModel(jSONObject, StringDecoder.decode(new byte[]{}, 168), adDataV2.playendTKInfo);
        JsonUtils.putModel(jSONObject, EncodedStrings.decode(new byte[]{}, 109), adDataV2.activityTKInfo);
        JsonUtils.putModel(jSONObject, StringDecoder.decode(new byte[]{}, 237), adDataV2.neoTKInfo);
        // The reward sections are written the same way as the template sections, through putModel,
        // so their own model types decide their inner JSON shape.
        JsonUtils.putModel(jSONObject, StringDecoder.decode(new byte[]{}, 126), adDataV2.rewardVideoInteractInfo);
        JsonUtils.putModel(jSONObject, EncodedStrings.decode(new byte[]{}, 235), adDataV2.rewardVideoTaskInfo);
        JsonUtils.putModel(jSONObject, StringDecoder.decode(new byte[]{}, 192), adDataV2.rewardWebTaskCloseInfo);
        JsonUtils.putModel(jSONObject, StringDecoder.decode(new byte[]{}, 130), adDataV2.merchantLiveReservationInfo);
        JsonUtils.putModel(jSONObject, EncodedStrings.decode(new byte[]{}, 166), adDataV2.pushTKInfo);
        JsonUtils.putModel(jSONObject, EncodedStrings.decode(new byte[]{}, 194), adDataV2.splashActionBarInfo);
        JsonUtils.putModel(jSONObject, EncodedStrings.decode(new byte[]{}, 126), adDataV2.videoLiveTKInfo);
        JsonUtils.putModel(jSONObject, EncodedStrings.decode(new byte[]{}, 3), adDataV2.preLandingPageTKInfo);
        JsonUtils.putModel(jSONObject, EncodedStrings.decode(new byte[]{}, 87), adDataV2.installedActivateInfo);
        JsonUtils.putModel(jSONObject, StringDecoder.decode(new byte[]{}, 118), adDataV2.videoImageTKInfo);
        JsonUtils.putModel(jSONObject, EncodedStrings.decode(new byte[]{}, 133), adDataV2.dynamicAdStyleInfo);
        JsonUtils.putModel(jSONObject, StringDecoder.decode(new byte[]{}, 202), adDataV2.styleComponentInfo);
        // The same reference the caller passed in is returned when it was non-null, which lets
        // toJson hand back either the caller's object or the new one created above.
        return jSONObject;
    }
}
