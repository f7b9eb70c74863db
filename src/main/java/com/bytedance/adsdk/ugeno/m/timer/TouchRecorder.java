/*
 * Captures the touch events of one gesture so they can be re-dispatched to the window's root view
 * when the gesture is rejected. record keeps copies of each event, shifted by the widget's
 * position in the window, and starts a fresh list at each ACTION_DOWN. replay posts the copies 300
 * ms later to the root view and adds a key built from each event's down time and pointer id to
 * dispatchedKeys. isDuplicate builds a key from those same two values and looks it up in that set.
 */
package com.bytedance.adsdk.ugeno.m.timer;

import obfuscation.runtime.builders.text.DecodedStringBuilder;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.obfuscation.text.core.StringDecoder;
import com.bytedance.adsdk.ugeno.container.BaseWidget;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TouchRecorder {
    private List<MotionEvent> events = new ArrayList<MotionEvent>();
    /**
     * Wrapped with Collections.synchronizedSet, so individual add and contains calls are
     * synchronized.
     */
    private Set<String> dispatchedKeys = Collections.synchronizedSet(new HashSet<String>());
    public String key = StringDecoder.decode(new byte[]{}, 138);

    public void record(BaseWidget baseWidget, MotionEvent event) {
        if (baseWidget == null || event == null || events == null) {
            return;
        }
        // The public key is rebuilt on every recorded event from the widget's content description.
        key = StringDecoder.decode(new byte[]{}, 220)
                + baseWidget.getContentDescription();
        View view = baseWidget.getView();
        int[] location = new int[2];
        // Turns view-local coordinates into window coordinates, because the copies are later sent
        // to the root view. A view at (100, 200) moves a touch at (5, 5) to (105, 205).
        view.getLocationInWindow(location);
        int offsetX = location[0];
        int offsetY = location[1];
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // A new down starts a new gesture, so events from the previous gesture are dropped.
            events.clear();
        }
        // obtain makes a separate event owned by this recorder; replay later recycles these
        // copies, not the caller's events.
        MotionEvent copied = MotionEvent.obtain(event);
        copied.offsetLocation(offsetX, offsetY);
        events.add(copied);
    }

    // events that this recorder replayed itself are recognised by down time and pointer id
    public boolean isDuplicate(MotionEvent event) {
        if (event == null || dispatchedKeys == null) {
            return false;
        }
        int rawIndex = event.getActionIndex();
        int pointerId = event.getPointerId(rawIndex);
        long downTime = event.getDownTime();
        StringBuilder builder = new StringBuilder().append(downTime);
        String key = DecodedStringBuilder.appendDecodedIntReturn(new byte[]{}, 151, builder, pointerId);
        return dispatchedKeys.contains(key);
    }

    public void replay(BaseWidget model) {
        if (events.isEmpty() || dispatchedKeys == null || model == null || model.getView() == null
                || model.getView().getRootView() == null) {
            return;
        }
        final View rootView = model.getView().getRootView();
        events.size();
        // Dispatch is deferred by 300 ms on the main looper, so it runs outside the touch dispatch
        // that triggered the replay.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                for (MotionEvent rawEvent : events) {
                    if (rawEvent == null) {
                        continue;
                    }
                    int rawIndex = rawEvent.getActionIndex();
                    int pointerId = rawEvent.getPointerId(rawIndex);
                    long downTime = rawEvent.getDownTime();
                    StringBuilder builder = new StringBuilder().append(downTime);
                    String key = DecodedStringBuilder.appendDecodedIntReturn(new byte[]{}, 60, builder, pointerId);
                    // The key is added before dispatch, so it is already in the set when the event
                    // travels back through the view tree.
                    dispatchedKeys.add(key);
                    rootView.dispatchTouchEvent(rawEvent);
                    // Each copy is recycled right after dispatch and the list is then cleared, so
                    // a second replay with no new events does nothing.
                    rawEvent.recycle();
                }
                events.clear();
            }
        }, 300);
    }

    public static Set getDispatchedKeys(TouchRecorder touchRecorder) {
        return touchRecorder.dispatchedKeys;
    }

    public static List getEvents(TouchRecorder touchRecorder) {
        return touchRecorder.events;
    }
}
