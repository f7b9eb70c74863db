/*
 * Unpacks an event message, a SparseArray keyed by small integers, and forwards it to an
 * interaction listener as the matching typed callback. apply is the Function entry point: it casts
 * its argument and hands it to dispatch. dispatch wraps the array in a value set, reads the event
 * id from key -99999987 and picks the callback. Positional arguments sit at keys 0, 1 and 2 in the
 * order the senders put them, and every path returns null.
 */
package com.bytedance.sdk.openadsdk.adapter.express.receiver.callback;

import guard.plugin.value.set.proto.impl.ArrayValueSetBuilder;

import android.util.SparseArray;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.function.Function;

public class AdInteractionReceiver implements Function {

    private final TTNativeExpressAd.AdInteractionListener listener;

    public AdInteractionReceiver(TTNativeExpressAd.AdInteractionListener callback) {
        listener = callback;
    }

    @Override
    public Object apply(Object o) {
        // An argument that is not a SparseArray makes this cast throw ClassCastException.
        return dispatch((SparseArray<Object>) o);
    }

    public Object dispatch(SparseArray<Object> values) {
        // With no listener the message is dropped before it is parsed.
        if (listener == null) return null;

        ArrayValueSetBuilder.ArrayValueSet valueSet = (ArrayValueSetBuilder.ArrayValueSet) new ArrayValueSetBuilder(values).build();
        // Event ids with no case reach default and are ignored; id 151105 carries no arguments,
        // only the id.
        switch (valueSet.intValue(-99999987)) {
            case 151101:
                View clicked = valueSet.objectValue(0, View.class);
                int type1 = valueSet.intValue(1);
                listener.onAdClicked(clicked, type1);
                break;
            case 151102:
                View view = valueSet.objectValue(0, View.class);
                int type = valueSet.intValue(1);
                listener.onAdShow(view, type);
                break;
            case 151103:
                View rendered = valueSet.objectValue(0, View.class);
                String msg = valueSet.stringValue(1);
                int code = valueSet.intValue(2);
                listener.onRenderFail(rendered, msg, code);
                break;
            case 151104:
                View success = valueSet.objectValue(0, View.class);
                float w = valueSet.floatValue(1);
                float h = valueSet.floatValue(2);
                listener.onRenderSuccess(success, w, h);
                break;
            case 151105:
                listener.onAdDismiss();
            default:
                break;
        }
        return null;
    }
}
