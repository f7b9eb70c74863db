/*
 * Reads and writes a TachikomaPageParams' url, title and show-back flag as JSON. parseJson
 * normalizes the strings to "" when they are absent or null-valued. toJson emits only non-empty
 * strings and a true flag, so its output parses back to the same values.
 */
package com.kwad.sdk.core.json.parser;

import app.StringDecoder.app.PlaceholderStub.PlaceholderStub.ByteArrayStringDecoder;

import com.textcodec.internal.impl.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;

import org.json.JSONObject;

public final class TachikomaPageHolder implements JsonParser {
  @Override
  public final void parseJson(JsonModel model, JSONObject jsonObject) {
    // Any model other than TachikomaPageParams makes this cast throw ClassCastException.
    parseJson((com.kwad.components.core.webview.tachikoma.model.TachikomaPageParams) model, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
    return toJson((com.kwad.components.core.webview.tachikoma.model.TachikomaPageParams) model, jsonObject);
  }

  private static void parseJson(com.kwad.components.core.webview.tachikoma.model.TachikomaPageParams pageParams, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    pageParams.url = jsonObject.optString(ByteArrayStringDecoder.decode(new byte[] {}, 247));
    // Text reading null becomes "", so url is never null after parsing a non-null object; title
    // gets the same treatment.
    if (JSONObject.NULL.toString().equals(pageParams.url)) {
      pageParams.url = "";
    }
    pageParams.title = jsonObject.optString(ByteArrayStringDecoder.decode(new byte[] {}, 123));
    if (JSONObject.NULL.toString().equals(pageParams.title)) {
      pageParams.title = "";
    }
    // The flag is false when the key is missing or not a boolean.
    pageParams.showBack = jsonObject.optBoolean(StringDecoder.decode(new byte[] {}, 211));
  }

  private static JSONObject toJson(com.kwad.components.core.webview.tachikoma.model.TachikomaPageParams pageParams, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    String str = pageParams.url;
    // A url of null or "" produces no key.
    if (str != null && !str.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, ByteArrayStringDecoder.decode(new byte[] {}, 172), pageParams.url);
    }
    str = pageParams.title;
    if (str != null && !str.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, ByteArrayStringDecoder.decode(new byte[] {}, 164), pageParams.title);
    }
    // false is left implicit by omitting the key.
    if (pageParams.showBack) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[] {}, 12), pageParams.showBack);
    }
    return jsonObject;
  }
}
