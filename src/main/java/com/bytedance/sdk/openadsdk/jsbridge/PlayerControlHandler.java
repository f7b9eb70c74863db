/*
 * forwards a progress value from a bridge request to one process-wide PlayerCallback. register
 * installs a factory, so each bridge call gets a fresh handler. setCallback stores the callback in
 * a static weak reference that all instances read, so it must be set before calls arrive or they
 * do nothing. A present integer goes to onProgress; a missing value ends in onFinish.
 */
package com.bytedance.sdk.openadsdk.jsbridge;

import com.guard.text.runtime.StringDecoder;
import com.bytedance.sdk.component.jsbridge.BridgeContext;
import com.bytedance.sdk.component.jsbridge.ConfigLoader;
import com.bytedance.sdk.component.jsbridge.RequestTask;
import com.bytedance.sdk.openadsdk.core.AdController;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public final class PlayerControlHandler extends RequestTask<JSONObject, JSONObject> {
   /**
    * static, so setCallback affects every handler instance; weak, so the callback stays reachable
    * only while something else holds it.
    */
   private static WeakReference<PlayerCallback> callbackRef;
   private WeakReference<AdController> adRef;

   private PlayerControlHandler(AdController adController) {
      this.adRef = new WeakReference(adController);
   }

   public static void register(ConfigLoader configLoader, final AdController adController) {
      configLoader.bindListener(StringDecoder.decode(new byte[]{}, 144), new TaskFactory() {
         @Override
         public RequestTask create() {
            return new PlayerControlHandler(adController);
         }
      });
   }

   @Override
   public void execute(JSONObject jsonObject, BridgeContext bridgeContext) throws Exception {
      WeakReference<PlayerCallback> ref = callbackRef;
      PlayerCallback callback = null;
      if (ref != null) {
         callback = ref.get();
      }

      // with no controller reference or no payload, the callback is told to finish; if there is no
      // callback either, the call does nothing.
      if (adRef == null || jsonObject == null) {
         if (callback != null) {
            callback.onFinish();
            return;
         }
      } else {
         // Integer.MIN_VALUE marks a missing value
         int progress;
         progress = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 248), Integer.MIN_VALUE);
         // example: a payload whose key holds 40 calls onProgress(40); a missing or non-numeric
         // value returns the sentinel and calls onFinish, as would a real value equal to
         // Integer.MIN_VALUE.
         if (progress != Integer.MIN_VALUE) {
            if (callback != null) {
               callback.onProgress(progress);
            }
         } else if (callback != null) {
            callback.onFinish();
         }
      }

   }

   public static void setCallback(PlayerCallback callback) {
      callbackRef = new WeakReference(callback);
   }

   @Override
   public void onCancel() {
   }

   public interface PlayerCallback {
      void onFinish();

      void onProgress(int progress);
   }
}
