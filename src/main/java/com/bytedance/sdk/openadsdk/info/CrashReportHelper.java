/*
 * Hooks the ad SDK into a crash-monitoring library and decides which crashes, ANRs and uploads go
 * through. setupCallbacks installs a CrashFilter whose two callbacks both defer to reportCrash.
 * reportCrash checks the stack trace for SDK markers and adds tags to the report headers. It then
 * initializes the monitor with ReportParams that supply app and device fields, and five seconds
 * later posts a ReportTask if uploading is enabled and shouldReport's rate limit allows it.
 * shouldReport keeps a separator-joined list of earlier report times in ConfigStore through
 * readReportHistory and saveReportHistory, so each answer depends on the calls before it.
 */
package com.bytedance.sdk.openadsdk.info;

import obfuscation.runtime.text.codec.primary.StringDecoder;

import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import com.obfuscation.codec.secondary.StringCipher;
import com.bytedance.sdk.component.thread.AdLogConfig;
import com.bytedance.sdk.component.thread.NamedRunnable;
import com.bytedance.sdk.component.thread.ThreadPoolConfig;
import com.bytedance.sdk.component.utils.HandlerHolder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.network2.NetworkUtils;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.util.CrashReporter;
import com.bytedance.sdk.openadsdk.core.util.AdUtils;
import com.bytedance.sdk.openadsdk.core.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.core.util.SystemInfo;
import com.bytedance.sdk.openadsdk.core.live.LiveModule;
import com.bytedance.sdk.openadsdk.core.SdkInfo;
import com.bytedance.sdk.openadsdk.core.AdStatsCollector;
import com.bytedance.sdk.openadsdk.core.DeviceInfo;
import com.bytedance.sdk.openadsdk.core.config2.AdConfigLoader;
import com.bytedance.sdk.openadsdk.core.queue.CoreQueue;
import com.bytedance.sdk.openadsdk.core.cache2.ConfigStore;
import com.bytedance.core.monitor.ReportParams;
import com.bytedance.core.monitor.SdkInitializer;
import com.bytedance.core.monitor.CrashFilter;
import com.bytedance.monitor.report.ReportTask;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CrashReportHelper {
   /**
    * Runs the whole setup on each call: the filter, the monitor init and a new delayed upload
    * check.
    */
   public static void init(Context context) {
      setupCallbacks(context);
   }

   private static void setupCallbacks(Context context) {
      SdkInitializer.setSessionHeader(new CrashFilter() {
         @Override
         public boolean shouldHandleCrash(Throwable throwable, Thread thread) {
            try {
               // Copies AdConfigLoader.enabled into the thread pool config on every crash
               // callback, before the crash is judged.
               ThreadPoolConfig.INSTANCE.setReleased(AdConfigLoader.enabled);
               // The trace comes from the throwable, since no thread is passed. On a match,
               // onUncaughtException runs as a task handed to AdLogConfig.execute, and true is
               // returned without waiting for that task.
               if (CrashReportHelper.handleCrash(throwable, (Thread)null)) {
                  AdLogConfig.execute(new NamedRunnable(StringDecoder.decode(new byte[0], 89)) {
                     @Override
                     public void run() {
                        CrashReporter.getInstance().onUncaughtException(thread, throwable);
                     }
                  });
                  return true;
               }
            } catch (Throwable ignored) {
            }

            // Reached when the trace does not match, and also when anything above throws, because
            // that exception is swallowed, so a failure here is never rethrown from the crash
            // path.
            return false;
         }

         @Override
         public boolean shouldHandleAnr() {
            try {
               // An ANR has no throwable, so the main looper's thread stack is checked instead;
               // true means that stack contains an SDK marker.
               if (CrashReportHelper.handleCrash((Throwable)null, Looper.getMainLooper().getThread())) {
                  return true;
               }
            } catch (Throwable ignored) {
            }

            return false;
         }
      });
      // Roughly one session in ten is sampled.
      boolean sampled;
      // A new SecureRandom is made on each setup; the result only feeds the last argument of the
      // init call below.
      if (new SecureRandom().nextInt(10) == 0) {
         sampled = true;
      } else {
         sampled = false;
      }

      // The second flag passed after these params is true when bit 2 of getCrashFlags is clear.
      // The third is true only when the session was sampled and bit 1 is clear: flags 1 gives true
      // and false, flags 0 with sampling gives true and true.
      SdkInitializer.init(context.getApplicationContext(), new ReportParams() {
         @Override
         public String getAppKey() {
            return com.bytedance.sdk.openadsdk.core.ConfigManager.getInstance().getAppKey();
         }

         @Override
         public String getDeviceId() {
            // If DeviceInfo has no id, a fixed value is returned in its place, so this source
            // never hands back an empty id.
            String deviceId = DeviceInfo.getDeviceId();
            if (TextUtils.isEmpty(deviceId)) {
               deviceId = StringCipher.decode(new byte[0], 48);
            }

            return deviceId;
         }

         @Override
         public Map<String, Object> getExtraParams() {
            HashMap params = new HashMap();
            // A custom app id takes priority; otherwise the numeric app id from ConfigManager is
            // turned into text with String.valueOf.
            String customAppId = AdSdkManager.getInstance().getCustomAppId();
            String appId = customAppId;
            if (TextUtils.isEmpty(customAppId)) {
               appId = String.valueOf(com.bytedance.sdk.openadsdk.core.ConfigManager.getInstance().getAppId());
            }

            params.put(StringCipher.decode(new byte[0], 122), appId);
            params.put(StringCipher.decode(new byte[0], 130), StringDecoder.decode(new byte[0], 207));
            params.put(StringCipher.decode(new byte[0], 118), StringCipher.decode(new byte[0], 38));
            params.put(StringDecoder.decode(new byte[0], 70), SdkInfo.getSdkVersionCode());
            params.put(StringCipher.decode(new byte[0], 65), SdkInfo.SDK_VERSION);
            return params;
         }

         @Override
         public Map<String, Object> getCommonParams() {
            HashMap params = new HashMap();
            // ConfigManager's id is tried first and DeviceInfo second. Unlike getDeviceId above,
            // the key is left out entirely when both are empty.
            String configDeviceId = com.bytedance.sdk.openadsdk.core.ConfigManager.getInstance().getDeviceId();
            String deviceId = configDeviceId;
            if (TextUtils.isEmpty(configDeviceId)) {
               deviceId = DeviceInfo.getDeviceId();
            }

            if (!TextUtils.isEmpty(deviceId)) {
               params.put(StringCipher.decode(new byte[0], 160), deviceId);
            }

            params.put(StringCipher.decode(new byte[0], 126), NetworkUtils.getNetworkName(context));
            params.put(StringCipher.decode(new byte[0], 14), com.bytedance.sdk.openadsdk.core.ConfigManager.getInstance().getAppId());
            params.put(StringCipher.decode(new byte[0], 254), com.bytedance.sdk.openadsdk.core.ConfigManager.getInstance().getChannel());
            String extraInfo = AdUtils.getExtraInfo();
            if (!TextUtils.isEmpty(extraInfo)) {
               params.put(StringCipher.decode(new byte[0], 32), extraInfo);
            }

            // The code is stored both as text and as a parsed Integer. If Integer.valueOf fails,
            // for example on "12a", a 0 is put instead and the exception is dropped.
            String numericCode = AdUtils.getNumericCode();
            if (!TextUtils.isEmpty(numericCode)) {
               params.put(StringDecoder.decode(new byte[0], 193), numericCode);

               try {
                  params.put(StringCipher.decode(new byte[0], 86), Integer.valueOf(numericCode));
               } catch (Exception e) {
                  params.put(StringDecoder.decode(new byte[0], 117), 0);
                  e.getMessage();
               }
            }

            params.put(StringDecoder.decode(new byte[0], 97), StringDecoder.decode(new byte[0], 76));
            params.put(StringCipher.decode(new byte[0], 100), SdkInfo.SDK_VERSION);
            params.put(StringCipher.decode(new byte[0], 136), StringCipher.decode(new byte[0], 227));
            params.put(StringDecoder.decode(new byte[0], 67), StringDecoder.decode(new byte[0], 250));
            // The same ROM version string is stored under two separate keys.
            String romVersion = DeviceInfo.getRomVersion();
            params.put(StringCipher.decode(new byte[0], 11), romVersion);
            params.put(StringDecoder.decode(new byte[0], 133), romVersion);
            params.put(StringCipher.decode(new byte[0], 253), SystemInfo.getSystemInfo());
            params.put(StringDecoder.decode(new byte[0], 34), Build.CPU_ABI);
            params.put(StringCipher.decode(new byte[0], 18), Build.BRAND);
            params.put(StringCipher.decode(new byte[0], 122), SdkInfo.getSdkVersionCode());
            params.put(StringCipher.decode(new byte[0], 64), Locale.getDefault().getLanguage());
            params.put(StringDecoder.decode(new byte[0], 120), String.valueOf(Build.VERSION.SDK_INT));

            try {
               String release = Build.VERSION.RELEASE;
               String shortRelease = release;
               // The release string is cut to at most 10 characters.
               if (release != null && release.length() > 10) {
                  shortRelease = release.substring(0, 10);
               }

               params.put(StringDecoder.decode(new byte[0], 226), shortRelease);
            } catch (Exception ignored) {
            }

            params.put(StringDecoder.decode(new byte[0], 104), DeviceInfo.getOsInfo());
            params.put(StringCipher.decode(new byte[0], 47), String.valueOf(ScreenUtils.getDensityDpi(context)));
            // Width and height are joined around a separator string, for example 1080, the
            // separator, then 2340.
            params.put(StringCipher.decode(new byte[0], 41), ScreenUtils.getScreenWidth(context) + StringCipher.decode(new byte[0], 128) + ScreenUtils.getScreenHeight(context));
            return params;
         }

         @Override
         public Map<String, Integer> getIntParams() {
            return null;
         }

         @Override
         public String getExtraText() {
            return null;
         }

         @Override
         public List<String> getExtraList() {
            return null;
         }
      }, (SdkContext.getInstance().getCrashFlags() & 2) == 0, sampled && (SdkContext.getInstance().getCrashFlags() & 1) == 0);
      // Runs 5000 ms after setup. shouldReport is called before the two flags are combined, so it
      // records a timestamp even when crash upload is disabled.
      HandlerHolder.getHandler().postDelayed(new Runnable() {
         @Override
         public void run() {
            if (!CoreQueue.isDisabled()) {
               boolean uploadEnabled = SdkContext.getInstance().isCrashUploadEnabled();
               boolean withinRate = CrashReportHelper.shouldReport();
               if (uploadEnabled && withinRate) {
                  SdkInitializer.dispatchOnMain(new ReportTask() {
                  });
               }
            }

         }
      }, 5000L);
   }

   /**
    * Public entry point that passes both arguments straight to reportCrash.
    */
   public static boolean handleCrash(Throwable throwable, Thread thread) {
      return reportCrash(throwable, thread);
   }

   // Rate limit from the settings: a time span in minutes and the largest number of reports (0..60)
   // allowed in it. Earlier report times are kept in the config store.
   public static boolean shouldReport() {
      try {
         // Returns true, meaning no limit, when the config is empty, lacks the separator, or does
         // not split into exactly two parts.
         String rateConfig = SdkContext.getInstance().getReportRateConfig();
         if (!TextUtils.isEmpty(rateConfig)) {
            if (!rateConfig.contains(StringCipher.decode(new byte[0], 212))) {
               return true;
            }

            String[] parts = rateConfig.split(StringDecoder.decode(new byte[0], 157));
            if (parts.length != 2) {
               return true;
            }

            String spanText = parts[0];
            String countText = parts[1];
            Long spanMillis = -1L;
            int maxCount;
            try {
               // Converts minutes to milliseconds, so "10" becomes 600000. A parse failure leaves
               // spanMillis at -1 or sets maxCount to -1, so the range check below fails and the
               // method returns true.
               spanMillis = 60L * Long.valueOf(spanText) * 1000L;
               maxCount = Integer.valueOf(countText);
            } catch (Exception e) {
               LogUtils.log(StringCipher.decode(new byte[0], 116), StringCipher.decode(new byte[0], 39), e.getMessage());
               maxCount = -1;
            }

            // A negative value or a count above 60 skips limiting and returns true. A zero span or
            // a zero count reaches return false, so every report is refused.
            if (spanMillis >= 0L && maxCount >= 0 && maxCount <= 60) {
               if (spanMillis != 0L && maxCount != 0) {
                  // Refuses when the average gap per allowed report is under 5 s. A span of 1
                  // minute with 20 reports gives 3000 ms and is always refused; 1 minute with 12
                  // reports gives exactly 5000 ms and passes.
                  if (spanMillis / (long)maxCount < 5000L) {
                     return false;
                  }

                  String history = readReportHistory();
                  StringBuilder builder = new StringBuilder();
                  long now = System.currentTimeMillis();
                  boolean allowed;
                  // The first report ever is allowed, and the history starts with just its time.
                  if (TextUtils.isEmpty(history)) {
                     saveReportHistory(builder.append(now).toString());
                     allowed = true;
                     return allowed;
                  }

                  String[] timestamps = history.split(StringCipher.decode(new byte[0], 178));
                  int length = timestamps.length;
                  // The window is full. The report is allowed only if the oldest stored time is
                  // older than the span. In both cases the history is rewritten with now appended,
                  // so a refused attempt still counts.
                  if (length >= maxCount && length != 0) {
                     if (now - Long.valueOf(timestamps[0]) > spanMillis) {
                        allowed = true;
                     } else {
                        allowed = false;
                     }

                     // Keep the newest entries and drop the oldest one of the window.
                     int first = length - maxCount;

                     // Example: with maxCount 3 and stored t1,t2,t3, first is 0 and the result is
                     // t2,t3,now. With five stored times, first is 2 and the result is t4,t5,now.
                     // Empty entries are skipped.
                     for(int i = first; i < timestamps.length; ++i) {
                        String entry = timestamps[i];
                        if (i != first && !TextUtils.isEmpty(entry)) {
                           builder.append(entry);
                           builder.append(StringDecoder.decode(new byte[0], 69));
                        }
                     }

                     saveReportHistory(builder.append(now).toString());
                     return allowed;
                  }

                  // Below the limit, every stored time is kept, now is appended, and the report is
                  // allowed.
                  for(int i = 0; i < timestamps.length; ++i) {
                     builder.append(timestamps[i]);
                     builder.append(StringCipher.decode(new byte[0], 28));
                  }

                  saveReportHistory(builder.append(now).toString());
                  return true;
               }

               return false;
            }

            return true;
         }

         return true;
      } catch (Exception e) {
         // Any failure, such as Long.valueOf on a malformed stored time, is logged and the report
         // is allowed.
         LogUtils.logException(e);
         return true;
      }
   }

   // Handles only traces that contain one of the SDK markers and tags them before reporting.
   private static boolean reportCrash(Throwable throwable, Thread thread) {
      // When reporting is switched off in AdSdkManager, the method refuses before any stack is
      // read.
      boolean disabled = AdSdkManager.getInstance().isCrashReportDisabled();
      if (disabled) {
         return false;
      } else {
         StackTraceElement[] elements = null;
         if (throwable != null) {
            elements = throwable.getStackTrace();
         } else if (thread != null) {
            elements = thread.getStackTrace();
         }

         // When there is neither a throwable nor a thread, elements stays null and Arrays.toString
         // gives the text "null", which is then tested like any other trace.
         String trace = Arrays.toString((Object[])elements);
         // Matches if any one of the nine marker strings appears anywhere in the joined trace
         // text.
         boolean matched = trace.contains(StringDecoder.decode(new byte[0], 195))
                 || trace.contains(StringCipher.decode(new byte[0], 48))
                 || trace.contains(StringCipher.decode(new byte[0], 231))
                 || trace.contains(StringDecoder.decode(new byte[0], 111))
                 || trace.contains(StringDecoder.decode(new byte[0], 101))
                 || trace.contains(StringDecoder.decode(new byte[0], 181))
                 || trace.contains(StringCipher.decode(new byte[0], 161))
                 || trace.contains(StringCipher.decode(new byte[0], 26))
                 || trace.contains(StringDecoder.decode(new byte[0], 153));

         if (matched) {
            // The collector's tag map is changed in place and then fetched again for addHeaders.
            // When the map is null, tagging is skipped but the crash still counts as handled.
            Map<String, String> tags = AdStatsCollector.getInstance().getCrashTags();
            if (tags != null) {
               if (trace.contains(StringDecoder.decode(new byte[0], 227))) {
                  tags.put(StringDecoder.decode(new byte[0], 237), StringDecoder.decode(new byte[0], 244));
               }

               // Uses the package name of LiveModule, so this check follows that class's package
               // rather than a fixed string.
               if (trace.contains(LiveModule.class.getPackage().getName()) || trace.contains(StringDecoder.decode(new byte[0], 88)) || trace.contains(StringCipher.decode(new byte[0], 34))) {
                  tags.put(StringCipher.decode(new byte[0], 136), StringCipher.decode(new byte[0], 249));
               }

               // Exactly one of these two entries is added for each matched trace, depending on
               // the four markers tested here.
               if (trace.contains(StringCipher.decode(new byte[0], 91)) || trace.contains(StringDecoder.decode(new byte[0], 97)) || trace.contains(StringDecoder.decode(new byte[0], 54)) || trace.contains(StringDecoder.decode(new byte[0], 114))) {
                  tags.put(StringCipher.decode(new byte[0], 9), StringDecoder.decode(new byte[0], 79));
               } else {
                  tags.put(StringDecoder.decode(new byte[0], 138), StringDecoder.decode(new byte[0], 227));
               }

               SdkInitializer.addHeaders(AdStatsCollector.getInstance().getCrashTags());
            }

            return true;
         } else {
            return false;
         }
      }
   }

   /**
    * Falls back to an empty string when nothing is stored, which shouldReport treats as the first
    * report.
    */
   public static String readReportHistory() {
      return ConfigStore.getInstance().getStringValue(StringCipher.decode(new byte[0], 30), "");
   }

   /**
    * Replaces the whole stored history string; callers pass the complete new list each time.
    */
   public static void saveReportHistory(String history) {
      ConfigStore.getInstance().putStringValue(StringCipher.decode(new byte[0], 48), history);
   }
}
