/*
 * Receives a parameter SparseArray and turns it into calls on a DislikeInteractionCallback, using
 * the event codes and keys that DislikeDispatcher writes. The event code is read from key
 * -99999987, and the arguments of a selection sit at keys 0, 1 and 2.
 */
package com.bytedance.sdk.openadsdk.tt.bridge.adapter.callback;

import runtime.values.plugin.core.impl.builder.PlaceholderStub;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import java.util.function.Function;

/**
 * 将参数分发给广告不喜欢回调
 */

public class DislikeCallbackFunction implements Function {

    private final TTAdDislike.DislikeInteractionCallback callback;

    public DislikeCallbackFunction(TTAdDislike.DislikeInteractionCallback callback) {
        this.callback = callback;
    }

    @Override
    public Object apply(Object o) {
        // An argument that is not a SparseArray fails the cast with a ClassCastException.
        return this.dispatch((SparseArray<Object>) o);
    }

    /**
     * With no callback, nothing is read. Unknown codes are ignored and the result is always null.
     * For example, code 244102 with 0=3, 1="x" and 2=true calls onSelected(3, "x", true).
     */
    public Object dispatch(SparseArray<Object> params) {
        if (callback == null) return null;
        PlaceholderStub.Values values = (PlaceholderStub.Values) new PlaceholderStub(params).build();

        switch (values.intValue(-99999987)) {
            case 244101:
                callback.onShow();
                break;
            case 244102: {
                int position = values.intValue(0);
                String value = values.stringValue(1);
                boolean enforce = values.booleanValue(2);
                callback.onSelected(position, value, enforce);
                break;
            }
            case 244103:
                callback.onCancel();
                break;
            default:
                break;
        }
        return null;
    }
}
