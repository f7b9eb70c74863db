/*
 * Builds a keyed SparseArray message from an event type and an event object, then hands it to the
 * single handler fixed at construction.
 */
package com.bytedance.sdk.openadsdk.event;

import guard.plugin.value.set.proto.impl.PluginValueSetBuilder;

import android.util.SparseArray;

import java.util.function.Function;

public class EventSender {
    private final Function<SparseArray<Object>, Object> handler;

    public EventSender(Function<SparseArray<Object>, Object> function) {
        // A null function falls back to PluginValueSetBuilder.current, so handler is assigned in
        // either branch and never reassigned.
        if (function == null) {
            handler = PluginValueSetBuilder.current;
        } else {
            handler = function;
        }
    }

    public void send(int type, com.bytedance.sdk.openadsdk.adapter.model.core.event.data.EventInfo event) {
        SparseArray<Object> array = new SparseArray<>(4);
        array.put(0, type);
        array.put(1, event);
        array.put(-99999987, 122101);
        array.put(-99999985, Void.class);
        handler.apply(array);
    }
}
