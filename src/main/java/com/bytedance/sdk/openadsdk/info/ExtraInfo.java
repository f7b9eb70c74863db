/*
 * Static helpers that fill caller-supplied JSON objects and lists with device, location, app-list
 * and session data. Each helper first compares a pair of decoded constants and does its work only
 * when that check passes. The only state they share is the lazily encoded device id, which two of
 * the helpers read through getCachedDeviceId. Location and app-list data come from LocationHelper
 * and RemoteListCache, and JSON errors are logged or dropped rather than thrown to the caller.
 */
package com.bytedance.sdk.openadsdk.info;

import stringguard.runtime.codec.internal.bytes.ByteArrayStringDecoder;

import android.content.Context;
import android.text.TextUtils;

import com.textguard.runtime.codec.StringDecoder;
import com.bytedance.sdk.component.utils.CacheUtils;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.api.plugin.PluginApi;
import com.bytedance.sdk.openadsdk.config.model.payload.AdPayload;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.AdSdkContext;
import com.bytedance.sdk.openadsdk.core.util.RemoteListCache;
import com.bytedance.sdk.openadsdk.core.DeviceInfo;
import com.bytedance.sdk.openadsdk.core.settings.AppInfoReporter;
import com.bytedance.sdk.openadsdk.core.util.LocationHelper;
import com.bytedance.sdk.openadsdk.core.util.LocationInfo;

