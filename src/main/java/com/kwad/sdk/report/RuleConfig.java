/*
 * Holds the list of reporting rules and an interval value, both filled from a JSON object by
 * parseJson. RuleManager walks the rules in list order.
 */
package com.kwad.sdk.report;

import runtime.text.codec.bytes.impl.ByteArrayStringDecoder;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RuleConfig implements JsonSerializable {
   public List<RuleItem> rules;
   public long intervalTime;

   public final long getIntervalTime() {
      // A zero or negative interval, including one left unset, is replaced by 5000.
      return this.intervalTime > 0L?this.intervalTime:5000L;
   }

   public final void parseJson(@Nullable JSONObject json) {
      this.intervalTime = (long)json.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 136), 5000);
      // Creates a new list on every parse. A missing rules array leaves it empty, and each
      // element, object or not, becomes one RuleItem in array order.
      this.rules = new ArrayList();
      JSONArray array = json.optJSONArray(ByteArrayStringDecoder.decode(new byte[]{}, 59));
      if(array != null) {
         for(int i = 0; i < array.length(); ++i) {
            RuleItem item = new RuleItem();
            item.parseJson(array.optJSONObject(i));
            this.rules.add(item);
         }
      }

   }

   @Override
   public final JSONObject toJson() {
      return null;
   }
}
