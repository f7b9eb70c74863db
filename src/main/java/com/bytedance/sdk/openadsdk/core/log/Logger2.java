/*
 * A thin static facade over one AlogLogger obtained lazily from SdkConfigManager. Each method
 * fetches the logger through getLogger and does nothing when none is available, so callers never
 * need a null check. The logger is cached once a lookup finds it; until then, every call asks
 * SdkConfigManager again. setConfig routes settings back into LogInitializer.setup. During
 * first-time setup, setup in turn drives sendConfig, putAttribute, logMessage and open.
 */
package com.bytedance.sdk.openadsdk.core.log;

import app.ats.log.AlogLogger;

import android.content.Context;

import com.bytedance.sdk.openadsdk.core.SdkConfigManager;

import org.json.JSONObject;

public class Logger2 {

   /**
    * Cached after the first non-null lookup; it is neither volatile nor synchronized, so
    * concurrent first calls may each do the lookup.
    */
   private static AlogLogger logger;

   public static void logInfo(String tag, String message) {
      AlogLogger alog = getLogger();
      if(alog == null) {
         ;
      } else {
         // Info calls coming from LogInitializer reach the logger's verbose method.
         alog.verbose(tag, message);
      }
   }

   private static AlogLogger getLogger() {
      if(logger == null) {
         logger = SdkConfigManager.getInstance().getAlogLogger();
      }

      return logger;
   }

   public static void logWarning(String tag, String message) {
      AlogLogger alog = getLogger();
      if(alog == null) {
         ;
      } else {
         alog.info(tag, message);
      }
   }

   public static void setConfig(LogSettings settings) {
      // Settings are ignored entirely when no logger exists, so LogInitializer.setup is not
      // reached in that case.
      if(getLogger() == null) {
         ;
      } else {
         LogInitializer.setup(settings);
      }
   }

   public static void open() {
      AlogLogger alog = getLogger();
      if(alog == null) {
         ;
      } else {
         alog.open();
      }
   }

   public static void logWarningThrowable(String tag, String message, Throwable throwable) {
      AlogLogger alog = getLogger();
      if(alog == null) {
         ;
      } else {
         alog.debugWithCause(tag, message, throwable);
      }
   }

   public static void release() {
      AlogLogger alog = getLogger();
      if(alog == null) {
         ;
      } else {
         alog.release();
      }
   }

   public static void logDebug(String tag, String message) {
      AlogLogger alog = getLogger();
      if(alog == null) {
         ;
      } else {
         alog.warn(tag, message);
      }
   }

   public static void flush() {
      AlogLogger alog = getLogger();
      if(alog == null) {
         ;
      } else {
         alog.flush();
      }
   }

   public static void setLevel(int level) {
      AlogLogger alog = getLogger();
      if(alog == null) {
         ;
      } else {
         alog.setLogLevel(level);
      }
   }

   public static void logError(String tag, String message) {
      AlogLogger alog = getLogger();
      if(alog == null) {
         ;
      } else {
         alog.debug(tag, message);
      }
   }

   public static void logErrorThrowable(String tag, String message, Throwable throwable) {
      AlogLogger alog = getLogger();
      if(alog == null) {
         ;
      } else {
         alog.error(tag, message, throwable);
      }
   }

   public static void logErrorWithThrowable(String tag, Throwable throwable) {
      AlogLogger alog = getLogger();
      if(alog == null) {
         ;
      } else {
         alog.debugThrowable(tag, throwable);
      }
   }

   // Reports success whenever a logger is available.
   public static boolean sendConfig(Context context, JSONObject config) {
      AlogLogger alog = getLogger();
      if(alog == null) {
         return false;
      } else {
         alog.initialize(context, config);
         return true;
      }
   }

   public static void putAttribute(Context context, String key, String value) {
      AlogLogger alog = getLogger();
      if(alog == null) {
         ;
      } else {
         // Stores a key/value pair on the logger; LogInitializer calls this once, with the config
         // identifier, after the config is accepted.
         alog.configure(context, key, value);
      }
   }

   public static void logMessage(String message) {
      AlogLogger alog = getLogger();
      if(alog == null) {
         ;
      } else {
         // The message goes to setTag; LogInitializer calls this once with a fixed startup string.
         alog.setTag(message);
      }
   }
}
