/*
 * Sets the video playback speed on a weakly held controller from a number sent by the page. An
 * empty JSON object is returned in every case, whether or not the speed was applied.
 */
package com.bytedance.sdk.openadsdk.core.jsb.handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.stringguard.shared.codec.StringDecoder;
import com.bytedance.sdk.component.jsbridge.BindTarget;
import com.bytedance.sdk.component.jsbridge.BridgeContext;
import com.bytedance.sdk.component.jsbridge.ConfigLoader;
import com.bytedance.sdk.openadsdk.core.AdController;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * 视频倍速
 */
public class PlaybackSpeedHandler extends BindTarget<JSONObject, JSONObject> {

    private WeakReference<AdController> controllerRef;

    public PlaybackSpeedHandler(AdController controller) {
        this.controllerRef = new WeakReference<>(controller);
    }

    public static void register(ConfigLoader sdkJsbEvent, AdController controller) {
        sdkJsbEvent.bind(StringDecoder.decode(new byte[]{}, 225), new PlaybackSpeedHandler(controller));
    }

    @Nullable
    @Override
    public JSONObject invoke(@NonNull JSONObject sdkJsbDispatcher, @NonNull BridgeContext sdkJsbEvent) throws Exception {
        // With no controller, or one already collected, nothing changes and the same empty reply
        // is returned.
        if (controllerRef == null || controllerRef.get() == null) {
            return new JSONObject();
        }
        // optDouble yields NaN for a missing or non-numeric value, and NaN fails both comparisons
        // below, so it is ignored.
        float speed = (float) sdkJsbDispatcher.optDouble(StringDecoder.decode(new byte[]{}, 37));
        // Accepts speeds in the range (0, 3]; for example, 1.5 is applied, while 0 or 4 is ignored
        // without an error.
        if (speed > 0 && speed <= 3) {
            controllerRef.get().setPlaybackSpeed(speed);
        }
        return new JSONObject();
    }
}
