/*
 * Converts an AdTemplate to and from an org.json JSONObject, field by field, with each JSON key
 * produced at run time by a StringDecoder or SecondaryStringDecoder call. parseJson and toJson are
 * the JsonParser entry points, and each only casts the model and delegates to one private static
 * worker. The reader takes every scalar with the lenient opt* getters, so absent keys give zero,
 * false or an empty string, and it rebuilds the ad list and the nested models as new objects. The
 * writer mostly skips fields still at zero, false or empty, writes a fixed set of fields
 * unconditionally, and hands nested models to JsonUtils.putJsonModel.
 */
package com.kwad.sdk.core.json.parser;

import guard.strings.primary.decoder.StringDecoder;

import com.guard.strings.decoder.SecondaryStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.json.BaseJsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdStatusInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;
import com.kwad.sdk.core.response.model.PageInfo;
import com.kwad.sdk.core.response.model.VideoPlayerStatus;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stateless converter: it holds no fields, so one instance can serve any number of templates,
 * provided each model passed in really is an AdTemplate.
 */
public final class AdTemplateJsonConverter implements JsonParser {
   /**
    * Overwrites the template's fields in place from json; when json is null it returns at once and
    * leaves the template exactly as it was, not reset to defaults.
    */
   private static void parseAdTemplate(AdTemplate template, JSONObject json) {
      if (json != null) {
         // optString gives "" for a missing key but turns an explicit JSON null into the text
         // "null", so the next check maps that text back to "" (e.g. {key: null} yields "" rather
         // than "null").
         template.mOriginJString = json.optString(StringDecoder.decode(new byte[]{}, 157));
         if (JSONObject.NULL.toString().equals(template.mOriginJString)) {
            template.mOriginJString = "";
         }

         template.posId = json.optLong(StringDecoder.decode(new byte[]{}, 34));
         template.adStyle = json.optInt(StringDecoder.decode(new byte[]{}, 195));
         template.type = json.optInt(SecondaryStringDecoder.decode(new byte[]{}, 116));
         template.subType = json.optInt(SecondaryStringDecoder.decode(new byte[]{}, 241));
         template.defaultType = json.optInt(SecondaryStringDecoder.decode(new byte[]{}, 145));
         template.contentType = json.optInt(StringDecoder.decode(new byte[]{}, 64));
         // The list is replaced on every parse rather than appended to, so parsing twice into one
         // template does not duplicate entries; with no array present it stays empty rather than
         // null.
         template.adInfoList = new ArrayList();
         JSONArray array = json.optJSONArray(SecondaryStringDecoder.decode(new byte[]{}, 4));
         if (array != null) {
            for(int i = 0; i < array.length(); ++i) {
               // One AdInfo per array slot, in array order; optJSONObject(i) returns null for a
               // slot that is not an object, and that null is handed to AdInfo.parseJson as is.
               BaseJsonModel adInfo = new AdInfo();
               adInfo.parseJson(array.optJSONObject(i));
               ((List) template.adInfoList).add(adInfo);
            }
         }

         template.impAdExtra = json.optString(SecondaryStringDecoder.decode(new byte[]{}, 37));
         if (JSONObject.NULL.toString().equals(template.impAdExtra)) {
            template.impAdExtra = "";
         }

         template.llsid = json.optLong(StringDecoder.decode(new byte[]{}, 82));
         template.mIsFromContent = json.optBoolean(StringDecoder.decode(new byte[]{}, 41));
         template.extra = json.optString(SecondaryStringDecoder.decode(new byte[]{}, 93));
         if (JSONObject.NULL.toString().equals(template.extra)) {
            template.extra = "";
         }

         template.mUniqueId = json.optString(SecondaryStringDecoder.decode(new byte[]{}, 178));
         if (JSONObject.NULL.toString().equals(template.mUniqueId)) {
            template.mUniqueId = "";
         }

         template.mBidEcpm = json.optLong(StringDecoder.decode(new byte[]{}, 126));
         // Each nested model is always a fresh instance, even when its key is absent and
         // optJSONObject passes null to parseJson, so these fields are non-null after a parse with
         // non-null json.
         template.mAdScene = new SceneImpl();
         template.mAdScene.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 26)));
         template.realShowType = json.optInt(SecondaryStringDecoder.decode(new byte[]{}, 95));
         template.mInitVoiceStatus = json.optInt(SecondaryStringDecoder.decode(new byte[]{}, 176));
         template.mMediaPlayerType = json.optInt(SecondaryStringDecoder.decode(new byte[]{}, 127));
         template.mVideoPlayerStatus = new VideoPlayerStatus();
         template.mVideoPlayerStatus.parseJson(json.optJSONObject(SecondaryStringDecoder.decode(new byte[]{}, 19)));
         // Unlike the plain optLong reads, this one and the next carry an explicit fallback,
         // parsed with new Long from a decoded string; it applies only when the key is missing or
         // its value cannot be read as a long.
         template.mOutClickTimeParam = json.optLong(StringDecoder.decode(new byte[]{}, 124), (new Long(SecondaryStringDecoder.decode(new byte[]{}, 67))).longValue());
         template.mVisibleTimeParam = json.optLong(StringDecoder.decode(new byte[]{}, 162), (new Long(SecondaryStringDecoder.decode(new byte[]{}, 54))).longValue());
         template.mIsLeftSlipStatus = json.optInt(StringDecoder.decode(new byte[]{}, 61));
         template.mPhotoResponseType = json.optInt(StringDecoder.decode(new byte[]{}, 206));
         template.mPageInfo = new PageInfo();
         template.mPageInfo.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 184)));
         // The boolean fallback comes from new Boolean on a decoded string, which is true only for
         // the text "true" in any letter case; any other text gives false.
         template.mIsForceJumpLandingPage = json.optBoolean(StringDecoder.decode(new byte[]{}, 223), (new Boolean(SecondaryStringDecoder.decode(new byte[]{}, 180))).booleanValue());
         template.mIsAudioEnable = json.optBoolean(SecondaryStringDecoder.decode(new byte[]{}, 33));
         template.mRewardVerifyCalled = json.optBoolean(StringDecoder.decode(new byte[]{}, 125));
         template.isWebViewDownload = json.optBoolean(StringDecoder.decode(new byte[]{}, 47));
         template.watched = json.optBoolean(StringDecoder.decode(new byte[]{}, 214));
         template.swipeAngle = json.optInt(SecondaryStringDecoder.decode(new byte[]{}, 216));
         template.converted = json.optBoolean(StringDecoder.decode(new byte[]{}, 178));
         // Another field with an explicit fallback; the writer later emits fromCache
         // unconditionally, so a stored false is never left to this fallback.
         template.fromCache = json.optBoolean(StringDecoder.decode(new byte[]{}, 116), (new Boolean(StringDecoder.decode(new byte[]{}, 135))).booleanValue());
         template.requestStartTime = json.optLong(StringDecoder.decode(new byte[]{}, 44));
         template.loadDataTime = json.optLong(SecondaryStringDecoder.decode(new byte[]{}, 249));
         template.showStartTime = json.optLong(SecondaryStringDecoder.decode(new byte[]{}, 147));
         template.addStartTime = json.optLong(SecondaryStringDecoder.decode(new byte[]{}, 117));
         template.showTime = json.optLong(StringDecoder.decode(new byte[]{}, 80));
         template.notNetworkRequest = json.optBoolean(SecondaryStringDecoder.decode(new byte[]{}, 222));
         template.downloadDuration = json.optLong(SecondaryStringDecoder.decode(new byte[]{}, 31));
         template.adLoadTotalTime = json.optLong(StringDecoder.decode(new byte[]{}, 234));
         template.adShowStartTimeStamp = json.optLong(SecondaryStringDecoder.decode(new byte[]{}, 151));
         template.mAdStatusInfo = new AdStatusInfo();
         template.mAdStatusInfo.parseJson(json.optJSONObject(SecondaryStringDecoder.decode(new byte[]{}, 189)));
         template.adVideoPreCacheConfig = new AdVideoPreCacheConfig();
         template.adVideoPreCacheConfig.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 43)));
         template.isNativeRewardPreview = json.optBoolean(SecondaryStringDecoder.decode(new byte[]{}, 214));
         template.mInstallApkFromSDK = json.optBoolean(SecondaryStringDecoder.decode(new byte[]{}, 235));
         template.mInstallApkFormUser = json.optBoolean(SecondaryStringDecoder.decode(new byte[]{}, 121));
         template.mClickOpenAppStore = json.optBoolean(SecondaryStringDecoder.decode(new byte[]{}, 142));
         template.mDataLoadTraceElement = json.optString(SecondaryStringDecoder.decode(new byte[]{}, 249));
         if (JSONObject.NULL.toString().equals(template.mDataLoadTraceElement)) {
            template.mDataLoadTraceElement = "";
         }

         template.mDataCacheTraceElement = json.optString(SecondaryStringDecoder.decode(new byte[]{}, 131));
         if (JSONObject.NULL.toString().equals(template.mDataCacheTraceElement)) {
            template.mDataCacheTraceElement = "";
         }

         // downLoadType takes its fallback from new Integer on a decoded string; like the other
         // fields with fallbacks, it is written by the writer even when zero.
         template.downLoadType = json.optInt(SecondaryStringDecoder.decode(new byte[]{}, 149), (new Integer(StringDecoder.decode(new byte[]{}, 185))).intValue());
      }
   }

   /**
    * Adds the template's fields to json, or to a new JSONObject when json is null, and returns
    * that object; a caller-supplied json is mutated and returned, not copied.
    */
   private static JSONObject buildAdTemplateJson(AdTemplate template, JSONObject json) {
      JSONObject result = json;
      if (json == null) {
         result = new JSONObject();
      }

      // Strings are written only when non-null and non-empty, so "" and null both leave the key
      // out, which parseAdTemplate reads back as "".
      if (template.mOriginJString != null && !template.mOriginJString.equals("")) {
         JsonUtils.putValue(result, SecondaryStringDecoder.decode(new byte[]{}, 42), template.mOriginJString);
      }

      // Numeric fields at zero are skipped; e.g. posId 0 writes no key, and optLong on the missing
      // key gives 0 again, so the value survives a round trip without being stored.
      if (template.posId != 0L) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 245), template.posId);
      }

      if (template.adStyle != 0) {
         JsonUtils.putValue(result, SecondaryStringDecoder.decode(new byte[]{}, 125), template.adStyle);
      }

      if (template.type != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 35), template.type);
      }

      if (template.subType != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 13), template.subType);
      }

      if (template.defaultType != 0) {
         JsonUtils.putValue(result, SecondaryStringDecoder.decode(new byte[]{}, 116), template.defaultType);
      }

      if (template.contentType != 0) {
         JsonUtils.putValue(result, SecondaryStringDecoder.decode(new byte[]{}, 90), template.contentType);
      }

      // The ad list is written even when empty, unlike the scalar fields around it; how JsonUtils
      // encodes the list is decided there.
      JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 243), template.adInfoList);
      if (template.impAdExtra != null && !template.impAdExtra.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 157), template.impAdExtra);
      }

      if (template.llsid != 0L) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 29), template.llsid);
      }

      if (template.mIsFromContent) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 81), template.mIsFromContent);
      }

      if (template.extra != null && !template.extra.equals("")) {
         JsonUtils.putValue(result, SecondaryStringDecoder.decode(new byte[]{}, 194), template.extra);
      }

      if (template.mUniqueId != null && !template.mUniqueId.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 56), template.mUniqueId);
      }

      if (template.mBidEcpm != 0L) {
         JsonUtils.putValue(result, SecondaryStringDecoder.decode(new byte[]{}, 29), template.mBidEcpm);
      }

      // Nested models go through putJsonModel with no null check here; what happens for a null
      // model is left to JsonUtils.
      JsonUtils.putJsonModel(result, StringDecoder.decode(new byte[]{}, 169), template.mAdScene);
      if (template.realShowType != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 114), template.realShowType);
      }

      if (template.mInitVoiceStatus != 0) {
         JsonUtils.putValue(result, SecondaryStringDecoder.decode(new byte[]{}, 5), template.mInitVoiceStatus);
      }

      if (template.mMediaPlayerType != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 66), template.mMediaPlayerType);
      }

      JsonUtils.putJsonModel(result, SecondaryStringDecoder.decode(new byte[]{}, 63), template.mVideoPlayerStatus);
      // These two times are written without a zero check because parseAdTemplate reads them with
      // explicit fallbacks; a missing key would come back as that fallback instead of the zero
      // that was stored.
      JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 50), template.mOutClickTimeParam);
      JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 21), template.mVisibleTimeParam);
      if (template.mIsLeftSlipStatus != 0) {
         JsonUtils.putValue(result, SecondaryStringDecoder.decode(new byte[]{}, 248), template.mIsLeftSlipStatus);
      }

      if (template.mPhotoResponseType != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 227), template.mPhotoResponseType);
      }

      JsonUtils.putJsonModel(result, SecondaryStringDecoder.decode(new byte[]{}, 156), template.mPageInfo);
      // Written even when false, for the same reason: the reader's fallback for this flag, not
      // false, would apply if the key were left out.
      JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 206), template.mIsForceJumpLandingPage);
      if (template.mIsAudioEnable) {
         JsonUtils.putValue(result, SecondaryStringDecoder.decode(new byte[]{}, 84), template.mIsAudioEnable);
      }

      if (template.mRewardVerifyCalled) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 235), template.mRewardVerifyCalled);
      }

      if (template.isWebViewDownload) {
         JsonUtils.putValue(result, SecondaryStringDecoder.decode(new byte[]{}, 174), template.isWebViewDownload);
      }

      if (template.watched) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 122), template.watched);
      }

      if (template.swipeAngle != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 79), template.swipeAngle);
      }

      if (template.converted) {
         JsonUtils.putValue(result, SecondaryStringDecoder.decode(new byte[]{}, 80), template.converted);
      }

      // fromCache is always emitted, keeping a stored false distinct from the fallback
      // parseAdTemplate uses when the key is absent.
      JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 68), template.fromCache);
      if (template.requestStartTime != 0L) {
         JsonUtils.putValue(result, SecondaryStringDecoder.decode(new byte[]{}, 95), template.requestStartTime);
      }

      if (template.loadDataTime != 0L) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 172), template.loadDataTime);
      }

      if (template.showStartTime != 0L) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 245), template.showStartTime);
      }

      if (template.addStartTime != 0L) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 151), template.addStartTime);
      }

      if (template.showTime != 0L) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 117), template.showTime);
      }

      if (template.notNetworkRequest) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 187), template.notNetworkRequest);
      }

      if (template.downloadDuration != 0L) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 127), template.downloadDuration);
      }

      if (template.adLoadTotalTime != 0L) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 99), template.adLoadTotalTime);
      }

      if (template.adShowStartTimeStamp != 0L) {
         JsonUtils.putValue(result, SecondaryStringDecoder.decode(new byte[]{}, 76), template.adShowStartTimeStamp);
      }

      JsonUtils.putJsonModel(result, StringDecoder.decode(new byte[]{}, 225), template.mAdStatusInfo);
      JsonUtils.putJsonModel(result, StringDecoder.decode(new byte[]{}, 239), template.adVideoPreCacheConfig);
      if (template.isNativeRewardPreview) {
         JsonUtils.putValue(result, SecondaryStringDecoder.decode(new byte[]{}, 112), template.isNativeRewardPreview);
      }

      if (template.mInstallApkFromSDK) {
         JsonUtils.putValue(result, SecondaryStringDecoder.decode(new byte[]{}, 164), template.mInstallApkFromSDK);
      }

      if (template.mInstallApkFormUser) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 44), template.mInstallApkFormUser);
      }

      if (template.mClickOpenAppStore) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 77), template.mClickOpenAppStore);
      }

      if (template.mDataLoadTraceElement != null && !template.mDataLoadTraceElement.equals("")) {
         JsonUtils.putValue(result, SecondaryStringDecoder.decode(new byte[]{}, 1), template.mDataLoadTraceElement);
      }

      if (template.mDataCacheTraceElement != null && !template.mDataCacheTraceElement.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 126), template.mDataCacheTraceElement);
      }

      // downLoadType is written last and unconditionally, matching the explicit integer fallback
      // on the read side.
      JsonUtils.putValue(result, SecondaryStringDecoder.decode(new byte[]{}, 28), template.downLoadType);
      // The same object is returned that was filled, so a caller's json and the return value refer
      // to one instance.
      return result;
   }

   /**
    * Casts to AdTemplate, so any other JsonModel type fails with ClassCastException before any
    * field is touched.
    */
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      parseAdTemplate((AdTemplate)model, json);
   }

   /**
    * Same cast as parseJson; json may be null, in which case the returned object is newly created
    * by buildAdTemplateJson.
    */
   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return buildAdTemplateJson((AdTemplate)model, json);
   }
}
