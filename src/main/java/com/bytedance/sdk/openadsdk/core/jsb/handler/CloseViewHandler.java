/*
 * Closes a renderer view, held through a weak reference, when the page asks, and replies with a
 * boolean telling whether a view was present to close. One instance is bound per registration and
 * reuses the same reference on every call.
 */
package com.bytedance.sdk.openadsdk.core.jsb.handler;

import stringguard.runtime.codec.decode.internal.ByteArrayStringDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.stringguard.shared.codec.StringDecoder;
import com.bytedance.sdk.component.jsbridge.BindTarget;
import com.bytedance.sdk.component.jsbridge.BridgeContext;
import com.bytedance.sdk.component.jsbridge.ConfigLoader;
import com.bytedance.sdk.openadsdk.core.AdController;
import com.bytedance.sdk.openadsdk.core.ugeno.view.UgenoRenderer;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * 关闭视图
 */
public class CloseViewHandler extends BindTarget<JSONObject, JSONObject> {

    private AdController controller;

    /**
     * Weak reference supplied by the caller, so the view may be collected at any time and the
     * handler then reports false.
     */
    private WeakReference<UgenoRenderer> viewRef;

    public CloseViewHandler(AdController controller, WeakReference<UgenoRenderer> viewRef) {
        this.controller = controller;
        this.viewRef = viewRef;
    }

    public static void register(ConfigLoader sdkJsbEvent, AdController controller, WeakReference<UgenoRenderer> viewRef) {
        sdkJsbEvent.bind(StringDecoder.decode(new byte[]{}, 17), new CloseViewHandler(controller, viewRef));
    }

    @Nullable
    @Override
    public JSONObject invoke(@NonNull JSONObject sdkJsbDispatcher, @NonNull BridgeContext sdkJsbEvent) throws Exception {
        JSONObject result = new JSONObject();
        // Checks both the reference and its target. If either is missing, for example after the
        // view was collected, the view is left alone and false is returned.
        if (viewRef != null && viewRef.get() != null) {
            viewRef.get().close();
            result.put(StringDecoder.decode(new byte[]{}, 179), true);

        } else {
            result.put(ByteArrayStringDecoder.decode(new byte[]{}, 49), false);
        }
        return result;
    }

}
