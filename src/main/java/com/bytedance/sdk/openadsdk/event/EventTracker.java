/*
 * Reports events by building a SparseArray message and passing it to one handler chosen at
 * construction, with the handler's return value discarded. The no-argument methods differ only in
 * the integer code they pass to MessageHelper.putIntAndClassInSparse along with the keys -99999987
 * and -99999985 and Void.class. reportDetailed and reportWithBundle also fill payload slots from
 * key 0 upward. reportDetailed puts its code and Void.class under those same keys directly, and
 * reportWithBundle uses the helper.
 */
package com.bytedance.sdk.openadsdk.event;

import app.util.message.MessageHelper;
import guard.plugin.value.set.proto.impl.PluginValueSetBuilder;

import android.os.Bundle;
import android.util.SparseArray;

import java.util.function.Function;

public class EventTracker {
    private final Function<SparseArray<Object>, Object> handler;

    public EventTracker(Function<SparseArray<Object>, Object> function) {
        // A null function falls back to the shared PluginValueSetBuilder.current rather than
        // failing, so every report method can call handler without its own check.
        if (function == null) {
            handler = PluginValueSetBuilder.current;
        } else {
            handler = function;
        }
    }

    public void reportEvent121105() {
        // Capacity 2 fits the two tagged entries that the helper call receives, with no payload
        // slots.
        SparseArray<Object> array = new SparseArray<>(2);
        MessageHelper.putIntAndClassInSparse(121105, array, -99999987, -99999985, Void.class);
        handler.apply(array);
    }

    public void reportEvent121103() {
        SparseArray<Object> array = new SparseArray<>(2);
        MessageHelper.putIntAndClassInSparse(121103, array, -99999987, -99999985, Void.class);
        handler.apply(array);
    }

    public void reportEvent121104() {
        SparseArray<Object> array = new SparseArray<>(2);
        MessageHelper.putIntAndClassInSparse(121104, array, -99999987, -99999985, Void.class);
        handler.apply(array);
    }

    public void reportEvent121102() {
        SparseArray<Object> array = new SparseArray<>(2);
        MessageHelper.putIntAndClassInSparse(121102, array, -99999987, -99999985, Void.class);
        handler.apply(array);
    }

    public void reportDefault() {
        SparseArray<Object> array = new SparseArray<>(2);
        MessageHelper.putIntAndClassInSparse(121101, array, -99999987, -99999985, Void.class);
        handler.apply(array);
    }

    public void reportEvent121108() {
        SparseArray<Object> array = new SparseArray<>(2);
        MessageHelper.putIntAndClassInSparse(121108, array, -99999987, -99999985, Void.class);
        handler.apply(array);
    }

    public void reportDetailed(boolean success, int errorCode, String msg, int stage, String msg2) {
        // Capacity 7 covers the five payload values under keys 0 to 4 plus the two tagged entries
        // under the negative keys.
        SparseArray<Object> array = new SparseArray<>(7);
        array.put(0, success);
        array.put(1, errorCode);
        array.put(2, msg);
        array.put(3, stage);
        array.put(4, msg2);
        array.put(-99999987, 121106);
        array.put(-99999985, Void.class);
        handler.apply(array);
    }

    public void reportWithBundle(boolean success, int type, Bundle bundle) {
        // Capacity 5 covers payload keys 0 to 2 plus the two tagged entries.
        SparseArray<Object> array = new SparseArray<>(5);
        array.put(0, success);
        array.put(1, type);
        array.put(2, bundle);
        // The payload entries are put first, and the code 121107 and Void.class then go through
        // the same helper the no-argument methods use.
        MessageHelper.putIntAndClassInSparse(121107, array, -99999987, -99999985, Void.class);
        handler.apply(array);
    }
}
