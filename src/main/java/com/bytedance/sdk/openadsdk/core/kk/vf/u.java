/*
 * Handles an asynchronous bridge call that reads an id from the arguments and passes it to the s_2
 * singleton, going through s_2's callback step first unless its cy() already returns 2. Replies go
 * through the inherited vf(result), and m() is called when the session, arguments or id are
 * missing. The session is held weakly and dropped in qv(). One result object is shared by the
 * immediate status path and the callback.
 */
package com.bytedance.sdk.openadsdk.core.kk.vf;

import app.strings.app.cipher.table.PlaceholderStub;

import com.protection.text.runtime.StringDecoder;
import com.bytedance.sdk.component.utils.i;
import com.bytedance.sdk.component.utils.n;
import com.bytedance.sdk.component.jsbridge.kk;
import com.bytedance.sdk.component.jsbridge.x;
import com.bytedance.sdk.openadsdk.core.b_2;
import com.bytedance.sdk.openadsdk.core.if__2;
import com.bytedance.sdk.openadsdk.core.k_2;
import com.bytedance.sdk.openadsdk.core.live.s_2;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class u extends com.bytedance.sdk.component.vf.qv<JSONObject, JSONObject> {

    private WeakReference<k_2> vf;

    public u(k_2 session) {
        this.vf = new WeakReference<>(session);
    }

    @Override
    public void qv() {
        this.vf = null;
    }

    public static void vf(kk loader, k_2 session) {

        // A factory is registered rather than an instance; each vf() on it returns a new u bound
        // to the same session.
        loader.vf(PlaceholderStub.decrypt(new byte[]{}, 62), new com.bytedance.sdk.component.vf.qv.s() {
            @Override
            public com.bytedance.sdk.component.vf.qv vf() {
                return new u(session);
            }
        });
    }

    @Override
    public void vf(JSONObject args, x context) throws Exception {
        // Runs before every check, so it happens even when the call ends in m() or gets no reply.
        b_2.kk().sw();

        // Null only after qv() released the handler; then no reply of any kind is sent.
        if (null == vf) {
            return;
        }
        k_2 session = null != vf ? vf.get() : null;

        if (null == session || args == null) {
            m();
            return;
        }
        String jsonString = args.optString(StringDecoder.decode(new byte[]{}, 217));
        // optString yields an empty string for a missing key, so this also covers an absent id.
        if (jsonString.isEmpty()) {
            m();
            return;
        }
        vf(jsonString, args.optBoolean(PlaceholderStub.decrypt(new byte[]{}, 189), false));
    }

    private void vf(final String roomId, boolean flag) throws JSONException {
        final JSONObject result = new JSONObject();
        if (2 == s_2.vf().cy()) {
            vf(roomId, result);
            return;
        }
        // The returned status is separate from the callback's code: a status other than 1 is put
        // in the result, logged and replied at once.
        int status = s_2.vf().vf(new com.bytedance.sdk.openadsdk.core.live.s.s() {
            @Override
            public void vf(Object data) {
                // A string code of 1 lets the request go on; any other code is reported back.
                if ((data instanceof Map) && ((Map) data).containsKey(StringDecoder.decode(new byte[]{}, 28))) {
                    Object obj = ((Map) data).get(StringDecoder.decode(new byte[]{}, 188));
                    if (obj instanceof String) {
                        try {
                            int errorCode = Integer.parseInt((String) obj);
                            if (errorCode == 1) {
                                u.this.vf(roomId, result);
                            } else {
                                try {
                                    result.putOpt(PlaceholderStub.decrypt(new byte[]{}, 152), errorCode);
                                } catch (JSONException e) {
                                }
                                u.this.vf(errorCode, PlaceholderStub.decrypt(new byte[]{}, 62));
                                u.this.vf(result);
                            }
                            return;
                        } catch (NumberFormatException ignored) {
                        }
                    }
                }
                // Reached when data is not a map with the key, the value is not a string, or it
                // fails to parse; e.g. "abc" throws NumberFormatException and ends here with -1.
                try {
                    result.putOpt(PlaceholderStub.decrypt(new byte[]{}, 105), -1);
                } catch (JSONException e) {
                }
                u.this.vf(-1, StringDecoder.decode(new byte[]{}, 221));
                u.this.vf(result);
            }
        }, flag);
        result.putOpt(StringDecoder.decode(new byte[]{}, 219), status);
        if (status != 1) {
            vf(status, StringDecoder.decode(new byte[]{}, 140));
            vf(result);
        }
    }

    /**
     * Always replies, with the status from s_2's vf(roomId) in the result; only a status other
     * than 1 is logged.
     */
    private void vf(String roomId, JSONObject result) {
        int status = s_2.vf().vf(roomId);
        try {
            result.putOpt(PlaceholderStub.decrypt(new byte[]{}, 126), status);
        } catch (JSONException e) {
        }
        if (status != 1) {
            vf(status, PlaceholderStub.decrypt(new byte[]{}, 158));
        }
        vf(result);
    }

    /**
     * Writes the code and message through n.s under an encoded tag, then calls i.vf with the app
     * context, a fixed encoded text and 1.
     */
    private void vf(int code, String message) {
        n.s(PlaceholderStub.decrypt(new byte[]{}, 14), StringDecoder.decode(new byte[]{}, 164) + code + PlaceholderStub.decrypt(new byte[]{}, 183) + message);
        i.vf(if__2.getContext(), StringDecoder.decode(new byte[]{}, 51), 1);
    }
}
