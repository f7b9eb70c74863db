/*
 * Holds four logging options (enabled flag, level, size limit and file count) and converts them to
 * and from JSON. fromJsonString and fromJson return null for empty text, invalid JSON or a null
 * object. Otherwise they fill every field, and a missing key becomes 0 or false through optInt and
 * optBoolean. toString writes the four values out as a JSON object.
 */
package com.bytedance.sdk.openadsdk.core.log;

import android.text.TextUtils;

import com.strings.encoded.text.StringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

import vendor.strings.text.codec.impl.EncodedStrings;

public class LogSettings {

   private int fileCount;
   private boolean enabled;
   private int sizeLimit;
   private int level;

   public int getFileCount() {
      return this.fileCount;
   }

   public boolean isEnabled() {
      return this.enabled;
   }

   public int getSizeLimit() {
      return this.sizeLimit;
   }

   @Override
   public String toString() {
      // If a put fails, the error is printed and the partly filled object is still returned as
      // text.
      JSONObject json = new JSONObject();

      try {
         json.put(EncodedStrings.decode(new byte[]{}, 168), this.getSizeLimit());
         json.put(StringDecoder.decode(new byte[]{}, 170), this.getLevel());
         json.put(EncodedStrings.decode(new byte[]{}, 144), this.getFileCount());
         json.put(EncodedStrings.decode(new byte[]{}, 208), this.isEnabled());
      } catch (JSONException e) {
         LogUtils.printStackTrace(e);
      }

      return json.toString();
   }

   public int getLevel() {
      return this.level;
   }

   public void setFileCount(int fileCount) {
      this.fileCount = fileCount;
   }

   public void setSizeLimit(int sizeLimit) {
      this.sizeLimit = sizeLimit;
   }

   public void setLevel(int level) {
      this.level = level;
   }

   public static LogSettings fromJsonString(String str) {
      // Null or empty text yields null rather than default settings.
      if(TextUtils.isEmpty(str)) {
         return null;
      } else {
         try {
            return fromJson(new JSONObject(str));
         } catch (JSONException e) {
            // A parse error is logged as a warning and also yields null, so callers must handle
            // null.
            LogUtils.warn(EncodedStrings.decode(new byte[]{}, 163), StringDecoder.decode(new byte[]{}, 250) + String.valueOf(e));
            return null;
         }
      }
   }

   public static LogSettings fromJson(JSONObject json) {
      if(json == null) {
         return null;
      } else {
         // For example, an empty object {} gives enabled false, level 0, size limit 0 and file
         // count 0, which LogInitializer treats as disabled.
         LogSettings settings = new LogSettings();
         settings.setSizeLimit(json.optInt(StringDecoder.decode(new byte[]{}, 21)));
         settings.setLevel(json.optInt(EncodedStrings.decode(new byte[]{}, 41)));
         settings.setFileCount(json.optInt(StringDecoder.decode(new byte[]{}, 135)));
         settings.setEnabled(json.optBoolean(EncodedStrings.decode(new byte[]{}, 11)));
         return settings;
      }
   }

   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }
}
