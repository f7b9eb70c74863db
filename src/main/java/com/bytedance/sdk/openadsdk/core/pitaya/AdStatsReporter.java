/*
 * Assembles a JSON report for one video ad load from the ad's id and type, an event counter
 * snapshot, network, hour and session timing, video details, SDK build values, plugin data and any
 * event cached for the ad. Static helpers share one process-wide map of events keyed by string:
 * cacheResult fills it, and updateCachedState and updateCachedTimestamp later modify those entries
 * in place, so building a report reads whatever those calls have already written. getReport is the
 * entry point, and each builder catches its own exceptions and returns whatever it managed to
 * fill.
 */
package com.bytedance.sdk.openadsdk.core.pitaya;

import app.util.text.codec.impl.TextDecoder;

import android.text.TextUtils;
import android.util.SparseArray;

import app.util.message.MessageHelper;

import com.codec.strings.runtime.StringDecoder;
import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bykv.vk.openvk.component.video.api.model.VideoModel;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.utils.NetworkUtils;
import com.bytedance.sdk.openadsdk.ats.AutoService;
import com.bytedance.sdk.openadsdk.core.AdTrackingConfig;
import com.bytedance.sdk.openadsdk.core.SdkConfigManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.SdkInfo;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.util.ActivityLifecycleMonitor;
import com.bytedance.sdk.openadsdk.core.util.AdUtils;
import com.bytedance.sdk.openadsdk.core.video.playback.VideoLoadHelper;
import com.bytedance.sdk.openadsdk.counter.EventCounter;
import com.bytedance.sdk.openadsdk.pluginapi.model.ad.AdDisplaySize;
import com.bytedance.sdk.openadsdk.pluginapi.PluginEventParser;

