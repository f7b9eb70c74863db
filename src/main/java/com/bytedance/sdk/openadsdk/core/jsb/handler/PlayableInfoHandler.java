/*
 * Synchronous bridge handler that answers with the controller's current widget info and playable
 * info, each nested under its own decoded key. The instance holds the controller directly, and
 * invoke reads both values from it on every call.
 */
package com.bytedance.sdk.openadsdk.core.jsb.handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.text.codec.util.StringDecoder;
import com.bytedance.sdk.component.jsbridge.BindTarget;
import com.bytedance.sdk.component.jsbridge.BridgeContext;
import com.bytedance.sdk.component.jsbridge.ConfigLoader;
import com.bytedance.sdk.openadsdk.core.AdController;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;

import org.json.JSONObject;

public class PlayableInfoHandler extends BindTarget<JSONObject,JSONObject> {
    /**
     * A strong reference, unlike the weak ones in the sibling handlers, so the controller stays
     * reachable for as long as this handler is bound.
     */
    private AdController adController;
   private AdInfo3 adInfo;

    public PlayableInfoHandler(AdInfo3 adInfo,AdController adController) {
        this.adInfo = adInfo;
        this.adController = adController;
    }

    public static void register(ConfigLoader configLoader, final AdInfo3 adInfo, final AdController adController) {
        configLoader.bind(StringDecoder.decode(new byte[0],115),new PlayableInfoHandler( adInfo,adController));
    }

    @Nullable
    @Override
    public JSONObject invoke(@NonNull JSONObject obj, @NonNull BridgeContext channel) throws Exception {
        JSONObject data = new JSONObject();
        // Values are fetched on each call rather than cached, so the web side sees the
        // controller's state at invoke time.
        JSONObject widget = adController.getWidgetInfo();
        data.put(StringDecoder.decode(new byte[0],106), widget);

        JSONObject playable = adController.getPlayableInfo();
        data.put(StringDecoder.decode(new byte[0],97), playable);

        return data;
    }
}
