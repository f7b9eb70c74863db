/*
 * A singleton that starts a plugin request once and keeps key/value settings. requestSettings
 * submits a named task to AdLogConfig that reaches initShit through runInit. The getAndSet on
 * initDone lets only the first such call invoke requestPlugin, however often syncSettings or
 * requestSettings runs. getValue and putValue each send one particular key to ConfigStore's
 * app-secret accessors, and store every other non-empty key in shared preferences named by getKey.
 */
package com.bytedance.sdk.openadsdk.core.settings2;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import android.content.Context;
import android.text.TextUtils;

import com.OOOo.o.O.ooO;
import com.bytedance.sdk.component.thread.AdLogConfig;
import com.bytedance.sdk.component.thread.NamedRunnable;
import com.bytedance.sdk.openadsdk.ats.SharedPrefs;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.cache2.ConfigStore;
import com.bytedance.sdk.openadsdk.core.pitaya.PitayaHelper;
import com.bytedance.sdk.openadsdk.core.pitaya.PluginDispatcher;
import com.bytedance.sdk.openadsdk.core.pitaya.StatsEvent;
import com.bytedance.sdk.openadsdk.core.pitaya.StatsStore;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class AdSettings extends PluginDispatcher implements StatsStore {
   private static volatile AdSettings instance;
   /**
    * Set on the first initShit call and never cleared, so the plugin request happens at most once
    * for the singleton.
    */
   private AtomicBoolean initDone = new AtomicBoolean(false);

   private AdSettings() {
   }

   public static void syncSettings() {
      getInstance().requestSettings();
   }

   public static AdSettings getInstance() {
      if (instance == null) {
         synchronized (AdSettings.class) {
            if (instance == null) {
               instance = new AdSettings();
            }
         }
      }
      return instance;
   }

   public static void runInit(AdSettings settings) {
      settings.initShit();
   }

   /**
    * Any Throwable, including one from requestPlugin, is swallowed while the flag stays set. A
    * failed request is therefore not attempted again.
    */
   private void initShit() {
      try {
         AtomicBoolean initDone = this.initDone;
         if (initDone != null && !initDone.getAndSet(true)) {
            this.requestPlugin(SdkContext.getContext());
         }
      } catch (Throwable e) {
         e.getMessage();
      }
   }

   /**
    * Runs asynchronously, so the caller returns before the plugin request starts.
    */
   public void requestSettings() {
      AdLogConfig.submit(new NamedRunnable(iLiLLi1I.iLiLLi1I(new byte[]{}, 143)) {
         @Override
         public void run() {
            AdSettings.runInit(AdSettings.this);
         }
      });
   }

   @Override
   public JSONObject buildParams(Context context) {
      JSONObject params = new JSONObject();
      try {
         params.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 197),
               iLiLLi1I.iLiLLi1I(new byte[]{}, 26));
         params.put(ooO.iLiLLi1I(new byte[]{}, 138), 2);
         JSONObject extra = new JSONObject();
         params.put(ooO.iLiLLi1I(new byte[]{}, 92), extra);
      } catch (Exception e) {
         e.getMessage();
      }
      return params;
   }

   @Override
   public void onPluginResult(int code, StatsEvent event) {
      // Only while the SDK config is enabled, it reads each declared field of the payload through
      // reflection and discards the values. Any exception silently ends the loop.
      if (AdSdkManager.getConfig().isEnabled()) {
         try {
            // Touches every field of the payload via reflection
            Field[] fields = event.getPayload().getClass().getDeclaredFields();
            for (int index = 0; index < fields.length; index++) {
               fields[index].setAccessible(true);
               fields[index].get(event.getPayload());
            }
         } catch (Exception e) {
         }
      }
   }

   @Override
   public boolean isEnabled() {
      return PitayaHelper.isAdEnabled();
   }

   @Override
   public String getKey() {
      return iLiLLi1I.iLiLLi1I(new byte[]{}, 5);
   }

   @Override
   public String getValue(String key) {
      // An empty or null key reads as an empty string, the same result as an absent key.
      if (TextUtils.isEmpty(key)) {
         return "";
      } else if (iLiLLi1I.iLiLLi1I(new byte[]{}, 112).equalsIgnoreCase(key)) {
         return ConfigStore.getInstance().getAppSecret();
      } else {
         return SharedPrefs.get(this.getKey()).getString(key, "");
      }
   }

   @Override
   public void putValue(String key, String value) {
      // An empty or null key is ignored and nothing is stored.
      if (TextUtils.isEmpty(key)) {
         return;
      }

      if (iLiLLi1I.iLiLLi1I(new byte[]{}, 137).equalsIgnoreCase(key)) {
         ConfigStore.getInstance().setAppSecret(value);
         return;
      }
      SharedPrefs.get(this.getKey()).putString(key, value);
   }
}
