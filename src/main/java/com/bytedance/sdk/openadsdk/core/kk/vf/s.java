/*
 * Checks b_2.kk().s on the app context and, when it holds and a web view was given, passes
 * b_2.kk().cy() to that web view's vf with the value 2. The reply holds status 0 on that path and
 * -1 otherwise, each with an encoded message.
 */
package com.bytedance.sdk.openadsdk.core.kk.vf;

import app.strings.app.cipher.table.PlaceholderStub;

import com.protection.text.runtime.StringDecoder;
import com.bytedance.sdk.component.jsbridge.cy;
import com.bytedance.sdk.component.jsbridge.kk;
import com.bytedance.sdk.component.jsbridge.x;
import com.bytedance.sdk.component.widget.SSWebView;
import com.bytedance.sdk.openadsdk.core.b_2;
import com.bytedance.sdk.openadsdk.core.if__2;

import org.json.JSONObject;

public class s extends cy<JSONObject, JSONObject> {

    private SSWebView vf;
    private String s;

    public s(SSWebView webView, String value) {
        this.vf = webView;
        this.s = value;
    }

    public JSONObject m() {
        JSONObject result = new JSONObject();
        // Any Throwable is swallowed; if the check itself throws, the reply is an empty object.
        try {
            if (b_2.kk().s(if__2.getContext()) && null != vf) {
                result.put(StringDecoder.decode(new byte[]{}, 224), 0);
                result.put(StringDecoder.decode(new byte[]{}, 92), PlaceholderStub.decrypt(new byte[]{}, 58));
                // The status fields are already in place, so if this call throws the caller still
                // sees status 0.
                vf.vf(2, b_2.kk().cy());
                return result;
            }
            result.put(StringDecoder.decode(new byte[]{}, 192), -1);
            result.put(StringDecoder.decode(new byte[]{}, 35), PlaceholderStub.decrypt(new byte[]{}, 1));
        } catch (Throwable th) {
        }
        return result;
    }

    public static void vf(kk loader, SSWebView webView, String value) {

        loader.vf(PlaceholderStub.decrypt(new byte[]{}, 147), new s(webView, value));
    }

    @Override
    public JSONObject vf(JSONObject args, x context) throws Exception {
        return m();
    }
}
