/*
 * A process-wide singleton, reached through getInstance and Holder, reads string entries from the
 * ad payload's extra map and turns them into boolean answers. Each answer comes from comparing an
 * entry with a decoded constant. The map is consulted only from version code 6408 on, and a
 * missing map makes each check fall back to a fixed default. lastState and lastType remember the
 * last values seen, so LiveRoomManager gets a flag update only when a value actually changes. Some
 * checks also store what they read in public fields as a side effect.
 */
package com.bytedance.sdk.openadsdk.info;

import stringguard.runtime.codec.internal.bytes.ByteArrayStringDecoder;

import android.text.TextUtils;

import com.textguard.runtime.codec.StringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.live.LiveRoomManager;
import com.bytedance.sdk.openadsdk.core.AdSdkConstants;
import com.bytedance.sdk.openadsdk.settings.model.security.AdPayload;

import java.util.Map;

public class SdkConfig {
   /**
    * Holds the last value passed to setStatus; it starts as null.
    */
   private String lastState;
   public String packageName;
   /**
    * Holds the last type seen by notifyTypeChanged; it is compared with TextUtils.equals, so null
    * matches null.
    */
   public String lastType;
   public String mode;


   /**
    * Returns null if the map is missing, the key is absent or the value is not a String.
    */
   private String getConfigString() {
      Map<String, Object> configMap = this.getConfigMap();
      if (configMap != null) {
         Object value = configMap.get(StringDecoder.decode(new byte[]{}, 48));
         if (value instanceof String) {
            return (String)value;
         }
      }

      return null;
   }


   private Map<String, Object> getConfigMap() {
      // The settings map is only read from version code 6408 on
      if (AdSdkConstants.versionCode < 6408) {
         return null;
      }
      // A null payload also yields a null map, which callers treat the same as an older version.
      AdPayload payload = AdSdkManager.get().getAdPayload();
      return payload == null ? null : payload.getExtraMap();
   }


   private boolean isKnownSource() {
      String source = AdSdkManager.get().getSource();
      if (TextUtils.isEmpty(source)) {
         return false;
      } else {
         byte index = -1;
         // The switch on hashCode only narrows the candidates, and equals confirms each match. A
         // different source that happens to share one of these hashes keeps index -1 and is not
         // counted as known.
         switch(source.hashCode()) {
         case 1213091540:
            if (source.equals(ByteArrayStringDecoder.decode(new byte[]{}, 43))) {
               index = 1;
            }
            break;
         case 1213122263:
            if (source.equals(StringDecoder.decode(new byte[]{}, 179))) {
               index = 0;
            }
            break;
         case 1330561488:
            if (source.equals(ByteArrayStringDecoder.decode(new byte[]{}, 154))) {
               index = 2;
            }
            break;
         case 1387734163:
            if (source.equals(ByteArrayStringDecoder.decode(new byte[]{}, 38))) {
               index = 3;
            }
         }

         boolean known;
         // Any of the four matched sources counts as known; index -1 falls to default and gives
         // false.
         switch(index) {
         case 0:
         case 1:
         case 2:
         case 3:
            known = true;
            break;
         default:
            known = false;
         }

         return known;
      }
   }


   public static SdkConfig getInstance() {
      return SdkConfig.Holder.get();
   }


   public boolean hasChanged() {
      // Calling getStatus here also runs setStatus, so this check can push a LiveRoomManager flag
      // update as a side effect.
      return !TextUtils.equals(this.getStatus(), ByteArrayStringDecoder.decode(new byte[]{}, 150));
   }


   public boolean checkVersionChanged() {
      Map<String, Object> configMap = this.getConfigMap();
      // Treats a missing map or a non-String value as changed and returns true. packageName is
      // overwritten only when a String value is present.
      if (configMap != null) {
         Object value = configMap.get(StringDecoder.decode(new byte[]{}, 220));
         if (value instanceof String) {
            this.packageName = (String)value;
            return !TextUtils.equals(this.packageName, StringDecoder.decode(new byte[]{}, 0));
         }
      }

      return true;
   }


