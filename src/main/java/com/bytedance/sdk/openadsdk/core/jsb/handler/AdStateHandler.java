/*
 * Answers a bridge call with the current ad state of an AdController, and binds itself into a
 * ConfigLoader under a fixed name. The controller is held weakly, so the handler does not keep it
 * alive; once the controller is gone, callers get an empty JSON object.
 */
package com.bytedance.sdk.openadsdk.core.jsb.handler;

import protection.runtime.strings.codec.bytes.ByteArrayStringDecoder;

import com.bytedance.sdk.component.jsbridge.BindTarget;
import com.bytedance.sdk.component.jsbridge.BridgeContext;
import com.bytedance.sdk.component.jsbridge.ConfigLoader;
import com.bytedance.sdk.openadsdk.core.AdController;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class AdStateHandler extends BindTarget<JSONObject, JSONObject> {

    private WeakReference<AdController> contextRef;

    public AdStateHandler(AdController context) {
        contextRef = new WeakReference<>(context);
    }

    @Override
    public JSONObject handleRequest(JSONObject request, BridgeContext cb)
            throws Exception {
        JSONObject jsonObject = new JSONObject();
        if (contextRef != null && contextRef.get() != null) {
            // The reference is read again into a local so the state comes from one object, and the
            // inner null check covers the reference being cleared between the two reads.
            AdController controller = contextRef.get();
            if (controller != null) {
                jsonObject.put(ByteArrayStringDecoder.decode(new byte[]{}, 152), controller.getAdState());
            }
        }
        return jsonObject;
    }
    public static void register(ConfigLoader provider, AdController context) {
        provider.bind(ByteArrayStringDecoder.decode(new byte[]{}, 217), new AdStateHandler(context));
    }
}
