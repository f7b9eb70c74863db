/*
 * Relays error callbacks and lists of ClickInfo items to the ReportListenerBridge superclass. When
 * the caller is already on the main looper, the superclass runs synchronously. From any other
 * thread, the call is queued as a Runnable on the handler from AdLaunchState.getHandler(). This
 * method returns before the queued Runnable runs, so callbacks from separate threads may arrive in
 * a different order from their calls.
 */
package com.bytedance.sdk.openadsdk.core.listener;

import stringcrypt.runtime.internal.decoder.impl.StringDecoder;

import android.os.Looper;
import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.bridge.listener.callback.adapter.ReportListenerBridge;
import com.bytedance.sdk.openadsdk.core.AdLaunchState;
import com.bytedance.sdk.openadsdk.api.model.data.ClickInfo;

import java.util.List;
import java.util.function.Function;

/**
 * Delivers callbacks to the bridged listener on the main thread, posting them there when called from another thread.
 */
public class MainThreadReportListener extends ReportListenerBridge implements TimestampedListener {
    /**
     * Records construction time in wall-clock milliseconds for the TimestampedListener contract.
     */
    private long createTime = System.currentTimeMillis();

    public MainThreadReportListener(Function<SparseArray<Object>, Object> function) {
        super(function);
    }

    @Override
    public void onError(final int code, String message) {
        if (message == null) {
            // Substitutes a decoded default for a null message before choosing a path, so both
            // paths forward the same value.
            message = StringDecoder.decode(new byte[]{}, 112);
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.onError(code, message);
        } else {
            final String finalMessage = message;
            AdLaunchState.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    // MainThreadReportListener.super targets the bridge's method; calling onError
                    // here would loop back into this override and repost whenever the handler runs
                    // off the main looper.
                    MainThreadReportListener.super.onError(code, finalMessage);
                }
            });
        }
    }

    @Override
    public void onItems(final List<ClickInfo> items) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.onItems(items);
        } else {
            AdLaunchState.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    // The items list is passed by reference, so the bridge sees its contents as
                    // they stand when the posted task executes.
                    MainThreadReportListener.super.onItems(items);
                }
            });
        }
    }

    @Override
    public long getCreateTime() {
        return createTime;
    }
}
