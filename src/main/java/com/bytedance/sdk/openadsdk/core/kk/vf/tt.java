/*
 * Forwards many bridge methods to the session through one handler class. The static vf registers
 * one instance per bridge name, each carrying the name it forwards. On a call, vf wraps that name,
 * a shared encoded constant and the raw arguments in a k_2.vf request and hands it to the
 * session's vf with the value 3, returning whatever that yields. No field changes after
 * construction.
 */
package com.bytedance.sdk.openadsdk.core.kk.vf;

import app.strings.app.cipher.table.PlaceholderStub;

import com.protection.text.runtime.StringDecoder;
import com.bytedance.sdk.component.jsbridge.cy;
import com.bytedance.sdk.component.jsbridge.kk;
import com.bytedance.sdk.component.jsbridge.x;
import com.bytedance.sdk.openadsdk.core.k_2;

import org.json.JSONObject;

public class tt extends cy<JSONObject, JSONObject> {

    /**
     * The session that receives every forwarded request; it is dereferenced without a check, so it
     * must not be null when a call arrives.
     */
    private k_2 s;
    /**
     * The name forwarded as the request's m field; the constructor takes it as its first
     * parameter, before the session.
     */
    private String vf;

    public tt(String name, k_2 session) {
        this.s = session;
        this.vf = name;
    }

    /**
     * Twenty-seven bridge names are bound here, each to its own instance sharing the same session;
     * some registrations reuse the same encoded argument for the forwarded name.
     */
    public static void vf(kk loader, k_2 session) {

        // Each bridge method is bound to a handler carrying the name it forwards to the controller.
        loader.vf(PlaceholderStub.decrypt(new byte[]{}, 101), new tt(StringDecoder.decode(new byte[]{}, 9), session));
        loader.vf(StringDecoder.decode(new byte[]{}, 11), new tt(PlaceholderStub.decrypt(new byte[]{}, 7), session));
        loader.vf(StringDecoder.decode(new byte[]{}, 8), new tt(StringDecoder.decode(new byte[]{}, 39), session));
        loader.vf(PlaceholderStub.decrypt(new byte[]{}, 79), new tt(StringDecoder.decode(new byte[]{}, 49), session));
        loader.vf(PlaceholderStub.decrypt(new byte[]{}, 99), new tt(PlaceholderStub.decrypt(new byte[]{}, 54), session));
        loader.vf(PlaceholderStub.decrypt(new byte[]{}, 167), new tt(PlaceholderStub.decrypt(new byte[]{}, 71), session));
        loader.vf(PlaceholderStub.decrypt(new byte[]{}, 147), new tt(PlaceholderStub.decrypt(new byte[]{}, 136), session));
        loader.vf(StringDecoder.decode(new byte[]{}, 231), new tt(StringDecoder.decode(new byte[]{}, 35), session));
        loader.vf(StringDecoder.decode(new byte[]{}, 166), new tt(StringDecoder.decode(new byte[]{}, 197), session));
        loader.vf(StringDecoder.decode(new byte[]{}, 146), new tt(StringDecoder.decode(new byte[]{}, 229), session));
        loader.vf(StringDecoder.decode(new byte[]{}, 52), new tt(StringDecoder.decode(new byte[]{}, 126), session));
        loader.vf(StringDecoder.decode(new byte[]{}, 251), new tt(PlaceholderStub.decrypt(new byte[]{}, 234), session));
        loader.vf(PlaceholderStub.decrypt(new byte[]{}, 174), new tt(PlaceholderStub.decrypt(new byte[]{}, 20), session));
        loader.vf(StringDecoder.decode(new byte[]{}, 189), new tt(StringDecoder.decode(new byte[]{}, 39), session));
        loader.vf(StringDecoder.decode(new byte[]{}, 81), new tt(StringDecoder.decode(new byte[]{}, 171), session));
        loader.vf(StringDecoder.decode(new byte[]{}, 156), new tt(PlaceholderStub.decrypt(new byte[]{}, 3), session));
        loader.vf(PlaceholderStub.decrypt(new byte[]{}, 188), new tt(StringDecoder.decode(new byte[]{}, 151), session));
        loader.vf(StringDecoder.decode(new byte[]{}, 208), new tt(StringDecoder.decode(new byte[]{}, 117), session));
        loader.vf(PlaceholderStub.decrypt(new byte[]{}, 102), new tt(PlaceholderStub.decrypt(new byte[]{}, 211), session));
        loader.vf(StringDecoder.decode(new byte[]{}, 199), new tt(PlaceholderStub.decrypt(new byte[]{}, 133), session));
        loader.vf(PlaceholderStub.decrypt(new byte[]{}, 44), new tt(StringDecoder.decode(new byte[]{}, 65), session));
        loader.vf(PlaceholderStub.decrypt(new byte[]{}, 78), new tt(PlaceholderStub.decrypt(new byte[]{}, 115), session));
        loader.vf(StringDecoder.decode(new byte[]{}, 126), new tt(StringDecoder.decode(new byte[]{}, 75), session));
        loader.vf(StringDecoder.decode(new byte[]{}, 201), new tt(StringDecoder.decode(new byte[]{}, 128), session));
        loader.vf(StringDecoder.decode(new byte[]{}, 76), new tt(StringDecoder.decode(new byte[]{}, 191), session));
        loader.vf(StringDecoder.decode(new byte[]{}, 73), new tt(StringDecoder.decode(new byte[]{}, 234), session));
        loader.vf(StringDecoder.decode(new byte[]{}, 92), new tt(StringDecoder.decode(new byte[]{}, 132), session));
    }

    @Override
    public JSONObject vf(JSONObject args, x context) throws Exception {
        // A new request object is built per call, so calls never share request state.
        k_2.vf request = new k_2.vf();
        // Set to the same encoded constant by every handler; only m and qv differ between handlers
        // and calls.
        request.vf = StringDecoder.decode(new byte[]{}, 103);
        request.m = vf;
        request.qv = args;

        // The session's result is returned as is, so a null from it reaches the bridge as null.
        return s.vf(request, 3);
    }
}
