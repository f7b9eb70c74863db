/*
 * Two instances are registered under separate bridge names, each fixed to one action string, and
 * handle picks its branch from that string. One branch returns the interaction component's
 * estimated area. The other takes the first rectangle the page reports, stores it on the component
 * and compares it with the component's own estimate. Depending on the overlap, it either widens
 * the area to a union or clears it, then sends one of several events through the controller. Apart
 * from the estimated-area reply, handle returns null.
 */
package com.bytedance.sdk.openadsdk.core.jsb.handler;

import stringguard.core.runtime.codec.bytes.ByteArrayStringDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.stringguard.runtime.decode.StringDecoder;
import com.bytedance.sdk.component.jsbridge.BindTarget;
import com.bytedance.sdk.component.jsbridge.BridgeContext;
import com.bytedance.sdk.component.jsbridge.ConfigLoader;
import com.bytedance.sdk.component.utils.Logger;
import com.bytedance.sdk.openadsdk.core.model.AreaRect;
import com.bytedance.sdk.openadsdk.core.model.AdInfo;
import com.bytedance.sdk.openadsdk.core.AdController;
import com.bytedance.sdk.openadsdk.core.ugeno.component.interact.InteractionComponent;

import org.json.JSONArray;
import org.json.JSONObject;

public class InteractionAreaHandler extends BindTarget<JSONObject, JSONObject> {
    private AdInfo adInfo;
    private AdController controller;
    /**
     * Fixed at registration and selects the branch in handle. A string that matches neither
     * comparison there makes handle do nothing and return null.
     */
    private String action;

    public InteractionAreaHandler(AdInfo adInfo, AdController controller, String action) {
        this.adInfo = adInfo;
        this.controller = controller;
        this.action = action;
    }

    public static void register(ConfigLoader configLoader, AdInfo adInfo, AdController controller) {
        configLoader.bind(StringDecoder.decode(new byte[]{}, 176), new InteractionAreaHandler(adInfo, controller, StringDecoder.decode(new byte[]{}, 78)));
        configLoader.bind(ByteArrayStringDecoder.decode(new byte[]{}, 121), new InteractionAreaHandler(adInfo, controller, ByteArrayStringDecoder.decode(new byte[]{}, 155)));
    }

