/*
 * Holds a report entry with a name, url, count and status, built from a JSONObject or from JSON
 * text. parseJson wraps fromJson and turns malformed text into a default instance, so it never
 * returns null. toString renders the four fields as JSON text, and isActive reads status.
 */
package com.bytedance.sdk.openadsdk.core.config;

import com.bytedance.sdk.component.utils.LogUtils;
import com.strings.internal.decode.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportInfo2 {
    private String name;
    private String url;
    private int count;
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Only status 1 counts as active; the default status 0 is inactive.
     */
    public boolean isActive() {
        return status == 1;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public int getCount() {
        return count;
    }

    /**
     * A null name or url is left out, as JSONObject.put removes a key given null; on a
     * JSONException the error is logged and the fields put so far are still returned as text.
     */
    @Override
    public String toString() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, 104), getStatus());
            jsonObject.put(guard.strings.runtime.text.codec.StringDecoder.decode(new byte[]{}, 97), getCount());
            jsonObject.put(guard.strings.runtime.text.codec.StringDecoder.decode(new byte[]{}, 242), getName());
            jsonObject.put(guard.strings.runtime.text.codec.StringDecoder.decode(new byte[]{}, 163), getUrl());
        } catch (JSONException e) {
            LogUtils.logException(e);
        }
        return jsonObject.toString();
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * jsoObj must be non-null, as it is read without a check; missing keys give 0 for status and
     * count and empty strings for name and url.
     */
    public static ReportInfo2 fromJson(JSONObject jsoObj) {
        ReportInfo2 reportInfo = new ReportInfo2();
        reportInfo.setStatus(jsoObj.optInt(guard.strings.runtime.text.codec.StringDecoder.decode(new byte[]{}, 134)));
        reportInfo.setCount(jsoObj.optInt(StringDecoder.decode(new byte[]{}, 97)));
        reportInfo.setName(jsoObj.optString(StringDecoder.decode(new byte[]{}, 27)));
        reportInfo.setUrl(jsoObj.optString(StringDecoder.decode(new byte[]{}, 198)));
        return reportInfo;
    }

    /**
     * On malformed text the error is logged and a fresh instance is returned with status and count
     * 0 and null name and url.
     */
    public static ReportInfo2 parseJson(String jsonString) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            return fromJson(jsonObject);
        } catch (JSONException e) {
            LogUtils.log(guard.strings.runtime.text.codec.StringDecoder.decode(new byte[]{}, 211), guard.strings.runtime.text.codec.StringDecoder.decode(new byte[]{}, 75) + e);
            return new ReportInfo2();
        }
    }
}
