/*
 * Maps an integer action from a bridge request onto a WidgetController and always replies with an
 * empty JSON object. Values 1, 2, 4 and 5 open, close, pause and resume the widget with a null
 * argument, 3 resets it, and any other value does nothing.
 */
package com.bytedance.sdk.openadsdk.core.jsb.handler;

import protection.runtime.strings.codec.bytes.ByteArrayStringDecoder;

import com.stringcipher.support.text.StringDecoder;
import com.bytedance.sdk.component.jsbridge.BindTarget;
import com.bytedance.sdk.component.jsbridge.BridgeContext;
import com.bytedance.sdk.component.jsbridge.ConfigLoader;
import com.bytedance.sdk.openadsdk.core.widget.control.WidgetController;

import org.json.JSONObject;

public class WidgetActionHandler extends BindTarget<JSONObject, JSONObject> {

    private WidgetController widget;

    public WidgetActionHandler(WidgetController uiCtl) {
        this.widget = uiCtl;
    }

    @Override
    public JSONObject handleRequest(JSONObject request, BridgeContext cb)
            throws Exception {
        // The action runs before the reply is built, so any exception from the widget propagates
        // out of handleRequest and no reply is returned.
        dispatchAction(request);
        return buildEmptyResponse();
    }

    public JSONObject buildEmptyResponse() {
        return new JSONObject();
    }

    private void dispatchAction(JSONObject request) {
        // A null request or controller skips the dispatch, but the empty reply is still returned.
        if (request == null || widget == null) {
            return ;
        }
        // optInt without a default gives 0 for a missing or non-numeric action, and 0 matches no
        // case, so such a request has no effect.
        int action = request.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 108));
        switch (action) {
            case 1: {
                widget.open(null);
                break;
            }
            case 2: {
                widget.close(null);
                break;
            }
            case 4: {
                widget.pause(null);
                break;
            }
            case 5: {
                widget.resume(null);
                break;
            }
            case 3: {
                widget.reset();
                break;
            }
        }
    }

    public static void register(ConfigLoader configLoader, WidgetController uiCtl) {
        configLoader.bind(StringDecoder.decode(new byte[]{}, 55), new WidgetActionHandler(uiCtl));
    }
}
