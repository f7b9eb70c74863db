/*
 * Converts a WebViewParams2's url, title, integer type and source between the model and a
 * JSONObject. Strings come back as "" rather than null, and ints come back as 0 when missing.
 * toJson writes only values that differ from those defaults. For example, an object with url set
 * and type 0 gives one key, and parsing it back restores type 0.
 */
package com.kwad.sdk.core.json.parser;

import app.StringDecoder.app.PlaceholderStub.PlaceholderStub.ByteArrayStringDecoder;

import com.textcodec.internal.impl.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;

import org.json.JSONObject;

public final class WebViewParamsHolder implements JsonParser {
  @Override
  public final void parseJson(JsonModel model, JSONObject jsonObject) {
    // Models other than WebViewParams2 make this cast throw ClassCastException.
    parseJson((com.kwad.components.core.webview.params.WebViewParams2) model, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
    return toJson((com.kwad.components.core.webview.params.WebViewParams2) model, jsonObject);
  }

  private static void parseJson(com.kwad.components.core.webview.params.WebViewParams2 webViewParams, JSONObject jsonObject) {
    // Null input changes nothing.
    if (jsonObject == null) {
      return;
    }
    webViewParams.url = jsonObject.optString(ByteArrayStringDecoder.decode(new byte[] {}, 215));
    // A value whose text is null is stored as "" here, and the same applies to title and source.
    if (JSONObject.NULL.toString().equals(webViewParams.url)) {
      webViewParams.url = "";
    }
    webViewParams.title = jsonObject.optString(ByteArrayStringDecoder.decode(new byte[] {}, 42));
    if (JSONObject.NULL.toString().equals(webViewParams.title)) {
      webViewParams.title = "";
    }
    // optInt returns 0 for an absent or unreadable type.
    webViewParams.type = jsonObject.optInt(StringDecoder.decode(new byte[] {}, 241));
    webViewParams.source = jsonObject.optString(ByteArrayStringDecoder.decode(new byte[] {}, 6));
    if (JSONObject.NULL.toString().equals(webViewParams.source)) {
      webViewParams.source = "";
    }
  }

  private static JSONObject toJson(com.kwad.components.core.webview.params.WebViewParams2 webViewParams, JSONObject jsonObject) {
    if (jsonObject == null) {
      // A caller-supplied object is filled in place and returned.
      jsonObject = new JSONObject();
    }
    String str = webViewParams.url;
    if (str != null && !str.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, ByteArrayStringDecoder.decode(new byte[] {}, 58), webViewParams.url);
    }
    str = webViewParams.title;
    if (str != null && !str.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, ByteArrayStringDecoder.decode(new byte[] {}, 241), webViewParams.title);
    }
    int i = webViewParams.type;
    // A zero type is skipped, and parseJson's default brings it back as 0.
    if (i != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[] {}, 20), i);
    }
    str = webViewParams.source;
    // source follows the same rule as url and title: null or "" means no key.
    if (str != null && !str.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[] {}, 30), webViewParams.source);
    }
    return jsonObject;
  }
}
