/*
 * Builds video playback event messages and hands each to a Function, the sending side of
 * VideoEventReceiver. Events without arguments get their header through SparseArrayHelper. Error
 * and progress events put their two arguments at keys 0 and 1 and the header keys directly. In
 * each method, function.apply runs before the method returns, and its result is discarded.
 */
package com.bytedance.sdk.openadsdk.adapter.express.sender.callback;

import guard.support.sparse.util.SparseArrayHelper;
import guard.plugin.value.set.proto.impl.PluginValueSetBuilder;

import android.util.SparseArray;

import java.util.function.Function;

public class VideoEventSender {

    private final Function<SparseArray<Object>, Object> function;

    public VideoEventSender(Function<SparseArray<Object>, Object> callback) {
        // A null callback falls back to PluginValueSetBuilder.current.
        function = callback != null ? callback : PluginValueSetBuilder.current;
    }

    // Key -99999987 carries the event id, key -99999985 the result type.
    public void sendVideoComplete() {
        // A capacity of 2 fits exactly the two header keys.
        SparseArray<Object> array = new SparseArray<>(2);
        // Passes id 152107 with the keys -99999987 and -99999985 and Void.class, the same header
        // pair the methods with arguments put by hand.
        SparseArrayHelper.putIntAndClassInSparse(152107, array, -99999987, -99999985, Void.class);

        function.apply(array);
    }

    public void sendVideoPaused() {
        SparseArray<Object> array = new SparseArray<>(2);
        SparseArrayHelper.putIntAndClassInSparse(152104, array, -99999987, -99999985, Void.class);

        function.apply(array);
    }

    public void sendVideoContinue() {
        SparseArray<Object> array = new SparseArray<>(2);
        SparseArrayHelper.putIntAndClassInSparse(152105, array, -99999987, -99999985, Void.class);

        function.apply(array);
    }

    public void sendVideoStart() {
        SparseArray<Object> array = new SparseArray<>(2);
        SparseArrayHelper.putIntAndClassInSparse(152103, array, -99999987, -99999985, Void.class);

        function.apply(array);
    }

    public void sendVideoLoad() {
        SparseArray<Object> array = new SparseArray<>(2);
        SparseArrayHelper.putIntAndClassInSparse(152101, array, -99999987, -99999985, Void.class);

        function.apply(array);
    }

    public void sendVideoError(int error, int code) {
        SparseArray<Object> array = new SparseArray<>(4);
        // The error goes at key 0 and the code at key 1; the receiver passes them as
        // onVideoError's two ints in that order.
        array.put(0, error);
        array.put(1, code);
        array.put(-99999987, 152102);
        array.put(-99999985, Void.class);

        function.apply(array);
    }

    public void sendProgressUpdate(long total, long current) {
        SparseArray<Object> array = new SparseArray<>(4);
        // The values are boxed as Long, which the receiver reads back with longValue at the same
        // keys.
        array.put(0, total);
        array.put(1, current);
        array.put(-99999987, 152106);
        array.put(-99999985, Void.class);

        function.apply(array);
    }

}
