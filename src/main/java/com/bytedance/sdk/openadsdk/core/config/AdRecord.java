/*
 * Converts an ad record between its fields and org.json objects. fromJson builds a record from a
 * JSONObject, while toJson and toFullJson write the fields back out: toJson writes ten of them and
 * toFullJson writes all eighteen. Every JSON key comes from a StringDecoder.decode call.
 * isAvailable turns the enabled flag, show count and status into a single yes-or-no answer, and
 * only the type, status and extraInfo fields have getters.
 */
package com.bytedance.sdk.openadsdk.core.config;

import com.obfuscation.strings.codec.StringDecoder;

import com.bytedance.sdk.component.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AdRecord {

    private long timestamp;
    private String title;
    private String url;
    private long duration;
    private String content;
    private long expireTime;
    private long endTime;
    private long showCount;
    private boolean enabled;
    private int status;
    private int type;
    private String extraInfo;
    private int priority;
    private String extraData;
    private long progress;
    private String groupId;

    private String deepLink;
    private String quality;

    /**
     * Returns null for null input. Any key that is missing or has the wrong type falls back to the
     * org.json opt defaults, which are 0 for numbers, false for booleans and an empty string for
     * strings, so no field set here is left null.
     */
    public static AdRecord fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        AdRecord adRecord = new AdRecord();
        adRecord.timestamp = jsonObject.optLong(StringDecoder.decode(new byte[]{}, 10));
        adRecord.title = jsonObject.optString(StringDecoder.decode(new byte[]{}, 105));
        adRecord.url = jsonObject.optString(StringDecoder.decode(new byte[]{}, 245));
        adRecord.duration = jsonObject.optLong(StringDecoder.decode(new byte[]{}, 90));
        // Some keys come from a second decoder class named by its full path, and the rest come
        // from the imported StringDecoder.
        adRecord.enabled = jsonObject.optBoolean(guard.runtime.support.text.codec.StringDecoder.decode(new byte[]{}, 224));
        adRecord.status = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 243));
        adRecord.type = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 60));
        adRecord.endTime = jsonObject.optLong(guard.runtime.support.text.codec.StringDecoder.decode(new byte[]{}, 143));
        adRecord.content = jsonObject.optString(guard.runtime.support.text.codec.StringDecoder.decode(new byte[]{}, 38));
        adRecord.expireTime = jsonObject.optLong(guard.runtime.support.text.codec.StringDecoder.decode(new byte[]{}, 158));
        adRecord.showCount = jsonObject.optLong(StringDecoder.decode(new byte[]{}, 68));
        adRecord.priority = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 180));
        adRecord.progress = jsonObject.optLong(StringDecoder.decode(new byte[]{}, 37));
        adRecord.groupId = jsonObject.optString(guard.runtime.support.text.codec.StringDecoder.decode(new byte[]{}, 61));
        adRecord.deepLink = jsonObject.optString(StringDecoder.decode(new byte[]{}, 72));
        adRecord.quality = jsonObject.optString(StringDecoder.decode(new byte[]{}, 250));
        adRecord.extraData = jsonObject.optString(guard.runtime.support.text.codec.StringDecoder.decode(new byte[]{}, 90));
        adRecord.extraInfo = jsonObject.optString(StringDecoder.decode(new byte[]{}, 210));
        return adRecord;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public JSONObject toJson() {
        // Writes only timestamp, title, url, duration, type, content, expireTime, showCount,
        // endTime and extraData. It leaves out enabled, status, priority, progress, groupId,
        // deepLink, quality and extraInfo.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, 63), timestamp);
            jsonObject.put(StringDecoder.decode(new byte[]{}, 202), title);
            jsonObject.put(StringDecoder.decode(new byte[]{}, 85), url);
            jsonObject.put(guard.runtime.support.text.codec.StringDecoder.decode(new byte[]{}, 94), duration);
            jsonObject.put(guard.runtime.support.text.codec.StringDecoder.decode(new byte[]{}, 60), type);
            jsonObject.put(guard.runtime.support.text.codec.StringDecoder.decode(new byte[]{}, 34), content);
            jsonObject.put(guard.runtime.support.text.codec.StringDecoder.decode(new byte[]{}, 139), expireTime);
            jsonObject.put(StringDecoder.decode(new byte[]{}, 129), showCount);
            jsonObject.put(guard.runtime.support.text.codec.StringDecoder.decode(new byte[]{}, 35), endTime);
            jsonObject.put(guard.runtime.support.text.codec.StringDecoder.decode(new byte[]{}, 44), extraData);
        } catch (JSONException e) {
            // A JSONException is logged and not rethrown, so the caller still gets the object,
            // holding only the fields put before the failing call.
            LogUtils.printException(e);
        }
        return jsonObject;
    }

    public JSONObject toFullJson() {
        // Writes all eighteen fields, so a caller that needs status, enabled or the other fields
        // left out by toJson must use this method.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, 215), timestamp);
            jsonObject.put(StringDecoder.decode(new byte[]{}, 75), title);
            jsonObject.put(guard.runtime.support.text.codec.StringDecoder.decode(new byte[]{}, 202), url);
            jsonObject.put(StringDecoder.decode(new byte[]{}, 182), duration);
            jsonObject.put(StringDecoder.decode(new byte[]{}, 232), enabled);
            jsonObject.put(StringDecoder.decode(new byte[]{}, 187), status);
            jsonObject.put(StringDecoder.decode(new byte[]{}, 82), type);
            jsonObject.put(guard.runtime.support.text.codec.StringDecoder.decode(new byte[]{}, 234), endTime);
            jsonObject.put(StringDecoder.decode(new byte[]{}, 255), content);
            jsonObject.put(StringDecoder.decode(new byte[]{}, 213), expireTime);
            jsonObject.put(guard.runtime.support.text.codec.StringDecoder.decode(new byte[]{}, 240), showCount);
            jsonObject.put(StringDecoder.decode(new byte[]{}, 242), priority);
            jsonObject.put(guard.runtime.support.text.codec.StringDecoder.decode(new byte[]{}, 102), progress);
            jsonObject.put(StringDecoder.decode(new byte[]{}, 114), groupId);
            jsonObject.put(guard.runtime.support.text.codec.StringDecoder.decode(new byte[]{}, 94), deepLink);
            jsonObject.put(StringDecoder.decode(new byte[]{}, 191), quality);
            jsonObject.put(StringDecoder.decode(new byte[]{}, 88), extraData);
            jsonObject.put(guard.runtime.support.text.codec.StringDecoder.decode(new byte[]{}, 171), extraInfo);
        } catch (JSONException e) {
            // As in toJson, a failure here leaves a partly filled object that is still returned.
            LogUtils.printException(e);
        }
        return jsonObject;
    }

    /**
     * Requires the record to be enabled with a positive show count; status 5 always
     * qualifies, status 0 only when {@code acceptZeroStatus} is set.
     */
    public boolean isAvailable(boolean acceptZeroStatus) {
        boolean available = true;
        // The show count must be strictly positive. For example, with enabled true and showCount
        // 0, active is false and both branches reject the record.
        boolean active = this.enabled && this.showCount > 0;
        boolean statusIsFive = this.status == 5;
        // Traced with enabled true and showCount 3: status 0 gives true only when acceptZeroStatus
        // is set, and status 5 gives true either way. Status 7 gives false in both branches.
        if (acceptZeroStatus) {
            if (!active) {
                return false;
            }
            // The status is read again here, but this.status has the same value that statusIsFive
            // was computed from.
            int currentStatus = this.status;
            if (!(currentStatus == 0 || statusIsFive)) {
                return false;
            }
        } else if (!active || !statusIsFive) {
            available = false;
        }
        return available;
    }
}
