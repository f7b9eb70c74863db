/*
 * A variant of ExpressAdEventSender that adds no send methods; it inherits all four and resolves
 * its callback the same way.
 */
package com.bytedance.sdk.openadsdk.adapter.express.sender.callback;

import guard.plugin.value.set.proto.impl.PluginValueSetBuilder;

import android.util.SparseArray;

import java.util.function.Function;

public class NativeExpressEventSender extends ExpressAdEventSender {

    private final Function<SparseArray<Object>, Object> function;

    public NativeExpressEventSender(Function<SparseArray<Object>, Object> callback) {
        super(callback);
        // Applies the same null fallback as the superclass, here to this class's own field.
        function = callback != null ? callback : PluginValueSetBuilder.current;
    }
}
