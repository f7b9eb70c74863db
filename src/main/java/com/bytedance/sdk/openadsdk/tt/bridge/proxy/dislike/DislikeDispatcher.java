/*
 * Packs dislike events into SparseArray messages and hands each one to a Function delegate;
 * DislikeCallbackFunction reads the same layout. Each call builds a fresh array and places its
 * event code (244101 show, 244102 selected, 244103 cancel) under key -99999987. The delegate's
 * return value is dropped.
 */
package com.bytedance.sdk.openadsdk.tt.bridge.proxy.dislike;

import app.util.message.MessageHelper;
import runtime.values.plugin.core.impl.builder.PluginValueSetBuilder;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * 将不喜欢事件打包为参数后交给委托处理
 */
public class DislikeDispatcher {

    private final Function<SparseArray<Object>, Object> delegate;

    public DislikeDispatcher(Function<SparseArray<Object>, Object> delegate) {
        // A null delegate is replaced with PluginValueSetBuilder.current.
        this.delegate = delegate != null ? delegate : PluginValueSetBuilder.current;
    }

    public void cancel() {
        SparseArray<Object> params = new SparseArray<>();
        MessageHelper.putIntAndClassInSparse(244103, params, -99999987, -99999985, Void.class);
        delegate.apply(params);
    }

    public void show() {
        SparseArray<Object> params = new SparseArray<>();
        MessageHelper.putIntAndClassInSparse(244101, params, -99999987, -99999985, Void.class);
        delegate.apply(params);
    }

    public void onSelected(int position, String value, boolean enforce) {
        // The arguments go in at keys 0, 1 and 2, matching the reads in DislikeCallbackFunction;
        // the capacity of 5 is only an initial size hint.
        SparseArray<Object> params = new SparseArray<>(5);
        params.put(0, position);
        params.put(1, value);
        params.put(2, enforce);
        MessageHelper.putIntAndClassInSparse(244102, params, -99999987, -99999985, Void.class);
        delegate.apply(params);
    }
}
