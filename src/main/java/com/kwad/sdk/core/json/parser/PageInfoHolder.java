/*
 * Transfers a PageInfo's single page type between the model and a JSONObject, leaving it out of
 * the output when it is 0.
 */
package com.kwad.sdk.core.json.parser;

import app.StringDecoder.app.PlaceholderStub.PlaceholderStub.ByteArrayStringDecoder;

import com.textcodec.internal.impl.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.PageInfo;

import org.json.JSONObject;

public final class PageInfoHolder implements JsonParser {
  @Override
  public final void parseJson(JsonModel model, JSONObject jsonObject) {
    parseJson((PageInfo) model, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
    return toJson((PageInfo) model, jsonObject);
  }

  private static void parseJson(PageInfo pageInfo, JSONObject jsonObject) {
    // Null input is ignored, and the current page type is kept.
    if (jsonObject == null) {
      return;
    }
    // Missing or non-numeric values become 0.
    pageInfo.pageType = jsonObject.optInt(ByteArrayStringDecoder.decode(new byte[] {}, 221));
  }

  private static JSONObject toJson(PageInfo pageInfo, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    int i = pageInfo.pageType;
    // A 0 type is dropped, and parseJson reads the absent key back as 0, so the value survives a
    // round trip.
    if (i != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[] {}, 176), i);
    }
    return jsonObject;
  }
}
