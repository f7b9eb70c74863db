/*
 * handles a bridge request to refresh an AdController's ad. register installs a factory that
 * builds a fresh handler per call, all pointing at the same controller through weak references.
 * execute prepares the SDK singleton and logs. It then refreshes the controller, or logs and
 * aborts the task if the controller has been collected.
 */
package com.bytedance.sdk.openadsdk.jsbridge;

import shield.runtime.text.codec.impl.TextDecoder;

import com.guard.text.runtime.StringDecoder;
import com.bytedance.sdk.component.jsbridge.BridgeContext;
import com.bytedance.sdk.component.jsbridge.ConfigLoader;
import com.bytedance.sdk.component.jsbridge.RequestTask;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.AdController;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class RefreshAdHandler extends RequestTask<JSONObject, JSONObject> {
   private WeakReference<AdController> adRef;

   public RefreshAdHandler(AdController adController) {
      this.adRef = new WeakReference(adController);
   }

   public static void register(ConfigLoader configLoader, final AdController adController) {
      configLoader.bindListener(StringDecoder.decode(new byte[]{}, 7), new TaskFactory() {
         @Override
         public RequestTask create() {
            return new RefreshAdHandler(adController);
         }
      });
   }

   @Override
   public void execute(JSONObject jsonObject, BridgeContext bridgeContext) throws Exception {
      // prepare() runs on every call before the controller is looked up, so it happens even when
      // the refresh is skipped.
      AdSdkManager.getInstance().prepare();

      LogUtils.log(StringDecoder.decode(new byte[]{}, 205), StringDecoder.decode(new byte[]{}, 197));

      // the constructor always assigns adRef, so only its referent can be null here.
      AdController adController = this.adRef.get();
      if (adController == null) {
         LogUtils.log(TextDecoder.decode(new byte[]{}, 198), StringDecoder.decode(new byte[]{}, 162));
         abort();
         return ;
      }

      adController.refresh();
   }

   @Override
   public void onCancel() {
   }
}
