/*
 * Builds the JSON body for one report. The user id, the session id, the event's timestamp and a
 * fresh random action id are written into payload at construction, and toJson and toString expose
 * that same object.
 */
package com.kwad.sdk.report;

import runtime.text.codec.bytes.impl.ByteArrayStringDecoder;

import androidx.annotation.NonNull;

import com.stringcodec.core.impl.StringDecoder;

import java.util.Iterator;
import java.util.UUID;

import org.json.JSONObject;

public final class ReportPayload implements JsonSerializable {
   public JSONObject payload = new JSONObject();
   /**
    * Each payload gets a new random UUID, so two payloads built from the same event still have
    * different action ids.
    */
   public String actionId = UUID.randomUUID().toString();

   public ReportPayload(String userId, String sessionId, ReportEvent event) {
      // RuleManager.init must have supplied a device info provider first, because before that
      // getDeviceInfo() returns null.
      JSONObject deviceJson = RuleManager.getInstance().getDeviceInfo().getDeviceJson();
      Iterator<String> iterator = deviceJson.keys();

      while(iterator.hasNext()) {
         String key = iterator.next();
         JsonUtils.put(deviceJson, key, deviceJson.opt(key));
      }

      JsonUtils.putValue(this.payload, StringDecoder.decode(new byte[]{}, 1), userId);
      JsonUtils.putValue(this.payload, ByteArrayStringDecoder.decode(new byte[]{}, 202), sessionId);
      JsonUtils.putValue(this.payload, StringDecoder.decode(new byte[]{}, 252), event.timestamp);
      JsonUtils.putValue(this.payload, StringDecoder.decode(new byte[]{}, 191), this.actionId);
   }

   @Override
   public final JSONObject toJson() {
      return this.payload;
   }

   @Override
   @NonNull
   public final String toString() {
      return this.payload.toString();
   }
}
