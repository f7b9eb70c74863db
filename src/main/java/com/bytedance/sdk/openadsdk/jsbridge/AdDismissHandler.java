/*
 * exposes a bridge method that dismisses the ad owned by an AdController and answers with an empty
 * JSON object on every path. register binds a single shared instance under a name on the
 * ConfigLoader. The controller is held weakly, so once it has been collected, calls do nothing and
 * still return the empty object.
 */
package com.bytedance.sdk.openadsdk.jsbridge;

import shield.runtime.text.codec.impl.TextDecoder;

import com.bytedance.sdk.component.jsbridge.BindTarget;
import com.bytedance.sdk.component.jsbridge.BridgeContext;
import com.bytedance.sdk.component.jsbridge.ConfigLoader;
import com.bytedance.sdk.openadsdk.core.AdController;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class AdDismissHandler extends BindTarget<JSONObject, JSONObject> {
   private WeakReference<AdController> adRef;

   public AdDismissHandler(AdController adController) {
      this.adRef = new WeakReference(adController);
   }

   public static void register(ConfigLoader configLoader, AdController adController) {
      configLoader.bind(TextDecoder.decode(new byte[]{}, 52), new AdDismissHandler(adController));
   }

   @Override
   public JSONObject execute(JSONObject jsonObject, BridgeContext bridgeContext) throws Exception {
      JSONObject result = new JSONObject();
      if (this.adRef != null && this.adRef.get() != null) {
         AdController adController = this.adRef.get();
         // a second check, because the referent can be collected between the two get() calls.
         if (adController == null) {
            return result;
         }

         adController.dismiss();
      }

      return result;
   }
}
