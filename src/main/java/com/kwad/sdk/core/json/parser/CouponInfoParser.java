/*
 * Maps the nine text fields of a CouponInfo to and from a JSONObject. parseJson and toJson cast
 * the model and pass it to readFields and writeFields, which handle the fields in the same order.
 * Every field is a string. Reading stores an empty string for a missing key or a JSON null, and
 * writing leaves out null or empty strings, so those states merge into one.
 */
package com.kwad.sdk.core.json.parser;

import app.strings.runtime.codec.table.PlaceholderStub;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.CouponInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.textcodec.runtime.decoder.StringDecoder;

import org.json.JSONObject;

public final class CouponInfoParser implements JsonParser {
   /**
    * Casting to CouponInfo throws ClassCastException for any other JsonModel.
    */
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      readFields((CouponInfo) model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return writeFields((CouponInfo) model, json);
   }

   /**
    * With a null json nothing changes. Otherwise all nine fields are overwritten, including those
    * whose keys are absent, which become "".
    */
   private static void readFields(CouponInfo info, JSONObject json) {
      if (json == null) {
         return;
      }

      info.displayName = json.optString(StringDecoder.decode(new byte[0], 91));
      // optString yields the text "null" for JSON nulls; store an empty string instead
      if (JSONObject.NULL.toString().equals(info.displayName)) {
         info.displayName = "";
      }

      info.displayTitle = json.optString(PlaceholderStub.decode(new byte[0], 13));
      if (JSONObject.NULL.toString().equals(info.displayTitle)) {
         info.displayTitle = "";
      }

      info.displayValue = json.optString(StringDecoder.decode(new byte[0], 74));
      if (JSONObject.NULL.toString().equals(info.displayValue)) {
         info.displayValue = "";
      }

      info.displayBase = json.optString(StringDecoder.decode(new byte[0], 26));
      if (JSONObject.NULL.toString().equals(info.displayBase)) {
         info.displayBase = "";
      }

      info.displayType = json.optString(PlaceholderStub.decode(new byte[0], 224));
      if (JSONObject.NULL.toString().equals(info.displayType)) {
         info.displayType = "";
      }

      info.displayActionWords = json.optString(StringDecoder.decode(new byte[0], 238));
      if (JSONObject.NULL.toString().equals(info.displayActionWords)) {
         info.displayActionWords = "";
      }

      info.displayDiscount = json.optString(PlaceholderStub.decode(new byte[0], 176));
      if (JSONObject.NULL.toString().equals(info.displayDiscount)) {
         info.displayDiscount = "";
      }

      // Fetch times stay strings exactly as received. No date parsing happens here, so any format
      // passes through unchanged in both directions.
      info.startFetchTime = json.optString(PlaceholderStub.decode(new byte[0], 129));
      if (JSONObject.NULL.toString().equals(info.startFetchTime)) {
         info.startFetchTime = "";
      }

      info.endFetchTime = json.optString(StringDecoder.decode(new byte[0], 255));
      if (JSONObject.NULL.toString().equals(info.endFetchTime)) {
         info.endFetchTime = "";
      }
   }

   /**
    * Returns the passed object with entries added, or a new object when json is null. A field that
    * is null or "" produces no entry. After a round trip, a null field therefore comes back as ""
    * instead of null.
    */
   private static JSONObject writeFields(CouponInfo info, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      if (info.displayName != null && !info.displayName.equals("")) {
         JsonUtils.putValue(json, PlaceholderStub.decode(new byte[0], 222), info.displayName);
      }

      if (info.displayTitle != null && !info.displayTitle.equals("")) {
         JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 165), info.displayTitle);
      }

      if (info.displayValue != null && !info.displayValue.equals("")) {
         JsonUtils.putValue(json, PlaceholderStub.decode(new byte[0], 108), info.displayValue);
      }

      if (info.displayBase != null && !info.displayBase.equals("")) {
         JsonUtils.putValue(json, PlaceholderStub.decode(new byte[0], 216), info.displayBase);
      }

      if (info.displayType != null && !info.displayType.equals("")) {
         JsonUtils.putValue(json, PlaceholderStub.decode(new byte[0], 175), info.displayType);
      }

      if (info.displayActionWords != null && !info.displayActionWords.equals("")) {
         JsonUtils.putValue(json, PlaceholderStub.decode(new byte[0], 141), info.displayActionWords);
      }

      if (info.displayDiscount != null && !info.displayDiscount.equals("")) {
         JsonUtils.putValue(json, PlaceholderStub.decode(new byte[0], 200), info.displayDiscount);
      }

      if (info.startFetchTime != null && !info.startFetchTime.equals("")) {
         JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 197), info.startFetchTime);
      }

      if (info.endFetchTime != null && !info.endFetchTime.equals("")) {
         JsonUtils.putValue(json, PlaceholderStub.decode(new byte[0], 252), info.endFetchTime);
      }

      return json;
   }
}
