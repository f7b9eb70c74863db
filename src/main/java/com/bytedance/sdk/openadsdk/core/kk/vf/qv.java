/*
 * Bridge handler that, for any non-null argument object, calls k() on the session it was built
 * with and answers with an empty JSON object; the static vf registers it under an encoded name.
 */
package com.bytedance.sdk.openadsdk.core.kk.vf;

import app.strings.app.cipher.table.PlaceholderStub;

import androidx.annotation.Nullable;

import com.bytedance.sdk.component.jsbridge.cy;
import com.bytedance.sdk.component.jsbridge.kk;
import com.bytedance.sdk.component.jsbridge.x;
import com.bytedance.sdk.openadsdk.core.k_2;

import org.json.JSONObject;

public class qv extends cy<JSONObject, JSONObject> {

    private k_2 vf;

    public qv(k_2 session) {
        this.vf = session;
    }

    public static void vf(kk loader, k_2 session) {
        loader.vf(PlaceholderStub.decrypt(new byte[]{}, 143), new qv(session));
    }

    @Nullable
    @Override
    public JSONObject vf(JSONObject args, x context) throws Exception {
        JSONObject result = new JSONObject();
        // A null argument skips k() but still returns an empty object, not null.
        if (args == null) {
            return result;
        }
        if (null != vf) {
            vf.k();
        }
        return result;
    }
}
