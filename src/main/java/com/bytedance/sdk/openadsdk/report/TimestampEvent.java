/*
 * Payload of a start time and an end time, which fillJson writes as two JSON entries; unset times
 * are 0.
 */
package com.bytedance.sdk.openadsdk.report;

import com.bytedance.sdk.component.utils.LogUtils;
import com.obfuscator.text.codec.StringDecoder;

import org.json.JSONObject;

public class TimestampEvent implements Payload {
    private long endTime;
    private long startTime;

    @Override
    public void fillJson(JSONObject json) {
        // A null json returns at once. Put failures are logged, and keys already written stay.
        if (json == null) {
            return;
        }
        try {
            json.put(StringDecoder.decode(new byte[]{}, 181), startTime);
            json.put(StringDecoder.decode(new byte[]{}, 156), endTime);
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
}
