/*
 * Converts a CrashRecord to and from a JSONObject: three lists of strings and one double.
 * readFields rebuilds each list from a JSON array and reads the duration with a fallback value.
 * writeFields writes all four values without conditions, including empty lists and a zero
 * duration, into the given object or a new one.
 */
package com.kwad.sdk.core.json.parser;

import app.strings.runtime.codec.table.PlaceholderStub;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.crash.CrashRecord;
import com.kwad.sdk.utils.JsonUtils;
import com.textcodec.runtime.decoder.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CrashInfoParser implements JsonParser {
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      readFields((CrashRecord) model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return writeFields((CrashRecord) model, json);
   }

   private static void readFields(CrashRecord record, JSONObject json) {
      if (json == null) {
         return;
      }

      // Each list is replaced by a new ArrayList before it is filled. After a read with non-null
      // json a list is never null, and a missing or non-array key leaves it empty.
      record.stackFrames = new ArrayList<>();
      JSONArray array = json.optJSONArray(StringDecoder.decode(new byte[0], 142));
      if (array != null) {
         for (int i = 0; i < array.length(); ++i) {
            // Elements are cast to String, so an array that holds a number, an object or a JSON
            // null throws ClassCastException and stops the read partway through.
            record.stackFrames.add((String) array.opt(i));
         }
      }

      record.threadNames = new ArrayList<>();
      array = json.optJSONArray(StringDecoder.decode(new byte[0], 250));
      if (array != null) {
         for (int i = 0; i < array.length(); ++i) {
            record.threadNames.add((String) array.opt(i));
         }
      }

      record.tags = new ArrayList<>();
      array = json.optJSONArray(PlaceholderStub.decode(new byte[0], 252));
      if (array != null) {
         for (int i = 0; i < array.length(); ++i) {
            record.tags.add((String) array.opt(i));
         }
      }

      // The fallback for a missing or non-numeric duration is parsed from a decoded string on
      // every call, and text that is not a number throws NumberFormatException.
      record.durationSeconds = json.optDouble(PlaceholderStub.decode(new byte[0], 174), new Double(StringDecoder.decode(new byte[0], 38)).doubleValue());
   }

   private static JSONObject writeFields(CrashRecord record, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      JsonUtils.putValue(json, PlaceholderStub.decode(new byte[0], 192), record.stackFrames);
      JsonUtils.putValue(json, PlaceholderStub.decode(new byte[0], 147), record.threadNames);
      JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 120), record.tags);
      JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 124), record.durationSeconds);
      return json;
   }
}
