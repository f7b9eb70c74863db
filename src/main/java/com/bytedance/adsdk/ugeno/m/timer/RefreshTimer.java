/*
 * Schedules a delayed callback on the main thread that asks a listener to render an animation node
 * for a widget, either once or repeatedly. start reads the interval and the repeat flag from the
 * node's JSON, resolves the interval through ExpressionEvaluator against the widget's data, and
 * then posts message 1001. handleMessage delivers each tick and either posts the message again or
 * clears the queue. The listener is read at every tick, so setListener may be called before or
 * after start.
 */
package com.bytedance.adsdk.ugeno.m.timer;

import strings.core.internal.codec.bytes.ByteArrayStringDecoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bytedance.adsdk.ugeno.container.BaseWidget;
import com.bytedance.adsdk.ugeno.expression.ExpressionEvaluator;
import com.bytedance.adsdk.ugeno.motion.AnimationNode;
import com.bytedance.adsdk.ugeno.motion.EventHandler;
import com.bytedance.adsdk.ugeno.resource.SafeHandler;
import com.bytedance.sdk.component.utils.LogUtils;

import org.json.JSONObject;

public class RefreshTimer implements SafeHandler.MessageCallback {

    /**
     * Bound to the main looper, so handleMessage and the listener always run on the UI thread.
     */
    private Handler handler = new SafeHandler(Looper.getMainLooper(), this);
    private Context context;
    private AnimationNode data;
    private BaseWidget component;
    private int intervalMs;
    private boolean repeating;
    private EventHandler listener;

    public RefreshTimer(Context context, AnimationNode animation, BaseWidget component) {
        this.context = context;
        this.data = animation;
        this.component = component;
    }

    public void setListener(EventHandler listener) {
        this.listener = listener;
    }

    public void start() {
        if (data == null) return;
        JSONObject json = data.getJson();
        String timeInterval = json.optString(ByteArrayStringDecoder.decode(new byte[]{}, 3), ByteArrayStringDecoder.decode(new byte[]{}, 99));
        // The interval may be an expression. If the result is not an integer, the error is logged,
        // repeating keeps its old value and nothing is scheduled.
        String time = ExpressionEvaluator.evaluate(timeInterval, component.getJsonData());
        try {
            intervalMs = Integer.parseInt(time);
            repeating = json.optBoolean(ByteArrayStringDecoder.decode(new byte[]{}, 92));
            // Each call to start posts another message, so calling it again while the timer is
            // running adds a second sequence of ticks.
            handler.sendEmptyMessageDelayed(1001, intervalMs);
        } catch (NumberFormatException e) {
            LogUtils.logError(e);
        }
    }

    // Notifies the listener on each tick and reschedules while repeating
    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1001) {
            if (listener != null) {
                // The component serves as both the click listener and the state listener.
                listener.render(data, component, component);
            }
            if (repeating) {
                handler.sendEmptyMessageDelayed(1001, intervalMs);
            } else {
                // Removes any other pending 1001 messages so that a one-shot timer stops
                // completely.
                handler.removeMessages(1001);
            }
        }
    }
}
