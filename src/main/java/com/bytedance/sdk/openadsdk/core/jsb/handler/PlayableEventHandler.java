/*
 * Async bridge task that forwards a playable event's parameters from the web side to the ad
 * controller. register installs a factory, so every request gets its own task that weakly wraps
 * the same controller. execute sends no reply itself.
 */
package com.bytedance.sdk.openadsdk.core.jsb.handler;

import com.text.codec.util.StringDecoder;
import com.bytedance.sdk.component.jsbridge.BridgeContext;
import com.bytedance.sdk.component.jsbridge.ConfigLoader;
import com.bytedance.sdk.component.jsbridge.RequestTask;
import com.bytedance.sdk.openadsdk.core.AdController;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class PlayableEventHandler extends RequestTask<JSONObject,JSONObject> {
    private WeakReference<AdController> adRef;

    public PlayableEventHandler(AdController adController) {
        adRef = new WeakReference<>(adController);
    }

    public static void register(ConfigLoader configLoader,final AdController adController) {
        configLoader.bindListener(StringDecoder.decode(new byte[0],18),new TaskFactory() {
            @Override
            public RequestTask create() {
                return new PlayableEventHandler(adController);
            }
        });
    }


    @Override
    public void execute(JSONObject params, BridgeContext channel) throws Exception {
        // If the controller has been collected, the request fails silently and the event is
        // dropped.
        AdController adController = adRef.get();
        if(adController == null){
            failSilently();
            return;
        }
        adController.onPlayableEvent(params);
    }

    @Override
    public void onCancel() {

    }
}
