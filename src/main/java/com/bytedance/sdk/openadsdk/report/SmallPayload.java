/*
 * Holds a start time, an end time and a status, which can be set directly or through setters, and
 * writes them into a JSONObject for the Payload contract.
 */
package com.bytedance.sdk.openadsdk.report;

import app.text.codec.core.impl.StringCodec;

import com.guard.text.codec.StringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;

import org.json.JSONObject;

public class SmallPayload implements Payload {

    public long endTime;
    public long startTime;
    public int status;

    @Override
    public void toJson(JSONObject json) {
        if (json == null) {
            return;
        }
        // A failing put is logged and stops the remaining writes, leaving the earlier keys in
        // json.
        try {
            json.put(StringCodec.decode(new byte[]{}, 107), this.startTime);
            json.put(StringCodec.decode(new byte[]{}, 107), this.status);
            json.put(StringDecoder.decode(new byte[]{}, 128), this.endTime);
        } catch (Throwable t) {
            LogUtils.logThrowable(t);
            return;
        }

    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
