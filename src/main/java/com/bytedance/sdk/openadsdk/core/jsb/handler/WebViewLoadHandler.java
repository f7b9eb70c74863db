/*
 * Loads a page into an SSWebView when the bridge asks and AdSdkManager allows loading for the SDK
 * context, then replies with a status code and message. A refusal or a missing web view gives code
 * -1. Otherwise code 0 is written and loadPage is called with the manager's load parameters.
 */
package com.bytedance.sdk.openadsdk.core.jsb.handler;

import protection.runtime.strings.codec.bytes.ByteArrayStringDecoder;

import com.stringcipher.support.text.StringDecoder;
import com.bytedance.sdk.component.jsbridge.BindTarget;
import com.bytedance.sdk.component.jsbridge.BridgeContext;
import com.bytedance.sdk.component.jsbridge.ConfigLoader;
import com.bytedance.sdk.component.widget.SSWebView;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;

import org.json.JSONObject;

public class WebViewLoadHandler extends BindTarget<JSONObject, JSONObject> {

    private SSWebView webView;

    private String label;

    public WebViewLoadHandler(SSWebView webView, String label) {
        this.webView = webView;
        this.label = label;
    }

    @Override
    public JSONObject handleRequest(JSONObject request, BridgeContext cb)
            throws Exception {
        return buildResponse();
    }

    public JSONObject buildResponse() {
        JSONObject jsonObject = new JSONObject();

        try {

            // The permission check runs first, so the web view null check is reached only when
            // loading is allowed; both failures give the same -1 reply.
            if (!AdSdkManager.getInstance().canLoad(SdkContext.getContext()) || webView == null) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, 243), -1);
                jsonObject.put(ByteArrayStringDecoder.decode(new byte[]{}, 95), StringDecoder.decode(new byte[]{}, 174));
                return jsonObject;
            }
            // The 0 status is put before loadPage runs and every Throwable is swallowed, so a
            // failure inside loadPage still returns the fields written so far.
            jsonObject.put(ByteArrayStringDecoder.decode(new byte[]{}, 105), 0);
            jsonObject.put(StringDecoder.decode(new byte[]{}, 36),
                    StringDecoder.decode(new byte[]{}, 242));

            webView.loadPage(1, AdSdkManager.getInstance().getLoadParams());

        } catch (Throwable e) {
            //ignore
        }
        return jsonObject;
    }

    public static void register(ConfigLoader configLoader, SSWebView webView, String label) {
        configLoader.bind(StringDecoder.decode(new byte[]{}, 77), new WebViewLoadHandler(webView ,label));
    }
}
