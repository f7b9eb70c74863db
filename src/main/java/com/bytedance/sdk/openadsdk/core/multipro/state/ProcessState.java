/*
 * Holds five boolean flags and three long values in public mutable fields and converts them to and
 * from a JSONObject. Most setters return this so calls can be chained; setClosable returns
 * nothing, so it has to be called on its own. Each key string is decoded separately in toJson and
 * in fromJson, so a value survives the round trip only when the two decoded keys for that field
 * are the same.
 */
package com.bytedance.sdk.openadsdk.core.multipro.state;

import com.obfuscator.strings.decode.StringDecoder;

import org.json.JSONObject;

import app.util.strings.codec.impl.TextDecoder;

public class ProcessState {
   public long interval;
   public long startTime;
   public long timeout;
   public boolean muted;
   public boolean loop;
   public boolean autoPlay;
   public boolean visible;
   public boolean closable;

   public ProcessState setAutoPlay(boolean autoPlay) {
      this.autoPlay = autoPlay;
      return this;
   }

   public ProcessState setMuted(boolean muted) {
      this.muted = muted;
      return this;
   }

   public ProcessState setLoop(boolean loop) {
      this.loop = loop;
      return this;
   }

   public ProcessState setVisible(boolean visible) {
      this.visible = visible;
      return this;
   }

   /**
    * Returns void, unlike the other setters, so it cannot appear in the middle of a chain.
    */
   public void setClosable(boolean closable) {
      this.closable = closable;
   }

   public ProcessState setTimeout(long timeout) {
      this.timeout = timeout;
      return this;
   }

   public ProcessState setStartTime(long startTime) {
      this.startTime = startTime;
      return this;
   }

   public ProcessState setInterval(long interval) {
      this.interval = interval;
      return this;
   }

   public JSONObject toJson() {
      JSONObject json = new JSONObject();

      // Any exception thrown by put is swallowed, and whatever fields were added before it are
      // still returned.
      try {
         json.put(StringDecoder.decode(new byte[0], 55), this.muted);
         json.put(TextDecoder.decode(new byte[0], 233), this.loop);
         json.put(StringDecoder.decode(new byte[0], 246), this.autoPlay);
         json.put(TextDecoder.decode(new byte[0], 28), this.interval);
         json.put(StringDecoder.decode(new byte[0], 30), this.startTime);
         json.put(TextDecoder.decode(new byte[0], 33), this.timeout);
         json.put(StringDecoder.decode(new byte[0], 57), this.visible);
         json.put(StringDecoder.decode(new byte[0], 30), this.closable);
      } catch (Exception e) {
      }

      return json;
   }

   /**
    * A null argument gives null; missing keys fall back to the opt defaults, so an empty object
    * yields a state with every flag false and every number 0.
    */
   public static ProcessState fromJson(JSONObject json) {
      if (json == null) {
         return null;
      } else {
         ProcessState state = new ProcessState();
         state.setMuted(json.optBoolean(StringDecoder.decode(new byte[0], 22)));
         state.setLoop(json.optBoolean(StringDecoder.decode(new byte[0], 116)));
         state.setAutoPlay(json.optBoolean(StringDecoder.decode(new byte[0], 41)));
         state.setInterval(json.optLong(StringDecoder.decode(new byte[0], 225)));
         state.setStartTime(json.optLong(StringDecoder.decode(new byte[0], 247)));
         state.setTimeout(json.optLong(StringDecoder.decode(new byte[0], 132)));
         state.setVisible(json.optBoolean(StringDecoder.decode(new byte[0], 171)));
         state.setClosable(json.optBoolean(StringDecoder.decode(new byte[0], 180)));
         return state;
      }
   }

   /**
    * Pairs a readiness check with access to the current ProcessState.
    */
   public interface StateHolder {
      boolean isReady();

      ProcessState getState();
   }
}
