/*
 * handles a bridge request to show a dialog for the landing page info of an AdController's current
 * ad. register installs a factory that creates a new handler per request, all sharing the
 * controller through weak references. The SDK singleton is prepared first on every call. A
 * collected controller or missing ad info then ends the call without showing anything.
 */
package com.bytedance.sdk.openadsdk.jsbridge;

import com.guard.text.runtime.StringDecoder;
import com.bytedance.sdk.component.jsbridge.BridgeContext;
import com.bytedance.sdk.component.jsbridge.ConfigLoader;
import com.bytedance.sdk.component.jsbridge.RequestTask;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.AdController;
import com.bytedance.sdk.openadsdk.core.config.AdInfo;
import com.bytedance.sdk.openadsdk.core.util.DialogHelper;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class ShowLandingPageHandler extends RequestTask<JSONObject, JSONObject> {
   private WeakReference<AdController> adRef;

   public ShowLandingPageHandler(AdController adController) {
      this.adRef = new WeakReference(adController);
   }

   public static void register(ConfigLoader configLoader, final AdController adController) {
      configLoader.bindListener(StringDecoder.decode(new byte[]{}, 78), new TaskFactory() {
         @Override
         public RequestTask create() {
            return new ShowLandingPageHandler(adController);
         }
      });
   }

   @Override
   public void execute(JSONObject jsonObject, BridgeContext bridgeContext) throws Exception {
      AdSdkManager.getInstance().prepare();

        AdController ctr = adRef.get();
        if (ctr == null) {
           return;
        }

        AdInfo adInfo = ctr.getAdInfo();
        if (adInfo == null) {
           return;
        }
        // only the landing page part of the ad info is passed on, and the controller receives no
        // notification after the dialog is requested.
        DialogHelper.show(bridgeContext.getContext(), adInfo.getLandingPageInfo());
   }

   @Override
   public void onCancel() {
   }
}