   public String getConfigValue() {
      // Follows the same rules as getConfigString but reads a different key.
      Map<String, Object> configMap = this.getConfigMap();
      if (configMap != null) {
         Object value = configMap.get(StringDecoder.decode(new byte[]{}, 151));
         if (value instanceof String) {
            return (String)value;
         }
      }

      return null;
   }


   public void notifyTypeChanged() {
      if (this.isKnownSource()) {
         String type = this.getConfigString();
         // The flag is pushed only when the type differs from lastType. For example, if the first
         // call reads null, it matches the initial null lastType and sends no update.
         if (!TextUtils.equals(type, this.lastType)) {
            LiveRoomManager.getInstance().updateFlag(ByteArrayStringDecoder.decode(new byte[]{}, 192), this.isValidType(type));
            this.lastType = type;
         }

      }
   }


   /**
    * A matching raw value records one status and returns one constant, while any other String
    * records and returns another. A missing map, a non-String value or an exception records null
    * and returns null.
    */
   public String getStatus() {
      String value;
      try {
         Map<String, Object> configMap = this.getConfigMap();
         if (configMap != null) {
            Object raw = configMap.get(StringDecoder.decode(new byte[]{}, 45));
            if (raw instanceof String) {
               value = (String)raw;
               if (TextUtils.equals(ByteArrayStringDecoder.decode(new byte[]{}, 106), value)) {
                  this.setStatus(StringDecoder.decode(new byte[]{}, 217));
                  return ByteArrayStringDecoder.decode(new byte[]{}, 170);
               }

               this.setStatus(ByteArrayStringDecoder.decode(new byte[]{}, 82));
               return StringDecoder.decode(new byte[]{}, 180);
            }
         }
      } catch (Exception e) {
         LogUtils.logException(e);
      }

      this.setStatus(null);
      value = null;
      return value;
   }


   public boolean hasModeChanged() {
      Map<String, Object> configMap = this.getConfigMap();
      if (configMap != null) {
         // Follows the same pattern as checkVersionChanged: it defaults to true and stores mode
         // only when a String value is found.
         Object value = configMap.get(StringDecoder.decode(new byte[]{}, 225));
         if (value instanceof String) {
            this.mode = (String)value;
            return !TextUtils.equals(this.mode, StringDecoder.decode(new byte[]{}, 132));
         }
      }

      return true;
   }


   public boolean isEnabled() {
      return this.isNotBlocked(this.getConfigValue());
   }


   public boolean isValid() {
      // Sources that are not known are always treated as valid, whatever the config holds.
      return this.isKnownSource()?this.isValidType(this.getConfigString()):true;
   }


   /**
    * Instances are created only by Holder, which keeps a single shared instance.
    */
   private SdkConfig() {
   }

   private boolean isValidType(String pValue) {
      return !TextUtils.equals(pValue, ByteArrayStringDecoder.decode(new byte[]{}, 219));
   }

   private void setStatus(String pType) {
      // LiveRoomManager is told only when the status changes, but lastState is updated on every
      // call, including with null.
      if (!TextUtils.equals(this.lastState, pType)) {
         LiveRoomManager.getInstance().updateFlag(StringDecoder.decode(new byte[]{}, 234), !TextUtils.equals(pType, ByteArrayStringDecoder.decode(new byte[]{}, 132)));
      }

      this.lastState = pType;
   }


   private boolean isNotBlocked(String pValue) {
      return !TextUtils.equals(pValue, ByteArrayStringDecoder.decode(new byte[]{}, 165));
   }

   public static class Holder {
      /**
       * Created once during Holder's class initialisation, which the JVM runs a single time on
       * first use of get.
       */
      private static SdkConfig instance = new SdkConfig();


      public static SdkConfig get() {
         return instance;
      }
   }
}
