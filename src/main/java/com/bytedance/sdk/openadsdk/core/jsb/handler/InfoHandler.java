/*
 * Answers a bridge call with the info object supplied by an AdController. The controller is held
 * only through a WeakReference, so the handler does not keep it reachable. When the reference is
 * cleared, or getInfo throws, the reply is an empty JSON object.
 */
package com.bytedance.sdk.openadsdk.core.jsb.handler;

import com.stringguard.runtime.decode.StringDecoder;
import com.bytedance.sdk.component.jsbridge.BindTarget;
import com.bytedance.sdk.component.jsbridge.BridgeContext;
import com.bytedance.sdk.component.jsbridge.ConfigLoader;
import com.bytedance.sdk.openadsdk.core.AdController;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class InfoHandler extends BindTarget<JSONObject, JSONObject> {

    private WeakReference<AdController> pageRef;

    public InfoHandler(AdController page) {
        pageRef = new WeakReference<>(page);
    }

    /**
     * Any Throwable from getInfo is swallowed, and result stays the empty object created first
     * because the assignment never happened. Whatever getInfo returns, including null, becomes the
     * reply.
     */
    public JSONObject buildInfo() {
        JSONObject result = new JSONObject();
        try {
            if (pageRef == null) {
                return result;
            }
            AdController page = pageRef.get();
            if (page == null) {
                return result;
            }

            result = page.getInfo();

        } catch (Throwable ignored) {

        }

        return  result;
    }

    public static void register(ConfigLoader configLoader, AdController page) {
        configLoader.bind(StringDecoder.decode(new byte[]{}, 159), new InfoHandler(page));
    }

    @Override
    public JSONObject handle(JSONObject jsonObject, BridgeContext bridgeContext) throws Exception {
        return buildInfo();
    }
}
