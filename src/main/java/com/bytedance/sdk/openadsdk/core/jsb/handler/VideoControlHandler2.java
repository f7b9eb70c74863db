/*
 * Synchronous bridge handler for video control. register binds three instances under separate
 * decoded names, each fixed to one action string. invoke compares that action with three decoded
 * values to pause, resume, or enable the video at a clamped index. It returns a JSON object that
 * is filled only in the enable case. clampIndex bounds the requested index by the ad's maximum
 * index and can force it to zero.
 */
package com.bytedance.sdk.openadsdk.core.jsb.handler;

import app.strings.app.codec.table.TextDecoder;

import com.text.codec.util.StringDecoder;
import com.bytedance.sdk.component.jsbridge.BindTarget;
import com.bytedance.sdk.component.jsbridge.BridgeContext;
import com.bytedance.sdk.component.jsbridge.ConfigLoader;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.AdController;
import com.bytedance.sdk.openadsdk.core.config.AdConfig;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoControlHandler2 extends BindTarget<JSONObject,JSONObject> {
    private final WeakReference<AdController> adRef;
    private final String action;

    public VideoControlHandler2(AdController adController, String action) {
        this.adRef = new WeakReference<>(adController);
        this.action = action;
    }

    public static void register(ConfigLoader configLoader, AdController adController) {
        configLoader.bind(StringDecoder.decode(new byte[0],245),new VideoControlHandler2(adController,TextDecoder.decode(new byte[0],6)));
        configLoader.bind(StringDecoder.decode(new byte[0],216),new VideoControlHandler2(adController,TextDecoder.decode(new byte[0],38)));
        configLoader.bind(TextDecoder.decode(new byte[0],82),new VideoControlHandler2(adController,TextDecoder.decode(new byte[0],154)));
    }

    @Override
    public JSONObject invoke(JSONObject obj, BridgeContext channel) throws Exception {
        JSONObject data = new JSONObject();
        // A collected controller yields an empty reply, not an error.
        if(adRef.get() == null){
            return data;
        }
        AdController adController = adRef.get();

        AdInfo3 adInfo = adController.getAdInfo();
        if (action.equals(StringDecoder.decode(new byte[0],222))) {
                adController.pauseVideo();
        } else if (action.equals(TextDecoder.decode(new byte[0],249))) {
                adController.resumeVideo();
        } else if (action.equals(TextDecoder.decode(new byte[0],202))) {
                try {
                    // A missing flag defaults to 1, so enabling happens unless the web side sends
                    // another value. A missing index defaults to -1, which clampIndex maps to the
                    // maximum.
                    boolean shouldEnable = obj.optInt(TextDecoder.decode(new byte[0],119), 1) == 1;
                    int time = clampIndex(adInfo,obj.optInt(TextDecoder.decode(new byte[0],145), -1));
                    // Reported as 0 when enableVideo was called and as -1 when enabling was
                    // declined.
                    int enable = -1;
                    if (shouldEnable) {
                        adController.enableVideo(time);
                        enable = 0;
                    }

                    data.put(StringDecoder.decode(new byte[0],134), enable);
                    data.put(TextDecoder.decode(new byte[0],72), time);
                } catch (JSONException e) {
                    LogUtils.logException(e);
                }
        }
        return data;
    }


    /**
     * Examples with maxIndex 5: index 8 becomes 5, index -1 becomes 5, and index 3 stays 3. With a
     * negative maxIndex, a negative index becomes 0 and a non-negative one passes unchanged. A
     * null adInfo acts as maxIndex 0. Whatever the bounds, shouldResetIndex returning true gives
     * 0.
     */
    public static int clampIndex(AdInfo3 adInfo,int index) {
        final int maxIndex;
        if (adInfo != null) {
            maxIndex = adInfo.getMaxIndex();
        } else {
            maxIndex = 0;
        }
        if (index >= 0 && maxIndex >= 0) {
            index = Math.min(index, maxIndex);
        } else if (index < 0) {
            index = maxIndex >= 0 ? maxIndex : 0;
        }
        if (AdConfig.shouldResetIndex(adInfo)) {
            return 0;
        }
        return index;
    }
}
