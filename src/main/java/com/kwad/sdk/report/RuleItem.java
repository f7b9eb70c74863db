/*
 * Describes one reporting rule parsed from JSON: a sampling weight, a type, a filter on the device
 * and app, and a filter on the event's context. RuleManager checks both filters first and then the
 * weight. In every filter list, an empty or missing list places no restriction. DeviceFilter also
 * caches its pass or fail result in state, since its checks do not depend on the event.
 */
package com.kwad.sdk.report;

import runtime.text.codec.bytes.impl.ByteArrayStringDecoder;

import androidx.annotation.Nullable;

import com.stringcodec.core.impl.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RuleItem implements JsonSerializable {
   public double weight;
   public int type;
   public RuleItem.DeviceFilter deviceFilter;
   public RuleItem.ContextFilter contextFilter;

   public final void parseJson(@Nullable JSONObject json) {
      // A null object leaves every field at its default, including null filters.
      if(json == null) {
         return;
      }

      // optDouble without a default gives NaN when the key is missing, and RuleManager's weight >
      // 0 check then never selects the rule.
      this.weight = json.optDouble(ByteArrayStringDecoder.decode(new byte[]{}, 220));
      // Defaults to 1. RuleManager treats only type 2 specially when it hands the event to
      // ActionCache.
      this.type = json.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 0), 1);
      // Both filters are always created, even when their sub-object is absent, so RuleManager can
      // read them. An absent sub-object leaves their lists null, which the matchers accept as
      // match-all.
      this.deviceFilter = new RuleItem.DeviceFilter();
      this.deviceFilter.parseJson(json.optJSONObject(ByteArrayStringDecoder.decode(new byte[]{}, 122)));
      this.contextFilter = new RuleItem.ContextFilter();
      this.contextFilter.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 155)));
   }

   @Override
   public final JSONObject toJson() {
      return null;
   }

   public static final class ContextFilter implements JsonSerializable {
      /**
       * RuleManager compares eventTypes with the event's appId, compares pageNames exactly with
       * the page name, and tests keywords as substrings of the keyword.
       */
      public List<String> eventTypes;
      public List<String> pageNames;
      public List<String> keywords;

      public final void parseJson(@Nullable JSONObject json) {
         if(json == null) {
            return;
         }

         // optString stores non-string array entries in their string form.
         this.eventTypes = new ArrayList();
         JSONArray eventTypeArray = json.optJSONArray(StringDecoder.decode(new byte[]{}, 105));
         JSONArray array;
         int i;
         if(eventTypeArray != null) {
            for(i = 0; i < eventTypeArray.length(); ++i) {
               this.eventTypes.add(eventTypeArray.optString(i));
            }
         }

         this.pageNames = new ArrayList();
         array = json.optJSONArray(ByteArrayStringDecoder.decode(new byte[]{}, 178));
         if(array != null) {
            for(i = 0; i < array.length(); ++i) {
               this.pageNames.add(array.optString(i));
            }
         }

         this.keywords = new ArrayList();
         array = json.optJSONArray(ByteArrayStringDecoder.decode(new byte[]{}, 225));
         if(array != null) {
            for(i = 0; i < array.length(); ++i) {
               this.keywords.add(array.optString(i));
            }
         }

      }

      @Override
      public final JSONObject toJson() {
         return null;
      }
   }

   public static final class DeviceFilter implements JsonSerializable {
      /**
       * Values of state: OK and STATE_OFF are cached results, and STATE_UNSET means the filter has
       * not yet been evaluated.
       */
      public static int OK = 1;
      public static int STATE_OFF = 0;
      public static int STATE_UNSET = -1;
      public int state;
      public List<String> appIds;
      public List<String> sdkVersions;
      public List<String> deviceIds;

      public DeviceFilter() {
         // Starts unevaluated, so RuleManager.isDeviceMatched runs the checks the first time and
         // reuses the stored result after that.
         this.state = STATE_UNSET;
      }

      public final boolean isEnabled() {
         return this.state == OK;
      }

      public final void setEnabled(boolean enabled) {
         this.state = enabled?OK:STATE_OFF;
      }

      public final void parseJson(@Nullable JSONObject json) {
         if(json == null) {
            return;
         }

         this.appIds = new ArrayList();
         JSONArray appIdArray = json.optJSONArray(ByteArrayStringDecoder.decode(new byte[]{}, 252));
         int i;
         if(appIdArray != null) {
            for(i = 0; i < appIdArray.length(); ++i) {
               this.appIds.add(appIdArray.optString(i));
            }
         }

         this.sdkVersions = new ArrayList();
         JSONArray sdkVersionArray = json.optJSONArray(StringDecoder.decode(new byte[]{}, 19));
         if(sdkVersionArray != null) {
            for(i = 0; i < sdkVersionArray.length(); ++i) {
               this.sdkVersions.add(sdkVersionArray.optString(i));
            }
         }

         this.deviceIds = new ArrayList();
         JSONArray deviceIdArray = json.optJSONArray(ByteArrayStringDecoder.decode(new byte[]{}, 65));
         if(deviceIdArray != null) {
            for(i = 0; i < deviceIdArray.length(); ++i) {
               this.deviceIds.add(deviceIdArray.optString(i));
            }
         }

      }

      @Override
      public final JSONObject toJson() {
         return null;
      }
   }
}
