/*
 * Payload of a start time, an end time, an error code and a level, which fillJson writes as four
 * JSON entries in that order. Any field not set stays 0.
 */
package com.bytedance.sdk.openadsdk.report;

import obfuscator.runtime.text.codec.bytes.ByteArrayStringDecoder;

import com.bytedance.sdk.component.utils.LogUtils;
import com.obfuscator.text.codec.StringDecoder;

import org.json.JSONObject;

public class MultiEvent implements Payload {
    private long startTime;
    private long endTime;
    private int errorCode;
    private int level;

    @Override
    public void fillJson(JSONObject json) {
        // Returns without writing on null json. The puts run in turn inside one try, so a failure
        // keeps the earlier keys and skips the later ones.
        if (json == null) {
            return;
        }
        try {
            json.put(ByteArrayStringDecoder.decode(new byte[]{}, 18), startTime);
            json.put(StringDecoder.decode(new byte[]{}, 75), endTime);
            json.put(ByteArrayStringDecoder.decode(new byte[]{}, 28), errorCode);
            json.put(ByteArrayStringDecoder.decode(new byte[]{}, 195), level);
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

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