    @Override
    @Nullable
    public JSONObject handle(@NonNull JSONObject jsonObject, @NonNull BridgeContext bridgeContext) throws Exception {
        // Fetched once per call, and every later use checks it for null. With no component, the
        // click branch only parses the payload and returns null.
        InteractionComponent interactionView = controller.getInteractionComponent();

        // map the bound action name to a branch
        int actionIndex;
        // hashCode narrows the candidates and equals confirms the match, so a different string
        // with a colliding hash still ends at -1.
        switch (action.hashCode()) {
            case 988481447:
                actionIndex = action.equals(StringDecoder.decode(new byte[]{}, 80)) ? 0 : -1;
                break;
            case 43162381:
                actionIndex = action.equals(StringDecoder.decode(new byte[]{}, 131)) ? 1 : -1;
                break;
            default:
                actionIndex = -1;
                break;
        }

        switch (actionIndex) {
            case 0:
                if (interactionView != null) {
                    // Returns the component's JSON directly to the caller. Without a component
                    // this breaks out to the final return null.
                    return interactionView.getEstimatedInteractionAreaInfo();
                }
                break;
            case 1:
                JSONArray clickRectArray = jsonObject.optJSONArray(StringDecoder.decode(new byte[]{}, 129));
                AreaRect realRect = null;
                AreaRect javaRect = null;
                // Only the first element of the array is used. An empty or absent array leaves
                // both rectangles null.
                if (clickRectArray != null && clickRectArray.length() > 0) {
                    JSONObject clickRectJSONObject = clickRectArray.getJSONObject(0);
                    if (clickRectJSONObject != null) {
                        realRect = AreaRect.fromJson(clickRectJSONObject);
                        if (interactionView != null) {
                            // The reported rectangle is stored before the estimate is read back,
                            // so javaRect is built from the estimate as it stands after that
                            // update.
                            interactionView.setEasyPlayInteractionAreaInfo(realRect);
                            JSONObject easyPlayInteractionInfo = interactionView.getEstimatedInteractionAreaInfo();
                            javaRect = AreaRect.fromJson(easyPlayInteractionInfo);
                        }
                    }
                }
                // javaRect is null when the array was empty, its first entry was null, or there
                // was no component. In that case only the reported rectangle feeds the union, with
                // ratio 1.
                if (javaRect == null) {
                    double ratio = 1;
                    if (interactionView != null) {
                        AreaRect union = AreaRect.union(null, realRect);
                        interactionView.updateInteractionArea(union, ratio);
                        controller.sendEvent(ByteArrayStringDecoder.decode(new byte[]{}, 201), null);
                    }
                } else {
                    // An estimate with no reported rectangle clears the area and passes -1 as the
                    // ratio.
                    if (realRect == null) {
                        double intersection = -1.0F;
                        if (interactionView != null) {
                            interactionView.updateInteractionArea(null, intersection);
                            interactionView.clearInteractionArea();
                            controller.sendEvent(ByteArrayStringDecoder.decode(new byte[]{}, 23), null);
                        }
                    } else {
                        double intersection = AreaRect.intersectionArea(javaRect, realRect);
                        double realArea = realRect.width * realRect.height;
                        double javaArea = javaRect.width * javaRect.height;

                        // A zero estimate area is checked before the reported one, so when both
                        // are zero the union branch wins. This also keeps the later division by
                        // javaArea from seeing zero.
                        if (javaArea == 0) {
                            double ratio = 1;
                            if(interactionView != null){
                                AreaRect easyPlayInteractionInfo = AreaRect.union(javaRect, realRect);
                                interactionView.updateInteractionArea(easyPlayInteractionInfo, ratio);
                                controller.sendEvent(ByteArrayStringDecoder.decode(new byte[]{}, 66), null);
                            }
                        } else if (realArea == 0) {
                            double ratio = -1;
                            if(interactionView != null){
                                interactionView.updateInteractionArea(null, ratio);
                                interactionView.clearInteractionArea();
                                controller.sendEvent(StringDecoder.decode(new byte[]{}, 123), null);
                            }
                        } else {
                            // The ratio is the share of the reported rectangle covered by the
                            // estimate, and realArea is nonzero here. For example, javaArea 100,
                            // realArea 50 and intersection 45 give 0.9, which counts as a hit.
                            double ratio = intersection / realArea;
                            // counts as a hit when at least 80% of the reported area overlaps
                            boolean isClickThreed = false;
                            if (ratio >= 0.8) {
                                isClickThreed = true;
                            }
                            Logger.debug(ByteArrayStringDecoder.decode(new byte[]{}, 171), new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 65)).append(javaArea).append(ByteArrayStringDecoder.decode(new byte[]{}, 118)).append(realArea).append(StringDecoder.decode(new byte[]{}, 26)).append(intersection).append(StringDecoder.decode(new byte[]{}, 7)).append(ratio).toString());

                            // Below the threshold the area is cleared with ratio -1, the same
                            // outcome as a zero reported area.
                            if (!isClickThreed) {
                                double intersectionRatio = -1;
                                if(interactionView != null){
                                    interactionView.updateInteractionArea(null, intersectionRatio);
                                    interactionView.clearInteractionArea();
                                    controller.sendEvent(ByteArrayStringDecoder.decode(new byte[]{}, 80), null);
                                }

                            } else {
                                // With the same numbers, (45 - 100) / 100 gives -0.55, which is
                                // passed along with the union of both rectangles.
                                double intersectionRatio = (intersection - javaArea) / javaArea;
                                if (interactionView != null) {
                                    AreaRect easyPlayInteractionInfo = AreaRect.union(javaRect, realRect);
                                    interactionView.updateInteractionArea(easyPlayInteractionInfo, intersectionRatio);
                                    controller.sendEvent(ByteArrayStringDecoder.decode(new byte[]{}, 149), null);
                                }

                            }
                        }
                    }

                }
                break;
        }
        // Reached by every click-branch path and by an unmatched action.
        return null;
    }
}
