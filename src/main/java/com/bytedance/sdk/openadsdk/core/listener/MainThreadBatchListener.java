/*
 * Forwards error and item-list callbacks to the BatchListenerBridge superclass. If the current
 * looper is the main looper, the call goes straight through; from any other thread it is wrapped
 * in a Runnable and posted to the handler from AdLaunchState.getHandler(). Posted calls run after
 * the caller returns, so callbacks from different threads can reach the bridge out of call order.
 */
package com.bytedance.sdk.openadsdk.core.listener;

import android.os.Looper;
import android.util.SparseArray;

import com.stringcrypt.runtime.core.StringDecoder;
import com.bytedance.sdk.openadsdk.bridge.listener.callback.adapter.BatchListenerBridge;
import com.bytedance.sdk.openadsdk.core.AdLaunchState;
import com.bytedance.sdk.openadsdk.api.model.data.BatchItem;

import java.util.List;
import java.util.function.Function;

/**
 * Delivers callbacks to the bridged listener on the main thread, posting them there when called from another thread.
 */
public class MainThreadBatchListener extends BatchListenerBridge implements TimestampedListener {
    /**
     * Wall-clock milliseconds read once at construction and returned by getCreateTime.
     */
    private long createTime = System.currentTimeMillis();

    public MainThreadBatchListener(Function<SparseArray<Object>, Object> function) {
        super(function);
    }

    @Override
    public void onError(final int code, String message) {
        if (message == null) {
            // A null message gets a decoded default before the thread check, so the direct and
            // posted paths pass the same value.
            message = StringDecoder.decode(new byte[]{}, 127);
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.onError(code, message);
        } else {
            // The anonymous Runnable can only capture an effectively final variable, and message
            // was reassigned above, so a copy is needed.
            final String finalMessage = message;
            AdLaunchState.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    // The qualified super call reaches the bridge's method; calling onError here
                    // would re-enter this override and post again whenever the handler's thread is
                    // not the main looper.
                    MainThreadBatchListener.super.onError(code, finalMessage);
                }
            });
        }
    }

    @Override
    public void onItems(final List<BatchItem> items) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.onItems(items);
        } else {
            AdLaunchState.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    MainThreadBatchListener.super.onItems(items);
                }
            });
        }
    }

    @Override
    public long getCreateTime() {
        return createTime;
    }
}
