/*
 * Reads touch streams on a widget as either a tap or a swipe and dispatches animation nodes to an
 * EventHandler. onTouch stores the down point. On release, or on a cancel that follows a down, a
 * move of at most 10 px on both axes counts as a tap and dispatches secondaryData when clicks are
 * enabled. Otherwise the movement, converted to dp, is measured along the configured direction and
 * compared with the threshold. A passing gesture dispatches primaryData through performAction,
 * which also enforces a remaining-count limit and the enabled flag. A failing gesture asks
 * TouchRecorder to replay the recorded events.
 */
package com.bytedance.adsdk.ugeno.m.timer;

import obfuscation.runtime.strings.decode.cipher.StringCipher;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;

import com.obfuscation.text.core.StringDecoder;
import com.bytedance.adsdk.ugeno.container.BaseWidget;
import com.bytedance.adsdk.ugeno.motion.AnimationNode;
import com.bytedance.adsdk.ugeno.motion.EventHandler;
import com.bytedance.adsdk.ugeno.resource.DensityUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public class TouchGesture {
    private Context context;
    private AnimationNode primaryData;
    private AnimationNode secondaryData;
    private boolean clickEnabled;
    private boolean recordEnabled;
    private TouchRecorder recorder;
    /**
     * Float.MIN_VALUE means no down point has been recorded; reset() restores it and ACTION_CANCEL
     * checks for it.
     */
    private float downX = Float.MIN_VALUE;
    private float downY = Float.MIN_VALUE;
    private String direction;
    private int threshold = 0;
    /**
     * Integer.MAX_VALUE means unlimited, and performAction only decrements when the value differs
     * from it.
     */
    private int maxCount = Integer.MAX_VALUE;
    /**
     * Integer.MAX_VALUE means no timeout, so disableAfterDelay returns without scheduling
     * anything.
     */
    private int delayMs = Integer.MAX_VALUE;
    private AtomicBoolean enabled = new AtomicBoolean(true);

    public TouchGesture(Context context, AnimationNode primaryData, boolean clickEnabled, boolean recordEnabled) {
        this.context = context;
        this.primaryData = primaryData;
        this.clickEnabled = clickEnabled;
        this.recordEnabled = recordEnabled;
        initFromData();
    }

    public TouchGesture(Context context, AnimationNode primaryData, AnimationNode secondaryData, boolean clickEnabled, boolean recordEnabled) {
        this.context = context;
        this.primaryData = primaryData;
        this.secondaryData = secondaryData;
        this.clickEnabled = clickEnabled;
        this.recordEnabled = recordEnabled;
        initFromData();
    }

    /**
     * optInt gives threshold 0 when the key is absent, while a missing count or delay falls back
     * to Integer.MAX_VALUE. The recorder is created before the null check, so recording works even
     * without primaryData.
     */
    private void initFromData() {
        if (recordEnabled) {
            recorder = new TouchRecorder();
        }
        if (primaryData == null) {
            return;
        }
        threshold = primaryData.getJson().optInt(StringDecoder.decode(new byte[]{}, 78));
        direction = primaryData.getJson().optString(StringDecoder.decode(new byte[]{}, 103));
        maxCount = primaryData.getJson().optInt(StringDecoder.decode(new byte[]{}, 190), Integer.MAX_VALUE);
        delayMs = primaryData.getJson().optInt(StringDecoder.decode(new byte[]{}, 209), Integer.MAX_VALUE);
        enabled.get();
    }

    public void reset() {
        downX = Float.MIN_VALUE;
        downY = Float.MIN_VALUE;
    }

    /**
     * Must be called to arm the timeout. Once the flag turns false, performAction stops
     * dispatching and replays the recorded events instead.
     */
    public void disableAfterDelay() {
        if (delayMs == Integer.MAX_VALUE) {
            return;
        }
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                getEnabled(TouchGesture.this).set(false);
            }
        }, delayMs);
    }

    private void flushRecorder(BaseWidget model) {
        if (recorder != null) {
            recorder.replay(model);
        }
    }

    /**
     * When the count is used up or the gesture is disabled, the action is skipped and the recorded
     * touches are replayed. For example, maxCount 2 allows two dispatches, and the third call
     * replays.
     */
    private void performAction(EventHandler listener, AnimationNode data, BaseWidget model) {
        if (maxCount <= 0) {
            flushRecorder(model);
            return;
        }
        if (!enabled.get()) {
            flushRecorder(model);
            return;
        }
        listener.dispatch(data, model, model);
        if (maxCount != Integer.MAX_VALUE) {
            maxCount -= 1;
        }
    }

    public boolean onTouch(EventHandler listener, BaseWidget model, MotionEvent event, boolean isTopContainer) {
        // Events that the recorder itself re-dispatched are ignored, so a replay does not feed
        // back into this gesture.
        if (recorder != null) {
            if (recorder.isDuplicate(event)) {
                return false;
            }
            recorder.record(model, event);
        }
        float currentX;
        float currentY;
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_CANCEL:
                if (downX == Float.MIN_VALUE || downY == Float.MIN_VALUE) {
                    return false;
                }
                // a cancel after a recorded down point is handled like a release
            case MotionEvent.ACTION_UP:
                currentX = event.getX();
                currentY = event.getY();
                // The tap test uses raw pixels, not dp. A release at (105, 98) after a down at
                // (100, 100) moves 5 and 2, which counts as a tap.
                if (clickEnabled && Math.abs(currentX - downX) <= 10 && Math.abs(currentY - downY) <= 10 && listener != null) {
                    reset();
                    listener.dispatch(secondaryData, model, model);
                    return true;
                }
                // A zero threshold means any release that is not a tap fires the primary action
                // without measuring distance.
                if (threshold == 0 && listener != null) {
                    reset();
                    performAction(listener, primaryData, model);
                    return true;
                }
                int diff;
                int diffX = DensityUtils.pxToDp(context, currentX - downX);
                int diffY = DensityUtils.pxToDp(context, currentY - downY);

                // Each named direction keeps only the signed component along it, so a move the
                // opposite way gives a negative diff that falls below any positive threshold. With
                // diffY -40 dp, the first branch gives diff 40 and the second gives -40.
                if (TextUtils.equals(direction, StringCipher.decode(new byte[]{}, 196))) {
                    diff = -diffY;
                } else if (TextUtils.equals(direction, StringDecoder.decode(new byte[]{}, 58))) {
                    diff = diffY;
                } else if (TextUtils.equals(direction, StringDecoder.decode(new byte[]{}, 110))) {
                    diff = -diffX;
                } else if (TextUtils.equals(direction, StringCipher.decode(new byte[]{}, 203))) {
                    diff = diffX;
                } else {
                    // Any other direction string, including a missing one, uses straight-line
                    // distance: diffX 30 and diffY 40 give 50.
                    double distance = Math.sqrt(Math.pow(diffX, 2) + Math.pow(diffY, 2));
                    diff = (int) Math.abs(distance);
                }
                // A movement that is too short is reported as not handled, and the recorded
                // touches are replayed to the root view.
                if (diff < threshold) {
                    reset();
                    flushRecorder(model);
                    return false;
                } else {
                    if (listener != null) {
                        reset();
                        performAction(listener, primaryData, model);
                        return true;
                    }
                }
                // Reached only when the threshold was met but no listener was supplied.
                reset();
                break;
        }

        // All other actions, including ACTION_DOWN, report the event as handled.
        return true;
    }

    public static AtomicBoolean getEnabled(TouchGesture touchGesture) {
        return touchGesture.enabled;
    }
}
