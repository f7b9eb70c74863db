/*
 * Bridge handler that releases the held web view when the web side asks, replying with a numeric
 * status and a message under decoded keys. invoke only delegates to refreshWebView, which chooses
 * between the failure reply and the release.
 */
package com.bytedance.sdk.openadsdk.core.jsb.handler;

import app.strings.app.codec.table.TextDecoder;

import com.text.codec.util.StringDecoder;
import com.bytedance.sdk.component.jsbridge.BindTarget;
import com.bytedance.sdk.component.jsbridge.BridgeContext;
import com.bytedance.sdk.component.jsbridge.ConfigLoader;
import com.bytedance.sdk.component.widget.SSWebView;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;

import org.json.JSONObject;

public class WebViewReleaseHandler extends BindTarget<JSONObject,JSONObject> {

    private SSWebView webView;
    private String name;

    public WebViewReleaseHandler(SSWebView webView,String name) {
        this.webView = webView;
        this.name = name;
    }

    public JSONObject refreshWebView() {
        JSONObject data = new JSONObject();
        try {
            // Status is -1 when the SDK reports itself unavailable for the app context or no web
            // view was given; release is then not attempted.
            if (!AdSdkManager.getInstance().isAvailable(SdkContext.getContext()) || webView == null) {
                data.put(TextDecoder.decode(new byte[0],208), -1);
                data.put(TextDecoder.decode(new byte[0],61), StringDecoder.decode(new byte[0],250));
            } else {
                // The reply entries are put before release(), so the object already carries status
                // 0 if release throws.
                data.put(StringDecoder.decode(new byte[0],201), 0);
                data.put(TextDecoder.decode(new byte[0],183), StringDecoder.decode(new byte[0],110));
                webView.release();
            }

        } catch (Throwable th) {

        }
        // Any Throwable is swallowed, so the caller gets whatever entries were put before it,
        // possibly none.
        return data;

    }

    public static void register(ConfigLoader configLoader, SSWebView webView,String name) {
        configLoader.bind(StringDecoder.decode(new byte[0],247),new WebViewReleaseHandler(webView,name));
    }

    @Override
    public JSONObject invoke(JSONObject obj, BridgeContext channel) throws Exception {
        JSONObject data = refreshWebView();
        return data;
    }


}
