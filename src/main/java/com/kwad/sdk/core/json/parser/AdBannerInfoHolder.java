/*
 * Copies a banner ad's three settings, two integer types and a carousel flag, between an
 * AdInfo.AdBannerInfo and a JSONObject. The public parseJson and toJson take a generic JsonModel,
 * cast it, and pass it to private typed versions. toJson leaves out default values, so parsing its
 * output restores them.
 */
package com.kwad.sdk.core.json.parser;

import app.StringDecoder.app.PlaceholderStub.PlaceholderStub.ByteArrayStringDecoder;

import com.textcodec.internal.impl.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;

import org.json.JSONObject;

public final class AdBannerInfoHolder implements JsonParser {
  @Override
  public final void parseJson(JsonModel model, JSONObject jsonObject) {
    // Any model that is not an AdInfo.AdBannerInfo makes this cast throw ClassCastException.
    parseJson((AdInfo.AdBannerInfo) model, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
    return toJson((AdInfo.AdBannerInfo) model, jsonObject);
  }

  private static void parseJson(AdInfo.AdBannerInfo adBannerInfo, JSONObject jsonObject) {
    // A null object leaves every field as it was instead of resetting it.
    if (jsonObject == null) {
      return;
    }
    // optInt yields 0 when the key is missing or its value cannot be read as a number, and 0 is
    // what toJson omits.
    adBannerInfo.videoSoundType = jsonObject.optInt(StringDecoder.decode(new byte[] {}, 73));
    adBannerInfo.videoAutoPlayType = jsonObject.optInt(StringDecoder.decode(new byte[] {}, 69));
    adBannerInfo.isSupportCarousel = jsonObject.optBoolean(StringDecoder.decode(new byte[] {}, 3));
  }

  private static JSONObject toJson(AdInfo.AdBannerInfo adBannerInfo, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    int i = adBannerInfo.videoSoundType;
    if (i != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, ByteArrayStringDecoder.decode(new byte[] {}, 253), i);
    }
    i = adBannerInfo.videoAutoPlayType;
    if (i != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[] {}, 172), i);
    }
    if (adBannerInfo.isSupportCarousel) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[] {}, 10), adBannerInfo.isSupportCarousel);
    }
    return jsonObject;
  }
}
