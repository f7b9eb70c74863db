/*
 * Carries five numeric report values and converts them to and from JSON: fromJson fills a new
 * instance from an object, and toJson builds a new object from the fields.
 */
package com.bytedance.sdk.openadsdk.core.config;

import encoded.strings.codec.text.decode.StringDecoder;

import com.bytedance.sdk.component.utils.LogUtils;
import com.encoded.pool.text.StringPool;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportInfo {
    private int code;

    private int count;

    private long durationMs;

    private int retryTimes;

    private int timestamp;

    public long getDurationMs() {
        return durationMs;
    }

    public int getCount() {
        return count;
    }

    public int getRetryTimes() {
        return retryTimes;
    }

    public int getCode(){
        return code;
    }

    public int getTimestamp(){
        return timestamp;
    }

    /**
     * Returns null for a null object. A missing or non-numeric key reads as 0 through optInt and
     * optLong. Only durationMs is read as a long; timestamp goes through optInt and so holds an
     * int.
     */
    public static ReportInfo fromJson(JSONObject json){
        if(json == null){
            return null;
        }
        ReportInfo ret = new ReportInfo();
        ret.code = json.optInt(StringDecoder.decode(new byte[]{}, 251));
        ret.count = json.optInt(StringDecoder.decode(new byte[]{}, 124));
        ret.durationMs = json.optLong(StringDecoder.decode(new byte[]{}, 245));
        ret.retryTimes = json.optInt(StringPool.decode(new byte[]{}, 150));
        ret.timestamp = json.optInt(StringDecoder.decode(new byte[]{}, 76));
        return ret;
    }

    /**
     * A JSONException is logged rather than thrown, and the object built so far is returned.
     */
    public JSONObject toJson() {
        JSONObject result = new JSONObject();
        try {
            result.put(StringDecoder.decode(new byte[]{}, 23), code);
            result.put(StringPool.decode(new byte[]{}, 126), count);
            result.put(StringPool.decode(new byte[]{}, 124), durationMs);
            result.put(StringDecoder.decode(new byte[]{}, 108), retryTimes);
            result.put(StringPool.decode(new byte[]{}, 123), timestamp);
        } catch (JSONException e) {
            LogUtils.logException(e);
        }
        return result;
    }
}
