/*
 * Reloads an SSWebView when the bridge asks and AdSdkManager allows reloading for the SDK context,
 * then replies with a status code and message. It follows the same pattern as the load handler: -1
 * when reloading is refused or no web view is held, and otherwise 0 followed by reloadPage.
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

public class WebViewReloadHandler extends BindTarget<JSONObject, JSONObject> {

    private SSWebView webView;

    private String label;

    public WebViewReloadHandler(SSWebView webView, String label) {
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
            // canReload is asked before the web view null check, so the manager is consulted even
            // when there is nothing to reload.
            if (!AdSdkManager.getInstance().canReload(SdkContext.getContext()) || webView == null) {
                jsonObject.put(ByteArrayStringDecoder.decode(new byte[]{}, 1), -1);
                jsonObject.put(StringDecoder.decode(new byte[]{}, 85),
                        ByteArrayStringDecoder.decode(new byte[]{}, 124));
                return jsonObject;
            }
            // The reply is filled before reloadPage runs. Any Throwable from reloadPage is
            // swallowed and the 0 status stays in place, and a throw part way through filling the
            // reply returns only the fields already put.
            jsonObject.put(ByteArrayStringDecoder.decode(new byte[]{}, 41), 0);
            jsonObject.put(StringDecoder.decode(new byte[]{}, 62),
                    ByteArrayStringDecoder.decode(new byte[]{}, 166));

            webView.reloadPage();
        } catch (Throwable e) {
            //ignore
        }
        return jsonObject;
    }

    public static void register(ConfigLoader configLoader, SSWebView webView, String label) {
        configLoader.bind(ByteArrayStringDecoder.decode(new byte[]{}, 70), new WebViewReloadHandler(webView ,label));
    }
}
