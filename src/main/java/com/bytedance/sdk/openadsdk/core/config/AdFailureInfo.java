/*
 * Holds the details of one failed ad request and, through report, turns a qualifying failure into
 * a report event. Callers fill the public fields or setters, then pass the object to report.
 * report filters by ad size and error code and hands a ReportCallable to the AdEventReporter
 * singleton. When that callable runs it builds a JSON payload from the object's fields and wraps
 * it in an AdReport whose subtitle is the ad size's ad type.
 */
package com.bytedance.sdk.openadsdk.core.config;

import obfuscation.strings.runtime.codec.bytes.ByteArrayStringDecoder;

import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.stats.AdEventReporter;
import com.bytedance.sdk.openadsdk.core.tt.report.AdReport;
import com.bytedance.sdk.openadsdk.core.tt.report.ReportTask;
import com.bytedance.sdk.openadsdk.executor.task.ReportCallable;
import com.bytedance.sdk.openadsdk.model.ad.slot.AdDisplaySize;
import com.protect.strings.text.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdFailureInfo {
    private long sequence;
    private int level;
    private long lastRequestTime;
    private long createTime;
    /**
     * Defaults to 1, so a record whose count is never set reports a count of 1.
     */
    public int count = 1;
    private long timestamp;
    public int code;
    public String message;
    public String type;
    public AdDisplaySize adSize;
    private JSONObject extras;
    /**
     * Optional list of error codes; report adds it to the payload only when it holds at least one
     * element.
     */
    public ArrayList<Integer> codes;

    public long getLastRequestTime() {
        return lastRequestTime;
    }

    public void setLastRequestTime(long lastRequestTime) {
        this.lastRequestTime = lastRequestTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public long getSequence() {
        return sequence;
    }

    public void setSequence(long sequence) {
        this.sequence = sequence;
    }

    public JSONObject getExtras() {
        return extras;
    }

    public void setExtras(JSONObject extras) {
        this.extras = extras;
    }

    public ArrayList<Integer> getCodes() {
        return codes;
    }

    public void setCodes(ArrayList<Integer> codes) {
        this.codes = codes;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public AdDisplaySize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdDisplaySize adSize) {
        this.adSize = adSize;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    // Only negative codes other than -8 are reported.
    public static void report(AdFailureInfo info) {
        if (info == null) {
            return;
        }
        // A missing ad size drops the report entirely, since the built AdReport reads its ad type
        // for the subtitle.
        if (info.getAdSize() == null) {
            return;
        }
        int errorCode = info.getCode();
        // Example: code -3 passes these checks and is dispatched, while 0 and any positive code
        // return here without dispatching anything.
        if (errorCode >= 0) {
            return;
        }
        if (errorCode == -8) {
            return;
        }
        // The callable reads the info object when call runs, not at this point, so fields changed
        // after report returns can still reach the payload.
        AdEventReporter.getInstance().dispatchRequest(new ReportCallable() {
            @Override
            public ReportTask call() throws Exception {
                // When extras are set, the keys below are written into that same object, so the
                // caller's extras gain the count, code, message and type entries; otherwise a
                // fresh object is used.
                JSONObject json = info.getExtras();
                if (json == null) {
                    json = new JSONObject();
                }
                json.put(ByteArrayStringDecoder.decode(new byte[]{}, 66), info.getCount());
                json.put(StringDecoder.decode(new byte[]{}, 56), info.getCode());
                json.put(ByteArrayStringDecoder.decode(new byte[]{}, 156), info.getMessage());
                json.put(StringDecoder.decode(new byte[]{}, 76), info.getType());
                // A null or empty codes list adds no key; a list such as [-3, -5] is stored as its
                // JSON text rather than as a nested array.
                if (info.getCodes() != null && info.getCodes().size() > 0) {
                    JSONArray array = new JSONArray(info.getCodes());
                    json.put(ByteArrayStringDecoder.decode(new byte[]{}, 111), array.toString());
                }

                LogUtils.log(StringDecoder.decode(new byte[]{}, 83), StringDecoder.decode(new byte[]{}, 6), json);
                // The whole payload travels as the JSON string passed to setIconUrl, alongside the
                // fixed report type and the ad type as subtitle.
                return AdReport.create().setType(StringDecoder.decode(new byte[]{}, 145)).setSubtitle(info.getAdSize().getAdType()).setIconUrl(json.toString());
            }
        }, ByteArrayStringDecoder.decode(new byte[]{}, 174));
    }
}
