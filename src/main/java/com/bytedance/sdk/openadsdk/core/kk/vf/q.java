/*
 * Answers a bridge call with one integer from the session's mp(), read through a weak reference so
 * the registered handler does not keep the session reachable. The static vf binds a new instance
 * to the loader under an encoded name.
 */
package com.bytedance.sdk.openadsdk.core.kk.vf;

import app.strings.app.cipher.table.PlaceholderStub;

import com.protection.text.runtime.StringDecoder;
import com.bytedance.sdk.component.jsbridge.cy;
import com.bytedance.sdk.component.jsbridge.kk;
import com.bytedance.sdk.component.jsbridge.x;
import com.bytedance.sdk.openadsdk.core.k_2;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class q extends cy<JSONObject, JSONObject> {

    private WeakReference<k_2> vf;

    public q(k_2 session) {
        this.vf = new WeakReference<>(session);
    }

    public static void vf(kk loader, k_2 session) {

        loader.vf(PlaceholderStub.decrypt(new byte[]{}, 24), new q(session));
    }

    @Override
    public JSONObject vf(JSONObject args, x context) throws Exception {
        JSONObject result = new JSONObject();
        // Without a live controller the result stays empty.
        if (vf == null || vf.get() == null) {
            return result;
        }
        k_2 session = null != vf ? vf.get() : null;
        // If the reference was cleared after the guard, this second read falls back to 0.
        int mNativeSeq = null != session ? session.mp() : 0;

        result.put(StringDecoder.decode(new byte[]{}, 240), mNativeSeq);
        return result;
    }
}
