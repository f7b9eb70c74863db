/*
 * Adds named-event values to the report data of BaseEvent. Setters fill the fields, and toJson
 * writes them and then hands the same JSONObject to the inherited putVideoInfo.
 */
package com.bytedance.sdk.openadsdk.report;

import app.text.codec.core.impl.StringCodec;

import com.guard.text.codec.StringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;

import org.json.JSONObject;

public class ReportPayload extends BaseEvent {

    private String eventName;
    private long eventTime;
    private int count;
    private long sessionDuration;

    private String sessionId;
    private String details;

    @Override
    public void toJson(JSONObject json) {
        if (json == null) {
            return;
        }
        // The own fields go in first and putVideoInfo goes last. If any put throws, putVideoInfo
        // is never reached and only the keys already written remain. A null eventName, sessionId
        // or details removes its key under org.json rather than storing null.
        try {
            json.put(StringCodec.decode(new byte[]{}, 234), this.eventName);
            json.put(StringDecoder.decode(new byte[]{}, 84), this.eventTime);
            json.put(StringCodec.decode(new byte[]{}, 190), this.sessionDuration);
            json.put(StringDecoder.decode(new byte[]{}, 135), this.count);
            json.put(StringDecoder.decode(new byte[]{}, 40), this.sessionId);
            json.put(StringCodec.decode(new byte[]{}, 126), this.details);
            putVideoInfo(json);
        } catch (Throwable t) {
            LogUtils.logThrowable(t);
            return;
        }

    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setSessionDuration(long sessionDuration) {
        this.sessionDuration = sessionDuration;
    }


    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setEventTime(long eventTime) {
        this.eventTime = eventTime;
    }

    public void setCount(int count) {
        this.count = count;
    }

}
