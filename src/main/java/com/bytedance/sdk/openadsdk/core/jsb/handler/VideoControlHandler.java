/*
 * Plays or pauses video on a weakly held controller in response to an asynchronous bridge request.
 * A factory registered as a listener creates a new handler for each request. A control value of 1
 * plays and 2 pauses. Any other value, a missing controller or a null payload does nothing, and
 * the method itself sends no reply.
 */
package com.bytedance.sdk.openadsdk.core.jsb.handler;

import stringguard.runtime.codec.decode.internal.ByteArrayStringDecoder;

import com.stringguard.shared.codec.StringDecoder;
import com.bytedance.sdk.component.jsbridge.BridgeContext;
import com.bytedance.sdk.component.jsbridge.ConfigLoader;
import com.bytedance.sdk.component.jsbridge.RequestTask;
import com.bytedance.sdk.openadsdk.core.AdController;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * 控制视频暂停/播放
 */
public class VideoControlHandler extends RequestTask<JSONObject, JSONObject> {

    private WeakReference<AdController> controllerRef;

    public VideoControlHandler(AdController controller) {
        this.controllerRef = new WeakReference<>(controller);
    }

    public static void register(ConfigLoader sdkJsbEvent, AdController controller) {
        // Registered through bindListener rather than bind; each request still gets a new handler
        // built around the controller captured here.
        sdkJsbEvent.bindListener(StringDecoder.decode(new byte[]{}, 96),
                new TaskFactory() {
                    @Override
                    public RequestTask create() {
                        return new VideoControlHandler(controller);
                    }
                });
    }

    @Override
    public void execute(JSONObject data, BridgeContext context) throws Exception {
        // Initialization runs first, even for requests that stop at the checks below.
        AdSdkManager.getInstance().ensureInit();
        if (controllerRef == null) {
            return;
        }
        AdController controller = this.controllerRef.get();
        if (controller == null) {
            // The controller has been collected: the task is ended through failSilently and no
            // video action is taken.
            failSilently();
            return;
        }
        if (data == null) {
            return;
        }
        // optInt gives 0 for a missing or non-numeric key, which matches neither branch below, so
        // the call has no effect.
        int contral = data.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 198));
        if (contral == 1) {
            controller.playVideo();
        } else if (contral == 2) {
            controller.pauseVideo();
        }
    }

    @Override
    public void onCancel() {

    }
}
