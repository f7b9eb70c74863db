/*
 * Schedules a one-shot action on the main looper after a delay read from the animation node's JSON
 * and evaluated against the widget's data. start() parses the delay and posts message 1001.
 * handleMessage then does one of two things when the message fires. If the node's type string
 * matches, it builds a ComponentInfo for a widget found by id and plays it with a ViewAnimator.
 * Otherwise it forwards the node to the listener. setListener must be called before the message
 * fires for that second branch to do anything.
 */
package com.bytedance.adsdk.ugeno.m.timer;

import obfuscation.runtime.strings.decode.cipher.StringCipher;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.obfuscation.text.core.StringDecoder;
import com.bytedance.adsdk.ugeno.container.BaseWidget;
import com.bytedance.adsdk.ugeno.expression.ExpressionEvaluator;
import com.bytedance.adsdk.ugeno.motion.AnimationNode;
import com.bytedance.adsdk.ugeno.motion.ComponentInfo;
import com.bytedance.adsdk.ugeno.motion.EventHandler;
import com.bytedance.adsdk.ugeno.motion.ViewAnimator;
import com.bytedance.adsdk.ugeno.resource.SafeHandler;
import com.bytedance.sdk.component.utils.LogUtils;

import org.json.JSONObject;

public class DelayedTrigger implements SafeHandler.MessageCallback {
    private Context context;
    private Handler handler;
    private AnimationNode data;
    private BaseWidget model;
    private int delayMs;
    private EventHandler listener;

    public DelayedTrigger(Context context, AnimationNode data, BaseWidget model) {
        // SafeHandler sends messages back to handleMessage on this object, on the main looper.
        this.handler = new SafeHandler(Looper.getMainLooper(), this);
        this.context = context;
        this.data = data;
        this.model = model;
    }

    public void setListener(EventHandler listener) {
        this.listener = listener;
    }

    public void start() {
        if (data == null) {
            return;
        }
        String delayStr = data.getJson().optString(StringCipher.decode(new byte[]{}, 68));
        // The raw value may be an expression and is resolved against the widget's JSON data before
        // parsing, so a template that resolves to "500" gives a 500 ms delay.
        delayStr = ExpressionEvaluator.evaluate(delayStr, model.getJsonData());
        try {
            // A result that is not an integer goes to the catch below, no message is posted, and
            // the trigger never fires.
            this.delayMs = Integer.parseInt(delayStr);
            this.handler.sendEmptyMessageDelayed(1001, delayMs);
        } catch (NumberFormatException e) {
            LogUtils.error(e);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1001) {
            JSONObject jsonObject = data.getJson();
            String type = jsonObject.optString(StringCipher.decode(new byte[]{}, 180));
            if (TextUtils.equals(type, StringCipher.decode(new byte[]{}, 40))) {
                String targetId = jsonObject.optString(StringDecoder.decode(new byte[]{}, 95));
                // The search starts from the root of the widget tree, so the target can be any
                // widget in that tree, not only a descendant of model.
                BaseWidget componentModel = model.findRoot(model).queryById(targetId);
                JSONObject componentJson = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, 142));
                ComponentInfo componentInfo = ComponentInfo.fromJson(componentJson, componentModel);
                ViewAnimator animator = new ViewAnimator(componentModel.getView(), componentInfo);
                animator.playAnimations();
            } else if (listener != null) {
                listener.dispatch(data, model, model);
            }
            // Drops any further pending 1001 messages, for example ones queued by calling start()
            // more than once.
            handler.removeMessages(1001);
        }
    }
}
