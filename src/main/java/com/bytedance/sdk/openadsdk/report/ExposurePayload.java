/*
 * Collects exposure values through setters and copies them into a caller-supplied JSONObject in
 * toJson, the Payload method. Values are stored unchecked, so unset numbers go out as 0.
 */
package com.bytedance.sdk.openadsdk.report;

import app.text.codec.core.impl.StringCodec;

import com.guard.text.codec.StringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;

import org.json.JSONObject;

public class ExposurePayload implements Payload {

    private long showTime;
    private long viewTime;
    private long duration;
    private long timestamp;
    private int position;
    private int clickCount;
    private int viewCount;

    @Override
    public void toJson(JSONObject json) {
        // Nothing is written for a null target, and the caller is not told.
        if (json == null) {
            return;
        }
        // One try covers all seven puts, so a failure midway leaves the earlier keys in json,
        // skips the later ones and is only logged. Every field here is a primitive, so no put
        // drops a key because of a null value.
        try {
            json.put(StringCodec.decode(new byte[]{}, 55), this.showTime);
            json.put(StringCodec.decode(new byte[]{}, 133), this.viewTime);
            json.put(StringDecoder.decode(new byte[]{}, 93), this.viewCount);
            json.put(StringCodec.decode(new byte[]{}, 185), this.clickCount);
            json.put(StringDecoder.decode(new byte[]{}, 128), this.duration);
            json.put(StringDecoder.decode(new byte[]{}, 165), this.timestamp);
            json.put(StringCodec.decode(new byte[]{}, 101), this.position);
        } catch (Throwable t) {
            LogUtils.logThrowable(t);
            return;
        }

    }


    public void setShowTime(long showTime) {
        this.showTime = showTime;
    }

    public void setViewTime(long viewTime) {
        this.viewTime = viewTime;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setClickCount(int clickCount) {
        this.clickCount = clickCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
