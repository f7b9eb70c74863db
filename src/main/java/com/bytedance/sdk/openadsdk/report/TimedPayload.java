/*
 * Pairs a label with a timestamp, both set only by the constructor since there are no setters.
 * toJson writes them, plus the inherited video info, into a JSONObject.
 */
package com.bytedance.sdk.openadsdk.report;

import app.text.codec.core.impl.StringCodec;

import com.guard.text.codec.StringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;

import org.json.JSONObject;

public class TimedPayload extends BaseEvent {

    private String label;
    private long timestamp;

    public TimedPayload(String label, long timestamp) {
        this.label = label;
        this.timestamp = timestamp;
    }

    @Override
    public void toJson(JSONObject json) {
        if (json == null) {
            return;
        }
        // A failure in either put skips putVideoInfo. A null label removes its key rather than
        // storing null.
        try {
            json.put(StringDecoder.decode(new byte[]{}, 139), this.label);
            json.put(StringCodec.decode(new byte[]{}, 24), this.timestamp);
            putVideoInfo(json);
        } catch (Throwable t) {
            LogUtils.logThrowable(t);
            return;
        }
    }
}
