/*
 * Returns context information for a bridge call: the AdController's own JSON when one was given,
 * otherwise a fallback object with a -1 code and a fixed message. register binds a new handler
 * under a fixed name, and that handler holds its controller strongly rather than through a weak
 * reference.
 */
package com.bytedance.sdk.openadsdk.core.jsb.handler;

import protection.runtime.strings.codec.bytes.ByteArrayStringDecoder;

import com.stringcipher.support.text.StringDecoder;
import com.bytedance.sdk.component.jsbridge.BindTarget;
import com.bytedance.sdk.component.jsbridge.BridgeContext;
import com.bytedance.sdk.component.jsbridge.ConfigLoader;
import com.bytedance.sdk.openadsdk.core.AdController;

import org.json.JSONException;
import org.json.JSONObject;

public class ContextInfoHandler extends BindTarget<JSONObject, JSONObject> {

    private AdController context;

    public ContextInfoHandler(AdController context) {
        this.context = context;
    }

    @Override
    public JSONObject handleRequest(JSONObject request, BridgeContext cb)
            throws Exception {
        return buildInfo();
    }

    public JSONObject buildInfo() {
        // A null controller happens only when null was passed to register or the constructor, and
        // the fallback object is then built fresh on every call.
        if (context != null) {
            return context.getContextInfo();
        }
        JSONObject response = new JSONObject();
        try {
            response.put(ByteArrayStringDecoder.decode(new byte[]{}, 67), -1);
            response.put(StringDecoder.decode(new byte[]{}, 174),
                    StringDecoder.decode(new byte[]{}, 152));
            return response;
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

    }

    public static void register(ConfigLoader configLoader, AdController context) {
        configLoader.bind(StringDecoder.decode(new byte[]{}, 16), new ContextInfoHandler(context));
    }
}