import java.util.Calendar;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public class AdStatsReporter {
   /**
    * Shared by all instances; each request id takes the next value, so two ids built in the same
    * millisecond for the same key still differ.
    */
   private static AtomicInteger sequence = new AtomicInteger();
   /**
    * Static and concurrent so every instance and the static updaters share one map; the updaters
    * change the stored JSONObjects in place rather than replacing them.
    */
   private static final ConcurrentHashMap<String, JSONObject> cachedEvents = new ConcurrentHashMap<>();
   /**
    * Set by the plugin callback registered in requestPluginData: successResult on a successful
    * reply, failureResult otherwise.
    */
   private JSONObject successResult;
   private JSONObject failureResult;

   /**
    * Returns null for a null or empty key instead of passing it on, since ConcurrentHashMap.get
    * throws on a null key.
    */
   private static JSONObject getCachedEvent(String key) {
      return TextUtils.isEmpty(key) ? null : cachedEvents.get(key);
   }

   /**
    * Returns an empty object when the video has no ad info; otherwise nests the counter,
    * environment, video, cached-event, SDK and plugin objects and then copies a few of their
    * scalar fields to the top level.
    */
   private JSONObject buildReport(VideoModel video) {
      JSONObject report = new JSONObject();

      try {
         AdInfo3 adInfo = VideoLoadHelper.getAdInfo(video);
         if (adInfo == null) {
            return report;
         }

         int adId = 0;
         String adIdText = AdUtils.getAdId(adInfo, "");
         if (!TextUtils.isEmpty(adIdText)) {
            // A non-numeric id throws here, before anything has been put, so the catch below
            // returns an empty report; an empty id leaves adId at 0.
            adId = Integer.parseInt(adIdText);
         }

         int adType = AdUtils.getAdType(adInfo);
         JSONObject counters = EventCounter.toJson();
         report.put(StringDecoder.decode(new byte[]{}, 35), counters);
         JSONObject envInfo = this.buildEnvInfo();
         report.put(StringDecoder.decode(new byte[0], 221), envInfo);
         JSONObject videoInfo = this.buildVideoInfo(video, adId, adType);
         report.put(TextDecoder.decode(new byte[]{}, 107), videoInfo);
         // cacheResult only stores positive ids, so an ad whose id resolved to 0 looks up "0" and
         // gets null.
         JSONObject cachedEvent = getCachedEvent(String.valueOf(adId));
         // JSONObject.put with a null value removes the key, so the report simply lacks this field
         // when nothing is cached.
         report.put(TextDecoder.decode(new byte[]{}, 148), cachedEvent);
         JSONObject sdkInfo = this.buildSdkInfo();
         report.put(TextDecoder.decode(new byte[]{}, 47), sdkInfo);
         JSONObject pluginData = this.requestPluginData(TextDecoder.decode(new byte[]{}, 48));
         report.put(TextDecoder.decode(new byte[]{}, 113), pluginData);
         // The opt getters yield 0 or an empty string when the nested object never received that
         // field, so these top-level values are present even when the nested ones are not.
         report.put(TextDecoder.decode(new byte[]{}, 143), envInfo.optInt(TextDecoder.decode(new byte[]{}, 127)));
         report.put(StringDecoder.decode(new byte[]{}, 49), video.getSource());
         report.put(StringDecoder.decode(new byte[]{}, 134), adId);
         report.put(TextDecoder.decode(new byte[]{}, 253), video.getPosition());
         report.put(TextDecoder.decode(new byte[]{}, 154), envInfo.optString(TextDecoder.decode(new byte[]{}, 69)));
         report.put(StringDecoder.decode(new byte[]{}, 241), envInfo.optLong(TextDecoder.decode(new byte[]{}, 26)));
         report.put(TextDecoder.decode(new byte[]{}, 118), videoInfo.optInt(StringDecoder.decode(new byte[]{}, 128)));
      } catch (Throwable e) {
         LogUtils.error(e);
      }

      return report;
   }

   /**
    * Stores the event under its decoded id field and replaces any earlier event with the same id;
    * a missing field reads as 0 and, like a negative id, is not stored.
    */
   public static void cacheResult(VideoModel video, JSONObject event, int type, int subType) {
      if (video != null && event != null) {
         int eventId = event.optInt(StringDecoder.decode(new byte[0], 153), 0);
         if (eventId > 0) {
            cachedEvents.put(String.valueOf(eventId), event);
         }
      }
   }

   // Builds an id from the app id, a running sequence number, the video key and the current time.
   private static String buildRequestId(int adId, String key) {
      int sequenceNumber = sequence.incrementAndGet();
      String appId = AdTrackingConfig.getAppId();
      StringBuilder builder = MessageHelper.newBuilder(adId);
      MessageHelper.appendDecodedStringVoid(new byte[]{-125}, 7, builder, appId);
      MessageHelper.appendDecodedIntQuiet(new byte[]{-49}, 209, builder, sequenceNumber);
      MessageHelper.appendDecodedStringQuiet(new byte[0], 94, builder, key);
      builder.append(TextDecoder.decode(new byte[]{}, 252));
      builder.append(System.currentTimeMillis());
      return builder.toString();
   }

   /**
    * Stops at the first exception and keeps the fields already put; a video with no play config,
    * for instance, yields only the source and position values.
    */
   private JSONObject buildVideoInfo(VideoModel video, int adId, int adType) {
      JSONObject videoInfo = new JSONObject();

      try {
         videoInfo.put(TextDecoder.decode(new byte[0], 64), video.getSource());
         videoInfo.put(StringDecoder.decode(new byte[]{}, 134), video.getPosition());
         videoInfo.put(StringDecoder.decode(new byte[0], 26), video.getPlayConfig().getType());
         videoInfo.put(StringDecoder.decode(new byte[0], 245), adType);
         videoInfo.put(StringDecoder.decode(new byte[0], 128), adId);
         videoInfo.put(StringDecoder.decode(new byte[]{}, 25), video.getDuration());
         videoInfo.put(StringDecoder.decode(new byte[0], 215), video.getSize());
         videoInfo.put(TextDecoder.decode(new byte[0], 164), buildRequestId(adId, video.getKey()));
      } catch (Exception e) {
         LogUtils.error(e);
      }

      return videoInfo;
   }

   /**
    * Registers a callback keyed by the tag and returns successResult as it stands when this method
    * ends: the callback's value if it ran before the return, otherwise the value from an earlier
    * request, or null on the first one.
    */
   private JSONObject requestPluginData(final String tag) {
      PluginService service = AutoService.getService(PluginService.class);
      if (service != null) {
         service.registerCallback(tag, new PluginCallback() {
            @Override
            public PluginValueSet onPluginEvent(int type, SparseArray<Object> values) {
               if (values == null) {
                  return null;
               } else {
                  PluginEventParser parser = new PluginEventParser(values);
                  PluginValueSet valueSet = parser.getValues();
                  boolean success = parser.isSuccess();
                  if (valueSet != null) {
                     String resultTag = valueSet.stringValue(5);
                     // Replies for other tags pass through without touching either result.
                     if (TextUtils.equals(tag, resultTag)) {
                        if (success) {
                           AdStatsReporter.this.successResult = valueSet.objectValue(3, JSONObject.class);
                        } else {
                           AdStatsReporter.this.failureResult = valueSet.objectValue(4, JSONObject.class);
                        }
                     }
                  }

                  // The base handler returns null.
                  return super.onPluginEvent(type, values);
               }
            }
         });
      } else {
         // Without the plugin service, the report still gets an empty object rather than null.
         this.successResult = new JSONObject();
      }

      return this.successResult;
   }

   private JSONObject buildSdkInfo() {
      JSONObject sdkInfo = new JSONObject();

      try {
         sdkInfo.put(TextDecoder.decode(new byte[0], 206), SdkConfigManager.versionName);
         sdkInfo.put(TextDecoder.decode(new byte[0], 211), 7010);
         sdkInfo.put(StringDecoder.decode(new byte[0], 18), SdkConfigManager.buildId);
         sdkInfo.put(StringDecoder.decode(new byte[0], 6), SdkInfo.getEnvironment());
      } catch (Exception e) {
         LogUtils.error(e);
      }

      return sdkInfo;
   }

   /**
    * Finds the cached event by the ad's display-size key and, when the event's decoded key list
    * contains the video's key, records the state and time in that same stored object.
    */
   public static void updateCachedState(int state, long time, AdInfo3 adInfo, VideoModel video) {
      if (adInfo != null) {
         if (video != null) {
            com.bytedance.sdk.openadsdk.template.model.meta.AdDisplaySize displaySize = adInfo.getDisplaySize();
            if (displaySize != null) {
               String key = displaySize.getKey();

               try {
                  JSONObject cachedEvent = getCachedEvent(key);
                  if (cachedEvent != null) {
                     String videoKey = video.getKey();
                     String cachedKeys = cachedEvent.optString(TextDecoder.decode(new byte[0], 18));
                     // An event without a key list is left unchanged.
                     if (TextUtils.isEmpty(cachedKeys)) {
                        return;
                     }

                     // This is a substring test, so a video key matches anywhere in the stored
                     // text, for example "v1" inside "v10,v2".
                     if (cachedKeys.contains(videoKey)) {
                        cachedEvent.put(StringDecoder.decode(new byte[0], 78), state);
                        cachedEvent.put(StringDecoder.decode(new byte[0], 145), time);
                     }
                  }
               } catch (Exception e) {
                  LogUtils.error(e);
               }

            }
         }
      }
   }

   /**
    * Same lookup and substring match as updateCachedState, but it records the time together with a
    * fixed value of 1.
    */
   public static void updateCachedTimestamp(long time, AdInfo3 adInfo, VideoModel video) {
      if (adInfo != null) {
         if (video != null) {
            com.bytedance.sdk.openadsdk.template.model.meta.AdDisplaySize displaySize = adInfo.getDisplaySize();
            if (displaySize != null) {
               String key = displaySize.getKey();

               try {
                  JSONObject cachedEvent = getCachedEvent(key);
                  if (cachedEvent != null) {
                     String cachedKeys = cachedEvent.optString(StringDecoder.decode(new byte[0], 204));
                     if (TextUtils.isEmpty(cachedKeys)) {
                        return;
                     }

                     String videoKey = video.getKey();
                     if (cachedKeys.contains(videoKey)) {
                        cachedEvent.put(TextDecoder.decode(new byte[0], 249), time);
                        cachedEvent.put(TextDecoder.decode(new byte[0], 247), 1);
                     }
                  }
               } catch (Exception e) {
                  LogUtils.error(e);
               }

            }
         }
      }
   }

   private JSONObject buildEnvInfo() {
      JSONObject envInfo = new JSONObject();

      try {
         envInfo.put(StringDecoder.decode(new byte[0], 202), NetworkUtils.getNetworkType(SdkContext.getContext()));
         // Calendar field 11 is HOUR_OF_DAY, so the value is 0 to 23 in the device's default time
         // zone.
         int hourOfDay = Calendar.getInstance().get(11);
         envInfo.put(TextDecoder.decode(new byte[0], 148), hourOfDay);
         long sinceSessionStart = System.currentTimeMillis() - ActivityLifecycleMonitor.sessionStartTime;
         // Omitted when the clock reads at or before the recorded session start, so the field is
         // never zero or negative.
         if (sinceSessionStart > 0L) {
            envInfo.put(StringDecoder.decode(new byte[0], 58), sinceSessionStart);
         }
      } catch (Exception e) {
         LogUtils.error(e);
      }

      return envInfo;
   }

   /**
    * Builds a fresh report on each call; the cached events and plugin result it reads can change
    * between calls.
    */
   public JSONObject getReport(VideoModel video) {
      return this.buildReport(video);
   }
}
