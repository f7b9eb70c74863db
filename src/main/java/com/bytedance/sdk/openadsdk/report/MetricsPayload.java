/*
 * Carries five numeric values for a metrics report and writes them into a JSONObject through the
 * Payload toJson method. Four fields are public and can be set directly or through setters; kind
 * is private and can be set only through setKind.
 */
package com.bytedance.sdk.openadsdk.report;

import app.text.codec.core.impl.StringCodec;

import com.guard.text.codec.StringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;

import org.json.JSONObject;

public class MetricsPayload implements Payload {

    public long endTime;
    public long startTime;
    public int count;
    public int status = 0;
    private int kind;

    @Override
    public void toJson(JSONObject json) {
        if (json == null) {
            return;
        }
        // A throw from any put leaves the keys already written in place, skips the rest and only
        // logs the error.
        try {
            json.put(StringCodec.decode(new byte[]{}, 106), this.endTime);
            json.put(StringDecoder.decode(new byte[]{}, 165), this.startTime);
            json.put(StringCodec.decode(new byte[]{}, 148), this.count);
            json.put(StringDecoder.decode(new byte[]{}, 70), this.status);
            json.put(StringCodec.decode(new byte[]{}, 189), this.kind);
        } catch (Throwable t) {
            LogUtils.logThrowable(t);
            return;
        }

    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
