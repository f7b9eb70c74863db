/*
 * Passes each bridge request, together with the params fixed at registration, to
 * RequestInterceptor.intercept and returns that result unchanged. Every call through this handler
 * shares the same params object, so changes made to it after register are seen by later requests.
 */
package com.bytedance.sdk.openadsdk.core.jsb.handler;

import protection.runtime.strings.codec.bytes.ByteArrayStringDecoder;

import com.bytedance.sdk.component.jsbridge.BindTarget;
import com.bytedance.sdk.component.jsbridge.BridgeContext;
import com.bytedance.sdk.component.jsbridge.ConfigLoader;
import com.bytedance.sdk.openadsdk.core.nativeexpress.proxy.RequestInterceptor;

import org.json.JSONObject;

public class NativeExpressProxyHandler extends BindTarget<JSONObject, JSONObject> {

    private JSONObject params;

    public NativeExpressProxyHandler(JSONObject params) {
        this.params = params;
    }

    @Override
    public JSONObject handleRequest(JSONObject request, BridgeContext cb)
            throws Exception {

        return RequestInterceptor.intercept(params, request);
    }

    public static void register(ConfigLoader configLoader, JSONObject params) {
        configLoader.bind(ByteArrayStringDecoder.decode(new byte[]{}, 67), new NativeExpressProxyHandler(params));
    }
}
