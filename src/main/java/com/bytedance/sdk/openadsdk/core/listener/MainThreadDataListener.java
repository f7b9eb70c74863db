/*
 * Sends start, error, update and success notifications carrying AdResult values to the
 * DataListenerBridge superclass. The method calls the superclass directly when Looper.myLooper()
 * is the main looper. Otherwise it posts a Runnable to AdLaunchState.getHandler() and returns
 * without waiting. The caller therefore cannot rely on the bridge having run by the time the
 * method returns.
 */
package com.bytedance.sdk.openadsdk.core.listener;

import android.os.Looper;
import android.util.SparseArray;

import com.stringcrypt.runtime.core.StringDecoder;
import com.bytedance.sdk.openadsdk.bridge.listener.callback.adapter.DataListenerBridge;
import com.bytedance.sdk.openadsdk.core.AdLaunchState;
import com.bytedance.sdk.openadsdk.api.model.data.AdResult;

import java.util.function.Function;

/**
 * Delivers callbacks to the bridged listener on the main thread, posting them there when called from another thread.
 */
public class MainThreadDataListener extends DataListenerBridge implements TimestampedListener {
    /**
     * Construction-time wall clock in milliseconds; it is never updated afterwards.
     */
    private long createTime = System.currentTimeMillis();

    public MainThreadDataListener(Function<SparseArray<Object>, Object> function) {
        super(function);
    }

    @Override
    public void onStart() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.onStart();
        } else {
            AdLaunchState.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    MainThreadDataListener.super.onStart();
                }
            });
        }
    }

    @Override
    public void onError(final int code, String message) {
        if (message == null) {
            // A null message is swapped for a decoded default ahead of the thread check, so both
            // branches forward the same value.
            message = StringDecoder.decode(new byte[]{}, 187);
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.onError(code, message);
        } else {
            // An effectively final copy is needed for the anonymous Runnable, since message may
            // have been reassigned.
            final String finalMessage = message;
            AdLaunchState.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    MainThreadDataListener.super.onError(code, finalMessage);
                }
            });
        }
    }

    @Override
    public void onUpdate(final AdResult result) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.onUpdate(result);
        } else {
            AdLaunchState.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    // The qualified super call skips this override; a plain onUpdate(result) would
                    // post again each time the handler runs off the main looper.
                    MainThreadDataListener.super.onUpdate(result);
                }
            });
        }
    }

    @Override
    public void onSuccess(final AdResult result) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.onSuccess(result);
        } else {
            AdLaunchState.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    // The result reference is captured as is; the bridge sees whatever state the
                    // object has when the posted task finally runs.
                    MainThreadDataListener.super.onSuccess(result);
                }
            });
        }
    }

    @Override
    public long getCreateTime() {
        return createTime;
    }
}
