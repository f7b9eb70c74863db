/*
 * Reads and writes the three integer layout values of AdInfo.CutRuleInfo through a JSONObject.
 * Reading turns a missing or non-numeric key into 0, and writing skips any value equal to 0. As a
 * result, 0 means absent in both directions.
 */
package com.kwad.sdk.core.json.parser;

import app.strings.runtime.codec.table.PlaceholderStub;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.textcodec.runtime.decoder.StringDecoder;

import org.json.JSONObject;

public final class CutRuleInfoParser implements JsonParser {
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      readFields((AdInfo.CutRuleInfo) model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return writeFields((AdInfo.CutRuleInfo) model, json);
   }

   /**
    * A null json returns early and keeps the current values. Otherwise all three values are
    * overwritten, with 0 for absent keys.
    */
   private static void readFields(AdInfo.CutRuleInfo info, JSONObject json) {
      if (json == null) {
         return;
      }

      info.picHeight = json.optInt(StringDecoder.decode(new byte[0], 97));
      info.viewTopMargin = json.optInt(StringDecoder.decode(new byte[0], 248));
      info.safeAreaHeight = json.optInt(StringDecoder.decode(new byte[0], 231));
   }

   private static JSONObject writeFields(AdInfo.CutRuleInfo info, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      // Only exactly 0 is skipped and negative values are still written: a picHeight of -5 is
      // stored, but 0 is not.
      if (info.picHeight != 0) {
         JsonUtils.putValue(json, PlaceholderStub.decode(new byte[0], 23), info.picHeight);
      }

      if (info.viewTopMargin != 0) {
         JsonUtils.putValue(json, PlaceholderStub.decode(new byte[0], 70), info.viewTopMargin);
      }

      if (info.safeAreaHeight != 0) {
         JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 68), info.safeAreaHeight);
      }

      return json;
   }
}
