/*
 * Counts image loads for a rendered widget tree and builds a tracking event once enough finish.
 * countEvent raises limit during tree building, and updateLimit must run after it to turn limit
 * into the success target maxCount. onSuccess and onFailure then compare their counters with
 * maxCount and limit, re-checking under the object lock.
 */
package com.bytedance.adsdk.ugeno.motion;

import android.text.TextUtils;

import com.guard.text.codec.StringDecoder;
import com.bytedance.adsdk.ugeno.container.BaseWidget;

import java.util.concurrent.atomic.AtomicInteger;

import shield.runtime.core.strings.codec.TextDecoder;

public class ExposureTracker implements ImageLoadCallback {

    private TrackListener listener;
    private ViewFactory callback;
    private PrivacyManager policy;

    private AtomicInteger limit = new AtomicInteger(0);
    private AtomicInteger startCount = new AtomicInteger(0);
    private AtomicInteger endCount = new AtomicInteger(0);
    private AtomicInteger showCount = new AtomicInteger(0);

    private AtomicInteger maxCount = new AtomicInteger(0);
    private float ratio;

    public boolean hasPending() {
        return maxCount.get() > 0;
    }

    /**
     * The cast truncates toward zero: ratio 0.5 and limit 7 give 3.5, stored as 3. A result of 0
     * makes hasPending return false.
     */
    public int updateLimit() {
        int amount = (int) (ratio * limit.get());
        maxCount.set(amount);
        return amount;
    }

    public void countEvent(String key, String value) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) return;

        // A property adds to limit only when its key is one of two decoded names and its value
        // starts with a decoded prefix. Empty keys or values return early.
        boolean isTrack = TextUtils.equals(key, StringDecoder.decode(new byte[]{}, 125))
                || TextUtils.equals(key, StringDecoder.decode(new byte[]{}, 49));
        if(isTrack && value.startsWith(StringDecoder.decode(new byte[]{}, 73))) {
            limit.incrementAndGet();
        }
    }

    @Override
    public void onStart() {
        startCount.incrementAndGet();
        if (startCount.get() == 1) {
            synchronized (this) {
                startCount.get();
            }
        }
    }

    @Override
    public void onSuccess(BaseWidget view, String action) {
        // incrementAndGet gives each caller a distinct count, so only the call that lands exactly
        // on maxCount enters the locked re-check. With maxCount 3, that is the third success.
        int curCount = endCount.incrementAndGet();
        if (curCount == maxCount.get()) {
            synchronized (this) {
                if (endCount.get() == maxCount.get()) {
                    if (listener != null) {
                        limit.get();
                    }
                    if (callback != null) {
                        TrackEvent event = new TrackEvent();
                        event.setType(0);
                        event.setTarget(view.resolveTarget(view));
                    }
                }
            }
        }
    }

    @Override
    public void onFailure(BaseWidget view, String action) {
        // The event is built once failures exceed limit minus maxCount. With limit 5 and maxCount
        // 3 the threshold is 2, so the third failure passes.
        int curCount = showCount.incrementAndGet();
        if (curCount > limit.get() - maxCount.get()) {
            synchronized (this) {
                if (curCount > limit.get() - maxCount.get()) {
                    if (callback == null) {
                        return;
                    }
                    TrackEvent event = new TrackEvent();
                    event.setType(-3);
                    event.setMessage(TextDecoder.decode(new byte[]{}, 117));
                    event.setTarget(view.resolveTarget(view));
                }
            }
        }
    }

    public void setCallback(ViewFactory callback) {
        this.callback = callback;
    }

    public void setPolicy(PrivacyManager policy) {
        this.policy = policy;
    }
}
