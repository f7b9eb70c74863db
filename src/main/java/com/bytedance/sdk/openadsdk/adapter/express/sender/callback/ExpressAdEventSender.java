/*
 * Builds event messages for express ad callbacks and passes each to a Function, the sending side
 * of ExpressAdEventReceiver. Each send method fills a SparseArray with positional arguments at
 * keys 0 and up, the event id at -99999987 and Void.class at -99999985. It then applies the
 * function and discards the return value.
 */
package com.bytedance.sdk.openadsdk.adapter.express.sender.callback;

import guard.plugin.value.set.proto.impl.PluginValueSetBuilder;

import android.util.SparseArray;
import android.view.View;

import java.util.function.Function;

public class ExpressAdEventSender {

    private final Function<SparseArray<Object>, Object> function;

    public ExpressAdEventSender(Function<SparseArray<Object>, Object> callback) {
        // A null callback is replaced by the shared PluginValueSetBuilder.current function.
        function = callback != null ? callback : PluginValueSetBuilder.current;
    }

    // Key -99999987 carries the event id, key -99999985 the result type.
    public void sendAdShow(View view, int type) {
        // A capacity of 4 fits the two arguments plus the two header keys.
        SparseArray<Object> array = new SparseArray<>(4);
        array.put(0, view);
        array.put(1, type);
        array.put(-99999987, 151102);
        array.put(-99999985, Void.class);

        function.apply(array);
    }

    public void sendAdClicked(View view, int type) {
        SparseArray<Object> array = new SparseArray<>(4);
        array.put(0, view);
        array.put(1, type);
        array.put(-99999987, 151101);
        array.put(-99999985, Void.class);

        function.apply(array);
    }

    public void sendRenderFail(View view, String msg, int code) {
        // Five entries: three arguments and the two header keys.
        SparseArray<Object> array = new SparseArray<>(5);
        array.put(0, view);
        array.put(1, msg);
        array.put(2, code);
        array.put(-99999987, 151103);
        array.put(-99999985, Void.class);

        function.apply(array);
    }

    public void sendRenderSuccess(View view, float width, float height) {
        SparseArray<Object> array = new SparseArray<>(5);
        array.put(0, view);
        // Width and height are boxed as Float, which the receiver reads back with floatValue.
        array.put(1, width);
        array.put(2, height);
        array.put(-99999987, 151104);
        array.put(-99999985, Void.class);

        function.apply(array);
    }
}
