/*
 * Decodes video playback event messages and calls the matching method of a video listener. apply
 * casts its argument and delegates to dispatch, which reads the event id at key -99999987. Ids
 * 152101 to 152108 map to load, error, start, pause, continue, progress, complete and click-retry.
 * Only error and progress read arguments; the other events carry just the id.
 */
package com.bytedance.sdk.openadsdk.adapter.express.receiver.callback;

import guard.plugin.value.set.proto.impl.ArrayValueSetBuilder;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.function.Function;

public class VideoEventReceiver implements Function {

    private final TTNativeExpressAd.ExpressVideoAdListener listener;
    private final ValueSet values;

    public VideoEventReceiver(TTNativeExpressAd.ExpressVideoAdListener callback) {
        listener = callback;
        values = ArrayValueSetBuilder.DEFAULT_VALUES;
    }

    @Override
    public Object apply(Object o) {
        return dispatch((SparseArray<Object>) o);
    }

    public Object dispatch(SparseArray<Object> values) {
        if (listener == null) return null;

        ArrayValueSetBuilder.ArrayValueSet valueSet = (ArrayValueSetBuilder.ArrayValueSet) new ArrayValueSetBuilder(values).build();
        // Each id is matched exactly, so the order of the cases has no effect; unknown ids are
        // ignored.
        switch (valueSet.intValue(-99999987)) {
            case 152107:
                listener.onVideoAdComplete();
                break;
            case 152106:
                // Progress arrives as longs, with total at key 0 and current at key 1, the order
                // sendProgressUpdate writes them. For example, total 30000 and current 12000
                // become onProgressUpdate(30000, 12000).
                long total = valueSet.longValue(0);
                long current = valueSet.longValue(1);
                listener.onProgressUpdate(total, current);
                break;
            case 152105:
                listener.onVideoAdContinuePlay();
                break;
            case 152104:
                listener.onVideoAdPaused();
                break;
            case 152103:
                listener.onVideoAdStartPlay();
                break;
            case 152102:
                // The error code is read from key 0 and the extra value from key 1.
                int code = valueSet.intValue(0);
                int extra = valueSet.intValue(1);
                listener.onVideoError(code, extra);
                break;
            case 152101:
                listener.onVideoLoad();
                break;
            case 152108:
                listener.onClickRetry();
                break;
            default:
                break;
        }
        return null;
    }
}
