/*
 * Moves WebViewJsParams between a JSONObject and the model: a flag, a URL, an integer type and a
 * nested WebCardConfig. parseJson and toJson cast the model and pass it to readFields and
 * writeFields. The defaults match in both directions: false, an empty URL and 0 are left out on
 * write and come back from optBoolean, optString and optInt on read.
 */
package com.kwad.sdk.core.json.parser;

import app.strings.runtime.codec.table.PlaceholderStub;

import com.kwad.components.core.webview.jshandler.WebViewJsHandler.WebViewJsParams;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.webview.handler.model.WebCardConfig;
import com.kwad.sdk.utils.JsonUtils;
import com.textcodec.runtime.decoder.StringDecoder;

import org.json.JSONObject;

public final class WebViewParamsParser implements JsonParser {
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      readFields((WebViewJsParams) model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return writeFields((WebViewJsParams) model, json);
   }

   private static void readFields(WebViewJsParams params, JSONObject json) {
      if (json == null) {
         return;
      }

      // optBoolean gives false for a missing key, which matches a write that leaves out false.
      params.enabled = json.optBoolean(PlaceholderStub.decode(new byte[0], 110));
      params.url = json.optString(PlaceholderStub.decode(new byte[0], 155));
      // optString yields the text "null" for JSON nulls; store an empty string instead
      if (JSONObject.NULL.toString().equals(params.url)) {
         params.url = "";
      }

      params.type = json.optInt(StringDecoder.decode(new byte[0], 206));
      // After a read the nested config is always a new instance. It receives null when its key is
      // missing or is not an object.
      params.webCardConfig = new WebCardConfig();
      params.webCardConfig.parseJson(json.optJSONObject(StringDecoder.decode(new byte[0], 172)));
   }

   private static JSONObject writeFields(WebViewJsParams params, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      // Only a true flag is written. false leaves no entry, which reads back as false.
      if (params.enabled) {
         JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 229), params.enabled);
      }

      if (params.url != null && !params.url.equals("")) {
         JsonUtils.putValue(json, PlaceholderStub.decode(new byte[0], 186), params.url);
      }

      if (params.type != 0) {
         JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 71), params.type);
      }

      // putModel gets the nested config even when it was never set.
      JsonUtils.putModel(json, PlaceholderStub.decode(new byte[0], 64), params.webCardConfig);
      return json;
   }
}
