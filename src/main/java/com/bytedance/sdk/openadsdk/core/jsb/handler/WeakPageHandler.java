/*
 * Lets page script trigger AdController.performAction through one bound name. The controller is
 * held weakly, so the handler does not keep it reachable. Once the controller is collected, calls
 * do nothing, and the reply is always an empty JSON object.
 */
package com.bytedance.sdk.openadsdk.core.jsb.handler;

import com.stringguard.runtime.decode.StringDecoder;
import com.bytedance.sdk.component.jsbridge.BindTarget;
import com.bytedance.sdk.component.jsbridge.BridgeContext;
import com.bytedance.sdk.component.jsbridge.ConfigLoader;
import com.bytedance.sdk.openadsdk.core.AdController;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class WeakPageHandler extends BindTarget<JSONObject, JSONObject> {

    private WeakReference<AdController> pageRef;

    public WeakPageHandler(AdController page) {
        pageRef = new WeakReference<>(page);
    }

    public static void register(ConfigLoader configLoader, AdController page) {
        configLoader.bind(StringDecoder.decode(new byte[]{}, 180), new WeakPageHandler(page));
    }

    @Override
    public JSONObject handle(JSONObject object, BridgeContext context) throws Exception {
        JSONObject result = new JSONObject();
        if (pageRef != null && pageRef.get() != null) {
            // The reference is read again because the referent can be cleared between the check
            // and this read. The local variable keeps it reachable for the call.
            AdController page = pageRef.get();
            if (page != null) {
                page.performAction();
            }
        }

        return result;
    }
}