import java.io.File;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExtraInfo {
   /**
    * Holds the device id after CacheUtils encoding; it stays unset until DeviceInfo first returns
    * a non-empty id.
    */
   private static String cachedDeviceId;


   /**
    * While nothing is cached, each call asks DeviceInfo again, so an empty id is retried on the
    * next call. Once a non-empty id is encoded, the cached value is returned without further
    * lookups.
    */
   private static String getCachedDeviceId() {
      if(TextUtils.isEmpty(cachedDeviceId)) {
         String deviceId = DeviceInfo.getDeviceId();
         if(!TextUtils.isEmpty(deviceId)) {
            cachedDeviceId = CacheUtils.encode(deviceId);
         }
      }

      return cachedDeviceId;
   }


   public static void initDebugTools() {
      // The reporter is scheduled only when the two decoded constants differ.
      if(!ByteArrayStringDecoder.decode(new byte[]{}, 125).equals(StringDecoder.decode(new byte[]{}, 157))) {
         AppInfoReporter.getInstance().scheduleRun();
      }

   }


   /**
    * Never returns null: a failed constant check, a null context or a null directory each yield an
    * empty string.
    */
   public static String getCachePath() {
      if(!StringDecoder.decode(new byte[]{}, 236).equals(ByteArrayStringDecoder.decode(new byte[]{}, 233))) {
         return "";
      } else {
         Context context = AdSdkContext.getContext();
         if(context == null) {
            return "";
         } else {
            File file = PluginApi.getDirectory(context, StringDecoder.decode(new byte[]{}, 52));
            if(file == null) {
               return "";
            } else {
               String path = file.getPath();
               return path;
            }
         }
      }
   }


   public static void putDeviceId(JSONObject object) {
      try {
         String key;
         // One branch writes the encoded cached id and the other writes the raw id, each under its
         // own key. A JSONException is logged, and the object is left without that key.
         if(ByteArrayStringDecoder.decode(new byte[]{}, 0).equals(StringDecoder.decode(new byte[]{}, 209))) {
            key = StringDecoder.decode(new byte[]{}, 173);
            object.put(key, getCachedDeviceId());
         } else {
            key = StringDecoder.decode(new byte[]{}, 42);
            object.put(key, DeviceInfo.getDeviceId());
         }
      } catch (JSONException e) {
         LogUtils.logException(e);
      }

   }


   public static void putLocation(JSONObject object) {
      // With no location, both coordinates fall back to 0.0F. Each coordinate calls getAdLocation
      // separately, so one lookup happens per null check and another per read.
      if(!StringDecoder.decode(new byte[]{}, 158).equals(ByteArrayStringDecoder.decode(new byte[]{}, 11))) {
         try {
            float latitude = LocationHelper.getAdLocation() == null?0.0F:LocationHelper.getAdLocation().latitude;
            float longitude = LocationHelper.getAdLocation() == null?0.0F:LocationHelper.getAdLocation().longitude;
            String firstKey = StringDecoder.decode(new byte[]{}, 140);
            object.put(firstKey, latitude);
            String secondKey = StringDecoder.decode(new byte[]{}, 29);
            object.put(secondKey, longitude);
         } catch (JSONException e) {
            LogUtils.logException(e);
         }

      }
   }


   public static void putAppList(Context context, JSONObject object) {
      if(!StringDecoder.decode(new byte[]{}, 55).equals(ByteArrayStringDecoder.decode(new byte[]{}, 26))) {
         try {
            // A null list is skipped, so the key is simply absent instead of holding null.
            JSONArray appList = RemoteListCache.getListIfNeeded(context);
            if(appList != null) {
               object.put(StringDecoder.decode(new byte[]{}, 218), appList);
            }
         } catch (JSONException e) {
            LogUtils.logException(e);
         }

      }
   }


   public static void addRequiredItems(AdPayload payload, List<String> list) {
      // The payload is dereferenced only after the constant check passes, thanks to short-circuit
      // evaluation, so a null payload is tolerated only when that check fails. Two entries are
      // appended, and duplicates already in the list are not checked for.
      if(!StringDecoder.decode(new byte[]{}, 41).equals(StringDecoder.decode(new byte[]{}, 86)) && payload.isExtraItemsRequired()) {
         list.add(StringDecoder.decode(new byte[]{}, 181));
         list.add(StringDecoder.decode(new byte[]{}, 170));
      }

   }


   public static void initCoreSettings() {
      if(!StringDecoder.decode(new byte[]{}, 67).equals(StringDecoder.decode(new byte[]{}, 241))) {
        // The location is looked up only for the call's side effects; the result is discarded.
        LocationHelper.getAdLocation();
      }

   }


   public static void putPosition(JSONObject object, int index) {
      if(!ByteArrayStringDecoder.decode(new byte[]{}, 154).equals(StringDecoder.decode(new byte[]{}, 201))) {
         LocationInfo location = LocationHelper.getAdLocation();
         // With no location, the object is left unchanged.
         if(location == null) {
            return ;
         }

         try {
            // The nested object is attached only after both coordinates are set, so a failure
            // part-way leaves the outer object unchanged. Any exception is swallowed without
            // logging.
            JSONObject positionObject = new JSONObject();
            String firstKey = StringDecoder.decode(new byte[]{}, 64);
            positionObject.put(firstKey, location.latitude);
            String secondKey = ByteArrayStringDecoder.decode(new byte[]{}, 151);
            positionObject.put(secondKey, location.longitude);
            object.put(StringDecoder.decode(new byte[]{}, 131), positionObject);
         } catch (Exception e) {
         }

      }
   }

   public static String getSessionId() {
      // There are three outcomes: an empty string when the constants match, null when the payload
      // disables session ids, and otherwise the DeviceInfo session id. The payload from
      // AdSdkManager must be non-null on that path.
      if(ByteArrayStringDecoder.decode(new byte[]{}, 79).equals(StringDecoder.decode(new byte[]{}, 196))) {
         return "";
      } else {
         String sessionId;
         if(!AdSdkManager.get().getAdPayload().isSessionIdEnabled()) {
            sessionId = null;
         } else {
            sessionId = DeviceInfo.getSessionId();
         }

         return sessionId;
      }
   }


   public static void putDeviceInfo(Context context, JSONObject object) {
      try {
         String key;
         // This differs from putDeviceId only in its keys and in also writing an extra id on the
         // raw branch. If writing the extra id fails, the device id already put stays in the
         // object, and the exception is logged.
         if(StringDecoder.decode(new byte[]{}, 169).equals(StringDecoder.decode(new byte[]{}, 235))) {
            key = ByteArrayStringDecoder.decode(new byte[]{}, 225);
            object.put(key, getCachedDeviceId());
         } else {
            key = ByteArrayStringDecoder.decode(new byte[]{}, 151);
            object.put(key, DeviceInfo.getDeviceId());
            String extraKey = ByteArrayStringDecoder.decode(new byte[]{}, 99);
            object.put(extraKey, DeviceInfo.getExtraId());
         }
      } catch (Exception e) {
         LogUtils.logException(e);
      }

   }



   public static boolean checkFileAllowed(String pName) {
      // Returns false without consulting RemoteListCache when the two constants are equal.
      return !StringDecoder.decode(new byte[]{}, 151).equals(StringDecoder.decode(new byte[]{}, 144))?RemoteListCache.checkAvailability(pName):false;
   }

   public static void startPlugins(Context context) {
      if(!ByteArrayStringDecoder.decode(new byte[]{}, 238).equals(StringDecoder.decode(new byte[]{}, 64))) {
         // Skipped when bit 8 of the SDK flags is set
         if((AdSdkContext.getSettings().getFlags() & 8) != 0) {
            // With the mask-8 bit set, the crash-report helper is never initialised.
            return ;
         }

         CrashReportHelper.init(context);
      }

   }

}
