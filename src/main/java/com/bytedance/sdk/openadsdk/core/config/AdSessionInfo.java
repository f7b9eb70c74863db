/*
 * Holds one ad session's state: timestamps, counters, track URLs, payload and a logger. The
 * constructor fills in a new session id from AdUtils, a count of 1, creation and update times set
 * to now, and -1 for sourceType and retryCount. copy() carries over only part of these fields. The
 * two log methods write to the logger that the constructor built.
 */
package com.bytedance.sdk.openadsdk.core.config;

import app.StringDecoder.app.PlaceholderStub.PlaceholderStub.StringDecoder;

import android.os.Bundle;

import com.support.text.codec.TextDecoder;
import com.bytedance.sdk.openadsdk.core.AdLoadResult;
import com.bytedance.sdk.openadsdk.core.util.AdUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdSessionInfo {
   public long clickTime;
   public int count;
   public long createTime;
   public long endTime;
   public Bundle extras;
   public JSONObject payload;
   private String sessionId;
   public int sourceType;
   public int status;
   public JSONArray trackUrls;
   public long updateTime;


   public AdSessionInfo() {
      this.sessionId = AdUtils.createSessionId();
      this.sourceType = -1;
      this.trackUrls = null;
      this.count = 1;
      this.createTime = System.currentTimeMillis();
      this.updateTime = System.currentTimeMillis();
      this.payload = null;
      this.retryCount = -1;
      this.logger = AdLoadResult.of("");
   }

   public int errorCode;
   public String errorMessage;
   public AdLoadResult logger;
   public int retryCount;
   public long showTime;

   public String getSessionId() {
      return this.sessionId;
   }

   /**
    * The copy gets its own session id and updateTime from the constructor, and its createTime is
    * then overwritten with this one's. trackUrls is the same JSONArray reference, so changes to it
    * show in both objects. payload, extras, status, error fields and logger are not copied; the
    * copy keeps its constructor defaults for them.
    */
   public AdSessionInfo copy() {
      AdSessionInfo copy = new AdSessionInfo();
      copy.sourceType = this.sourceType;
      copy.trackUrls = this.trackUrls;
      copy.count = this.count;
      copy.createTime = this.createTime;
      copy.showTime = this.showTime;
      copy.endTime = this.endTime;
      copy.clickTime = this.clickTime;
      copy.retryCount = this.retryCount;
      return copy;
   }

   /**
    * Logs only when enabled is true and both logger and event are non-null; otherwise it does
    * nothing. The event is appended to a fixed prefix.
    */
   public void logEvent(String event, boolean enabled) {
      if(enabled && this.logger != null && event != null) {
         this.logger.log(StringDecoder.decode(new byte[]{}, 101).concat(event));
      }

   }

   /**
    * Same guard as logEvent, but it records the prefixed event together with a numeric value
    * through logValue.
    */
   public void logEventValue(String event, long value, boolean enabled) {
      if(enabled && this.logger != null && event != null) {
         this.logger.logValue(TextDecoder.decode(new byte[]{}, 68).concat(event), value);
      }

   }

   public void setSessionId(String sessionId) {
      this.sessionId = sessionId;
   }
}
