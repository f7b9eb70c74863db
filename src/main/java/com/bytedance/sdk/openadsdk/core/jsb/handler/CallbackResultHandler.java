/*
 * Forwards a result sent from page script to a ResultListener. register binds one instance under a
 * bridge name. Each handle call reads a numeric code from the payload and calls onSuccess when the
 * code is 200, or onFailure with the code and a message otherwise. It then replies with an empty
 * JSON object.
 */
package com.bytedance.sdk.openadsdk.core.jsb.handler;

import stringguard.core.runtime.codec.bytes.ByteArrayStringDecoder;

import com.stringguard.runtime.decode.StringDecoder;
import com.bytedance.sdk.component.jsbridge.BindTarget;
import com.bytedance.sdk.component.jsbridge.BridgeContext;
import com.bytedance.sdk.component.jsbridge.ConfigLoader;
import com.bytedance.sdk.openadsdk.core.ugeno.ResultListener;

import org.json.JSONObject;

public class CallbackResultHandler extends BindTarget<JSONObject, JSONObject> {

    /**
     * Receives the outcome. When it is null, handle still replies but notifies no one.
     */
    private ResultListener pageBridge;

    public CallbackResultHandler(ResultListener pageBridge) {
        this.pageBridge = pageBridge;
    }

    public JSONObject createEmptyResult() {
        return new JSONObject();
    }

    public static void register(ConfigLoader configLoader, ResultListener pageBridge) {
        configLoader.bind(ByteArrayStringDecoder.decode(new byte[]{}, 127), new CallbackResultHandler(pageBridge));
    }

    @Override
    public JSONObject handle(JSONObject jsonObject, BridgeContext bridgeContext) throws Exception {
        dispatchResult(jsonObject);
        return createEmptyResult();
    }

    private void dispatchResult(JSONObject jsonObject) {
        // A null payload or listener skips notification. A missing or non-numeric code reads as 0
        // through optInt, so it goes to onFailure with code 0.
        if (jsonObject != null && pageBridge != null) {
            int code = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 41));
            if (code == 200) {
                pageBridge.onSuccess();
            } else {
                // The message is read only on the failure path and is passed along unchanged with
                // the code.
                String msg = jsonObject.optString(ByteArrayStringDecoder.decode(new byte[]{}, 87));
                pageBridge.onFailure(code, msg);
            }
        }
    }
}
