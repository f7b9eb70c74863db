/*
 * handles a bridge request to show a dialog for the ad described by an AdController's AdInfo,
 * using the Context of the bridge call. It then notifies the controller through onAdPageShown.
 * register installs a factory that makes a new handler per request, each holding the same
 * controller weakly.
 */
package com.bytedance.sdk.openadsdk.jsbridge;

import com.guard.text.runtime.StringDecoder;
import com.bytedance.sdk.component.jsbridge.BridgeContext;
import com.bytedance.sdk.component.jsbridge.ConfigLoader;
import com.bytedance.sdk.component.jsbridge.RequestTask;
import com.bytedance.sdk.openadsdk.core.AdController;
import com.bytedance.sdk.openadsdk.core.config.AdInfo;
import com.bytedance.sdk.openadsdk.core.util.DialogHelper;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class ShowAdPageHandler extends com.bytedance.sdk.component.jsbridge.RequestTask<JSONObject, JSONObject> {
   private WeakReference<AdController> adRef;

   public ShowAdPageHandler(AdController adController) {
      this.adRef = new WeakReference(adController);
   }

   public static void register(ConfigLoader configLoader, final AdController adController) {
      configLoader.bindListener(StringDecoder.decode(new byte[]{}, 226), new TaskFactory() {
         @Override
         public RequestTask create() {
            return new ShowAdPageHandler(adController);
         }
      });
   }

   @Override
   public void execute(JSONObject jsonObject, BridgeContext bridgeContext) throws Exception {
      if (adRef != null) {
         AdController ctr = adRef.get();
         if (ctr == null) {
            return;
         } else {
            AdInfo adInfo = ctr.getAdInfo();
            // without ad info, no dialog is shown and onAdPageShown is not called, so the
            // controller is notified only after a dialog was requested.
            if (adInfo == null) {
               return;
            } else {
               DialogHelper.show(bridgeContext.getContext(), adInfo);
               ctr.onAdPageShown();
            }

         }
      }
   }

   @Override
   public void onCancel() {
   }
}
