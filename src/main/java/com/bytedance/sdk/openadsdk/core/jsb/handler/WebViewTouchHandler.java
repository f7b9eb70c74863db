/*
 * Turns touch blocking on or off for an SSWebView from a bridge flag and replies with whether the
 * setting was applied. The web view is held weakly, so once it is collected the handler replies
 * false instead of keeping it alive.
 */
package com.bytedance.sdk.openadsdk.core.jsb.handler;

import protection.runtime.strings.codec.bytes.ByteArrayStringDecoder;

import com.stringcipher.support.text.StringDecoder;
import com.bytedance.sdk.component.jsbridge.BindTarget;
import com.bytedance.sdk.component.jsbridge.BridgeContext;
import com.bytedance.sdk.component.jsbridge.ConfigLoader;
import com.bytedance.sdk.component.widget.SSWebView;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class WebViewTouchHandler extends BindTarget<JSONObject, JSONObject> {

    private WeakReference<SSWebView> webViewRef;

    public WebViewTouchHandler(SSWebView webView) {
        this.webViewRef = new WeakReference<>(webView);
    }

    @Override
    public JSONObject handleRequest(JSONObject request, BridgeContext cb)
            throws Exception {
        JSONObject jsonObject = new JSONObject();
        try {
            // A missing or non-boolean flag reads as false, so a request without the flag
            // re-enables touch on a live web view.
            boolean isPreventTouch = request.optBoolean(ByteArrayStringDecoder.decode(new byte[]{}, 255), false);
            SSWebView webView = webViewRef.get();
            if (webView != null) {
                webView.setIsPreventTouchEvent(isPreventTouch);
                jsonObject.put(StringDecoder.decode(new byte[]{}, 207), true);
            } else {
                jsonObject.put(StringDecoder.decode(new byte[]{}, 69), false);
            }
        } catch (Throwable e) {
            // Any Throwable, including one from setIsPreventTouchEvent, becomes a false reply
            // instead of being thrown to the bridge.
            jsonObject.put(ByteArrayStringDecoder.decode(new byte[]{}, 3), false);
        }
        return jsonObject;
    }

    public static void register(ConfigLoader provider, SSWebView webView) {
        provider.bind(StringDecoder.decode(new byte[]{}, 160), new WebViewTouchHandler(webView));
    }

}
