/*
 * Carries one reported page event (an app id, a page name and a keyword) plus the sampling weight
 * that RuleManager assigns, and turns it into JSON. The timestamp is fixed when the object is
 * created. The with methods change this same instance and return it, so calls can be chained.
 */
package com.kwad.sdk.report;

import runtime.text.codec.bytes.impl.ByteArrayStringDecoder;

import org.json.JSONObject;

public final class ReportEvent implements JsonSerializable {
   public double weight;
   public String appId;
   public String pageName;
   public String keyword;
   public long timestamp = System.currentTimeMillis();

   public static ReportEvent create() {
      return new ReportEvent();
   }

   public ReportEvent withAppId(String appId) {
      this.appId = appId;
      return this;
   }

   public ReportEvent withPageName(String pageName) {
      this.pageName = pageName;
      return this;
   }

   public ReportEvent withKeyword(String keyword) {
      this.keyword = keyword;
      return this;
   }

   public ReportEvent withWeight(double weight) {
      this.weight = weight;
      return this;
   }

   @Override
   public JSONObject toJson() {
      JSONObject json = new JSONObject();
      JsonUtils.put(json, ByteArrayStringDecoder.decode(new byte[]{}, 71), this.weight);
      // Also writes 1/weight rounded to a whole number: a weight of 0.4 gives 2.5, which rounds to
      // 3. The weight must be non-zero here because the division would throw, and RuleManager only
      // assigns weights above 0.
      JsonUtils.put(json, ByteArrayStringDecoder.decode(new byte[]{}, 60), SdkUtils.reciprocal(this.weight));
      JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[]{}, 110), this.timestamp);
      JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[]{}, 82), this.appId);
      JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[]{}, 195), this.pageName);
      JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[]{}, 36), this.keyword);
      return json;
   }
}
