/*
 * Lets a bridge call refresh a UgenoRenderer and replies with a boolean that says whether a
 * renderer was there to refresh. The renderer arrives as a WeakReference owned by the caller, so a
 * collected renderer produces the false reply instead of being kept alive.
 */
package com.bytedance.sdk.openadsdk.core.jsb.handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.stringcipher.support.text.StringDecoder;
import com.bytedance.sdk.component.jsbridge.BindTarget;
import com.bytedance.sdk.component.jsbridge.BridgeContext;
import com.bytedance.sdk.component.jsbridge.ConfigLoader;
import com.bytedance.sdk.openadsdk.core.AdController;
import com.bytedance.sdk.openadsdk.core.ugeno.view.UgenoRenderer;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class UgenoRefreshHandler extends BindTarget<JSONObject, JSONObject> {


    private AdController context;

    private WeakReference<UgenoRenderer> ugenoRef;

    public UgenoRefreshHandler(AdController context, WeakReference<UgenoRenderer> ugenoRef) {
        this.context = context;
        this.ugenoRef = ugenoRef;
    }

    @Nullable
    @Override
    public JSONObject handleRequest(@NonNull JSONObject request, @NonNull BridgeContext cb)
            throws Exception {
        JSONObject rsp = new JSONObject();
        // Both the reference and its target are checked, so a null reference passed to register is
        // treated the same as a collected renderer.
        if (ugenoRef != null && ugenoRef.get() != null) {
            ugenoRef.get().refresh();
            rsp.put(StringDecoder.decode(new byte[]{}, 82), true);
        } else {
            rsp.put(StringDecoder.decode(new byte[]{}, 190), false);
        }
        return rsp;
    }

    public static void register(ConfigLoader configLoader, AdController context,
                                WeakReference<UgenoRenderer> ugenoRef) {
        configLoader.bind(StringDecoder.decode(new byte[]{}, 187), new UgenoRefreshHandler(context, ugenoRef));
    }


}
