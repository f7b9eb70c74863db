/*
 * Copies a coupon-activity config between a JSONObject and an SdkConfigData.CouponActiveConfig in
 * both directions. parseJson and toJson cast the generic model and pass it to readFields and
 * writeFields, which handle the same nine fields in the same order. Reading fills every field and
 * turns missing values into 0 or an empty string. Writing leaves out zero numbers and empty
 * strings, so a model that is read and then written keeps the same meaning. The three nested parts
 * go to their own parseJson on read and to JsonUtils.putModel on write.
 */
package com.kwad.sdk.core.json.parser;

import app.strings.runtime.codec.table.PlaceholderStub;

import com.kwad.sdk.contentalliance.coupon.model.ActivityInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.SdkConfigData;
import com.kwad.sdk.core.response.model.TemplateConfig;
import com.kwad.sdk.utils.JsonUtils;
import com.textcodec.runtime.decoder.StringDecoder;

import org.json.JSONObject;

public final class CouponActiveConfigParser implements JsonParser {
   /**
    * The model must be a CouponActiveConfig; any other JsonModel makes the cast throw
    * ClassCastException.
    */
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      readFields((SdkConfigData.CouponActiveConfig) model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return writeFields((SdkConfigData.CouponActiveConfig) model, json);
   }

   /**
    * A null json leaves the config untouched. Otherwise every field is overwritten: optInt gives 0
    * for a missing or non-numeric key, and optString gives an empty string for a missing key.
    */
   private static void readFields(SdkConfigData.CouponActiveConfig config, JSONObject json) {
      if (json == null) {
         return;
      }

      config.popUpShowTimeSeconds = json.optInt(PlaceholderStub.decode(new byte[0], 63));
      config.title = json.optString(StringDecoder.decode(new byte[0], 137));
      // optString yields the text "null" for JSON nulls; store an empty string instead
      if (JSONObject.NULL.toString().equals(config.title)) {
         config.title = "";
      }

      config.secondTitle = json.optString(PlaceholderStub.decode(new byte[0], 34));
      if (JSONObject.NULL.toString().equals(config.secondTitle)) {
         config.secondTitle = "";
      }

      config.bottomTitle = json.optString(StringDecoder.decode(new byte[0], 162));
      if (JSONObject.NULL.toString().equals(config.bottomTitle)) {
         config.bottomTitle = "";
      }

      config.videoThreshold = json.optInt(StringDecoder.decode(new byte[0], 207));
      config.videoSeconds = json.optInt(PlaceholderStub.decode(new byte[0], 182));
      // Each nested object is replaced with a fresh instance even when its key is absent, so any
      // earlier nested values are dropped. The instance gets null from optJSONObject when the key
      // is missing or is not an object.
      config.couponOpenConfig = new TemplateConfig();
      config.couponOpenConfig.parseJson(json.optJSONObject(PlaceholderStub.decode(new byte[0], 17)));
      config.couponInfoConfig = new TemplateConfig();
      config.couponInfoConfig.parseJson(json.optJSONObject(StringDecoder.decode(new byte[0], 168)));
      config.activityInfo = new ActivityInfo();
      config.activityInfo.parseJson(json.optJSONObject(StringDecoder.decode(new byte[0], 249)));
   }

   /**
    * Adds entries to the caller's object, or to a new one when json is null, and returns it. Zero
    * and empty fields are skipped to match the read defaults: a title of "" is not written, and
    * reading it back yields "" again.
    */
   private static JSONObject writeFields(SdkConfigData.CouponActiveConfig config, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      if (config.popUpShowTimeSeconds != 0) {
         JsonUtils.putValue(json, PlaceholderStub.decode(new byte[0], 110), config.popUpShowTimeSeconds);
      }

      if (config.title != null && !config.title.equals("")) {
         JsonUtils.putValue(json, PlaceholderStub.decode(new byte[0], 123), config.title);
      }

      if (config.secondTitle != null && !config.secondTitle.equals("")) {
         JsonUtils.putValue(json, PlaceholderStub.decode(new byte[0], 91), config.secondTitle);
      }

      if (config.bottomTitle != null && !config.bottomTitle.equals("")) {
         JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 197), config.bottomTitle);
      }

      if (config.videoThreshold != 0) {
         JsonUtils.putValue(json, PlaceholderStub.decode(new byte[0], 214), config.videoThreshold);
      }

      if (config.videoSeconds != 0) {
         JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 77), config.videoSeconds);
      }

      // The nested models are passed to putModel with no null check, unlike the scalar fields
      // above.
      JsonUtils.putModel(json, StringDecoder.decode(new byte[0], 12), config.couponOpenConfig);
      JsonUtils.putModel(json, PlaceholderStub.decode(new byte[0], 105), config.couponInfoConfig);
      JsonUtils.putModel(json, PlaceholderStub.decode(new byte[0], 94), config.activityInfo);
      return json;
   }
}
