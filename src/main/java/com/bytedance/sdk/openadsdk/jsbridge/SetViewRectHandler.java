/*
 * bridge method that reads a nested rectangle object from the request. It passes that object's
 * four numbers, as floats, plus one integer from the outer object to AdController.setViewRect.
 * register binds one instance that holds the controller weakly. Every path returns an empty JSON
 * object, and a missing controller, payload or rectangle object skips the call.
 */
package com.bytedance.sdk.openadsdk.jsbridge;

import shield.runtime.text.codec.impl.TextDecoder;

import com.guard.text.runtime.StringDecoder;
import com.bytedance.sdk.component.jsbridge.BindTarget;
import com.bytedance.sdk.component.jsbridge.BridgeContext;
import com.bytedance.sdk.component.jsbridge.ConfigLoader;
import com.bytedance.sdk.openadsdk.core.AdController;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class SetViewRectHandler extends BindTarget<JSONObject, JSONObject> {
   private WeakReference<AdController> adRef;

   public SetViewRectHandler(AdController adController) {
      this.adRef = new WeakReference(adController);
   }

   public static void register(ConfigLoader configLoader, AdController adController) {
      configLoader.bind(TextDecoder.decode(new byte[]{}, 38), new SetViewRectHandler(adController));
   }

   @Override
   public JSONObject execute(JSONObject jsonObject, BridgeContext bridgeContext) throws Exception {
      JSONObject result = new JSONObject();
      if (adRef != null && adRef.get() != null && jsonObject != null) {
         AdController adController = adRef.get();
         if (adController == null) {
            return result;
         }

         JSONObject rectObject = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, 172));
         if (rectObject == null) {
            return result;
         }

         // optDouble gives NaN for a missing or non-numeric key and optInt gives 0. Example: a
         // rectangle object with only its first key set to 1.5 sends 1.5f, then three NaN values,
         // then 0 if the outer integer is also missing.
         adController.setViewRect((float) rectObject.optDouble(TextDecoder.decode(new byte[]{}, 148)),
               (float) rectObject.optDouble(StringDecoder.decode(new byte[]{}, 122)),
               (float) rectObject.optDouble(StringDecoder.decode(new byte[]{}, 97)),
               (float) rectObject.optDouble(StringDecoder.decode(new byte[]{}, 171)),
               jsonObject.optInt(StringDecoder.decode(new byte[]{}, 81)));
      }

      return result;
   }
}
