/*
 * Completes a bridge request with an empty JSON payload after a delay that the request supplies,
 * posted on the main thread. execute builds a CountdownTask and reads the duration. It then either
 * fires the task at once when the controller's player is ready, or hands the task to the
 * controller to fire later. The factory passed to register builds a new handler each time create
 * is called, so the delay and task fields belong to a single handler.
 */
package com.bytedance.sdk.openadsdk.core.jsb.handler;

import protection.runtime.strings.codec.bytes.ByteArrayStringDecoder;

import android.os.Handler;
import android.os.Looper;

import com.stringcipher.support.text.StringDecoder;
import com.bytedance.sdk.component.jsbridge.BridgeContext;
import com.bytedance.sdk.component.jsbridge.ConfigLoader;
import com.bytedance.sdk.component.jsbridge.RequestTask;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.config.AdInfo;
import com.bytedance.sdk.openadsdk.core.AdController;
import com.bytedance.sdk.openadsdk.core.countdown.CountdownTask;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class DelayedCallbackHandler extends RequestTask<JSONObject, JSONObject> {

    private WeakReference<AdController> contextRef;

    private AdInfo adInfo;

    /**
     * Set in execute before the task can fire; the posted Runnable reads this field when
     * onCountdown runs, not when the task is built.
     */
    private long delayMillis;

    public DelayedCallbackHandler(AdController context, AdInfo adInfo) {
        contextRef = new WeakReference<>(context);
        this.adInfo = adInfo;
    }

    @Override
    public void execute(JSONObject request, BridgeContext cb)
            throws Exception {
        AdController controller = contextRef.get();
        // A controller that has been collected, or a missing request, ends the request through
        // failSilently before any task is made.
        if (controller == null || request == null) {
            failSilently();
            return ;
        }
        countdownTask = new CountdownTask() {
            @Override
            public void onCountdown() {
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject payload = new JSONObject();
                            deliver(payload);
                        } catch (Exception e) {
                            // Failures from deliver are logged and not rethrown, because they
                            // happen on the main looper outside execute.
                            LogUtils.error(ByteArrayStringDecoder.decode(new byte[]{}, 229), e.getMessage());
                        }
                    }
                }, delayMillis);
            }
        };
        // A missing or non-numeric duration becomes -1, and the check below then returns with
        // nothing delivered. For example, a duration of 3000 with a ready player delivers after
        // 3000 ms.
        int dur = request.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 60), -1);

        if (dur < 0) {
            return ;
        }

        delayMillis = dur;
        if (controller.getPlayer() != null && controller.getPlayer().isReady()) {
            countdownTask.onCountdown();
        } else {
            controller.addCountdown(countdownTask);
        }
    }

    private CountdownTask countdownTask;

    @Override
    public void onCancel() {

    }
    public static void register(ConfigLoader configLoader, AdController context, AdInfo adInfo) {
        configLoader.put(StringDecoder.decode(new byte[]{}, 235), new RequestTask.TaskFactory() {
            @Override
            public RequestTask create() {
                return new DelayedCallbackHandler(context, adInfo);
            }
        });
    }
}
