/*
 * Payload with a start time, an end time and a retry count, which fillJson writes as three JSON
 * entries. Values never set stay 0.
 */
package com.bytedance.sdk.openadsdk.report;

import obfuscator.runtime.text.codec.bytes.ByteArrayStringDecoder;

import com.bytedance.sdk.component.utils.LogUtils;
import com.obfuscator.text.codec.StringDecoder;

import org.json.JSONObject;

public class CountEvent implements Payload {
    private long startTime;
    private long endTime;
    private int retryCount;

    public CountEvent() {
        // Zero is already the int default, so this only makes the starting retry count explicit.
        this.retryCount = 0;
    }

    @Override
    public void fillJson(JSONObject json) {
        // A null target is ignored. A failing put is logged, and the keys already written stay.
        if (json == null) {
            return;
        }
        try {
            json.put(StringDecoder.decode(new byte[]{}, 119), startTime);
            json.put(ByteArrayStringDecoder.decode(new byte[]{}, 143), endTime);
            json.put(ByteArrayStringDecoder.decode(new byte[]{}, 38), retryCount);
        } catch (Throwable t) {
            LogUtils.logThrowable(t);
        }
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }
}
