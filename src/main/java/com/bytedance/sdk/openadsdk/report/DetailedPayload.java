/*
 * Holds one set of report values filled in through setters and writes them into a caller-supplied
 * JSONObject when toJson, the Payload method, is called. Setters only store values and do no
 * checks, so toJson writes whatever was last set, with zero, false or null for anything never set.
 * Keys come from StringDecoder and StringCodec lookups rather than from literals.
 */
package com.bytedance.sdk.openadsdk.report;

import app.text.codec.core.impl.StringCodec;

import com.guard.text.codec.StringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class DetailedPayload implements Payload {

    private long startTime;
    private long endTime;
    private int clickCount;
    private int showCount;
    private long duration;
    private String slotId;
    private int position;

    private long timestamp;
    private JSONArray events;
    private int errorCode;
    private boolean success;

    @Override
    public void toJson(JSONObject json) {
        // A null target is ignored rather than reported, so the caller gets no sign that nothing
        // was written.
        if (json == null) {
            return;
        }
        // All puts share one try block: if any put throws, the keys already written stay in json,
        // the rest are skipped, and the error is only logged.
        try {
            json.put(StringDecoder.decode(new byte[]{}, 76), this.startTime);
            json.put(StringDecoder.decode(new byte[]{}, 65), this.endTime);
            json.put(StringCodec.decode(new byte[]{}, 189), this.clickCount);
            json.put(StringCodec.decode(new byte[]{}, 123), this.showCount);

            // With org.json, putting a null slotId or events removes any existing mapping for that
            // key instead of storing null.
            json.put(StringCodec.decode(new byte[]{}, 158), this.slotId);
            json.put(StringDecoder.decode(new byte[]{}, 175), this.events);

            json.put(StringDecoder.decode(new byte[]{}, 199), this.position);

            json.put(StringDecoder.decode(new byte[]{}, 150), this.duration);
            json.put(StringCodec.decode(new byte[]{}, 138), this.timestamp);
            json.put(StringDecoder.decode(new byte[]{}, 168), this.errorCode);

            json.put(StringDecoder.decode(new byte[]{}, 104), this.success);

        } catch (Throwable t) {
            LogUtils.logThrowable(t);
            return;
        }

    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
       this.endTime = endTime;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setClickCount(int clickCount) {
        this.clickCount = clickCount;
    }

    public void setShowCount(int showCount) {
        this.showCount = showCount;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setEvents(JSONArray events) {
        this.events = events;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }
}
