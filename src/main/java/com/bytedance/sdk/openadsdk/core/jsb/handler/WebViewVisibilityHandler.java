/*
 * Five instances are registered over one web view and controller, each fixed to an action string,
 * and handle maps that string to one of five branches. The branches show or hide the view, report
 * whether it is visible, or pass a region or a point from the payload to the controller. View
 * changes are posted to the UI thread through TaskExecutor, so the reply is built before the view
 * actually changes. Each call returns a JSON object, which stays empty for the region and point
 * branches and for unmatched actions.
 */
package com.bytedance.sdk.openadsdk.core.jsb.handler;

import stringguard.core.runtime.codec.bytes.ByteArrayStringDecoder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.stringguard.runtime.decode.StringDecoder;
import com.bytedance.sdk.component.jsbridge.BindTarget;
import com.bytedance.sdk.component.jsbridge.BridgeContext;
import com.bytedance.sdk.component.jsbridge.ConfigLoader;
import com.bytedance.sdk.component.widget.SSWebView;
import com.bytedance.sdk.openadsdk.core.ViewUtils;
import com.bytedance.sdk.openadsdk.core.AdController;
import com.bytedance.sdk.openadsdk.core.ugeno.component.interact.InteractionComponent;
import com.bytedance.sdk.openadsdk.media.TaskExecutor;

import org.json.JSONArray;
import org.json.JSONObject;

public class WebViewVisibilityHandler extends BindTarget<JSONObject, JSONObject> {

    /**
     * Shared by all five registered instances. Only the show branch checks it for null before use.
     */
    private SSWebView webView;
    private String action;
    private AdController controller;

    public WebViewVisibilityHandler(SSWebView webView, String action, AdController controller) {
        this.webView = webView;
        this.action = action;
        this.controller = controller;
    }

    public static void register(ConfigLoader configLoader, SSWebView webView, AdController controller) {
        configLoader.bind(StringDecoder.decode(new byte[]{}, 202), new WebViewVisibilityHandler(webView, StringDecoder.decode(new byte[]{}, 42), controller));
        configLoader.bind(ByteArrayStringDecoder.decode(new byte[]{}, 112), new WebViewVisibilityHandler(webView, ByteArrayStringDecoder.decode(new byte[]{}, 37), controller));
        configLoader.bind(ByteArrayStringDecoder.decode(new byte[]{}, 100), new WebViewVisibilityHandler(webView, ByteArrayStringDecoder.decode(new byte[]{}, 153), controller));
        configLoader.bind(ByteArrayStringDecoder.decode(new byte[]{}, 35), new WebViewVisibilityHandler(webView, StringDecoder.decode(new byte[]{}, 21), controller));
        configLoader.bind(ByteArrayStringDecoder.decode(new byte[]{}, 103), new WebViewVisibilityHandler(webView, ByteArrayStringDecoder.decode(new byte[]{}, 160), controller));
    }

    @Nullable
    @Override
    public JSONObject handle(@NonNull JSONObject jsonObject, @NonNull BridgeContext bridgeContext) throws Exception {
        JSONObject result = new JSONObject();

        // map the bound action name to a branch
        int actionIndex;
        // Same hashCode-then-equals dispatch as the interaction handler. A string that matches
        // none yields -1 and an empty reply.
        switch (action.hashCode()) {
            case -2131947567:
                actionIndex = action.equals(ByteArrayStringDecoder.decode(new byte[]{}, 185)) ? 3 : -1;
                break;
            case -1677626467:
                actionIndex = action.equals(ByteArrayStringDecoder.decode(new byte[]{}, 72)) ? 4 : -1;
                break;
            case -1516905438:
                actionIndex = action.equals(StringDecoder.decode(new byte[]{}, 37)) ? 2 : -1;
                break;
            case -120664351:
                actionIndex = action.equals(StringDecoder.decode(new byte[]{}, 215)) ? 0 : -1;
                break;
            case 1756338852:
                actionIndex = action.equals(StringDecoder.decode(new byte[]{}, 7)) ? 1 : -1;
                break;
            default:
                actionIndex = -1;
                break;
        }

        switch (actionIndex) {
            case 1:
                // The true flag only says the show was scheduled. Visibility and onWebViewShown
                // run later on the UI thread, where the component is looked up again at run time.
                if (webView != null) {
                    result.put(StringDecoder.decode(new byte[]{}, 38), true);
                    TaskExecutor.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (webView != null) {
                                webView.setVisibility(View.VISIBLE);
                            }
                            InteractionComponent interactionView = WebViewVisibilityHandler.this.controller.getInteractionComponent();
                            if (interactionView != null) {
                                interactionView.onWebViewShown();
                            }
                        }
                    });

                } else {
                    result.put(StringDecoder.decode(new byte[]{}, 132), false);
                }
                break;
            case 0:
                // Hiding is posted, while onWebViewHidden runs right away on the calling thread,
                // so the component is told before the view is gone. The reply flag reflects only
                // whether a component existed.
                TaskExecutor.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.setVisibility(View.GONE);
                    }
                });
                InteractionComponent interactionView = controller.getInteractionComponent();
                if (interactionView != null) {
                    interactionView.onWebViewHidden();
                    result.put(StringDecoder.decode(new byte[]{}, 242), true);
                } else {
                    result.put(StringDecoder.decode(new byte[]{}, 10), false);
                }
                break;
            case 4:
                JSONArray topLeft = jsonObject.optJSONArray(StringDecoder.decode(new byte[]{}, 2));
                JSONArray bottomRight = jsonObject.optJSONArray(ByteArrayStringDecoder.decode(new byte[]{}, 64));
                // Integer.MAX_VALUE marks a corner that was absent or not a two-element array, and
                // the controller still receives all four values. For example, topLeft [10, 20]
                // with bottomRight missing gives updateRegion(10, 20, MAX_VALUE, MAX_VALUE).
                int topLeftX = Integer.MAX_VALUE;
                int topLeftY = Integer.MAX_VALUE;
                int bottomRightX = Integer.MAX_VALUE;
                int bottomRightY = Integer.MAX_VALUE;
                if (topLeft != null && topLeft.length() == 2) {
                    // optInt returns 0 for entries that cannot be read as a number, so a
                    // non-numeric x with y 5 arrives as 0 and 5.
                    topLeftX = topLeft.optInt(0);
                    topLeftY = topLeft.optInt(1);

                }

                if (bottomRight != null && bottomRight.length() == 2) {
                    bottomRightX = bottomRight.optInt(0);
                    bottomRightY = bottomRight.optInt(1);
                }
                if(controller != null) {
                    controller.updateRegion(topLeftX, topLeftY, bottomRightX, bottomRightY);
                }
                break;
            case 3:
                JSONArray js = jsonObject.optJSONArray(StringDecoder.decode(new byte[]{}, 159));
                // An array of any other length skips the call entirely, unlike the region branch,
                // which always calls through when the controller exists.
                if (js != null && js.length() == 2) {
                    int x = js.optInt(0);
                    int y = js.optInt(1);
                    if(controller != null) {
                        controller.updatePoint(x, y);
                    }
                }
                break;
            case 2:
                // The reply encodes visible as 0 and not visible as 1.
                boolean visible = ViewUtils.isVisible(webView, 50, 5);
                result.put(StringDecoder.decode(new byte[]{}, 121), visible ? 0 : 1);
            // Unmatched actions land here and return the empty reply.
            default:
                break;
        }
        return result;
    }
}
