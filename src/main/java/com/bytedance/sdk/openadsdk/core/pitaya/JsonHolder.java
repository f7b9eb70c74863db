/*
 * Wraps a possibly null JSONObject and reads it defensively: toString gives its JSON text or a
 * decoded fallback string, and getStatus gives a decoded integer field.
 */
package com.bytedance.sdk.openadsdk.core.pitaya;

import app.util.text.codec.impl.TextDecoder;

import androidx.annotation.NonNull;

import com.codec.strings.runtime.StringDecoder;

import org.json.JSONObject;

public class JsonHolder {
   private JSONObject json;

   public JsonHolder(JSONObject json) {
      this.json = json;
   }

   @Override
   @NonNull
   public String toString() {
      JSONObject current = this.json;
      String text;
      if (current != null) {
         text = current.toString();
      } else {
         text = TextDecoder.decode(new byte[0], 111);
      }

      return text;
   }

   public int getStatus() {
      JSONObject current = this.json;
      int status;
      if (current != null) {
         // Returns -1 both for a missing field and for a null object, so callers cannot tell the
         // two apart.
         status = current.optInt(StringDecoder.decode(new byte[]{}, 177), -1);
      } else {
         status = -1;
      }

      return status;
   }
}
