/*
 * Holds one request target read from a JSON object: a base url, slot id, click mode, position,
 * tag, description and an extra JSON object of url values. getUrl builds the final url by looking
 * up the static paramKey in extra and joining the found value to the base url, so a key must be
 * set through setParamKey before the lookup can take effect. writeTo nests the built url and the
 * other fields under one decoded key of a caller's object, and copyFrom overlays only the
 * non-empty values of another instance.
 */
package com.bytedance.sdk.openadsdk.core.config;

import android.text.TextUtils;

import com.bytedance.sdk.component.utils.LogUtils;
import com.strings.internal.decode.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class AdRequestInfo {
    private String baseUrl;
    private String slotId;

    /**
     * Only setEnabled changes this flag; the JSON constructor, writeTo and copyFrom leave it
     * untouched, so it starts false.
     */
    private boolean enabled;

    // Values appended to the base url, looked up by paramKey
    private JSONObject extra;
    /**
     * Shared by every instance and volatile, so a key set on one thread is seen by getUrl on
     * others; while it is null or empty, getUrl returns the plain base url.
     */
    private static volatile String paramKey;
    private int clickMode;
    private String tag = "";
    private String desc = "";
    private int pos;

    public int getClickMode() {
        return clickMode;
    }

    /**
     * Returns baseUrl unchanged, or null when baseUrl is null, unless extra, a non-empty key and
     * baseUrl are all present and extra holds a non-empty value under the key; optString yields an
     * empty string for a missing key, so that case also falls through.
     */
    private String buildUrl(String paramKey) {
        if (extra != null && !TextUtils.isEmpty(paramKey) && baseUrl != null) {
            String url = extra.optString(paramKey);
            if (!TextUtils.isEmpty(url)) {
                // The connector depends on whether baseUrl already contains a decoded substring.
                String connector = baseUrl.contains(guard.strings.runtime.text.codec.StringDecoder.decode(new byte[]{}, 14)) ? guard.strings.runtime.text.codec.StringDecoder.decode(new byte[]{}, 225) : StringDecoder.decode(new byte[]{}, 225);
                // The looked-up value is joined as is, with no encoding.
                return baseUrl + connector + url;
            }
        }
        return baseUrl;
    }

    public int getPos() {
        return pos;
    }

    public String getUrl() {
        return buildUrl(paramKey);
    }

    public String getDesc() {
        return desc;
    }

    public String getTag() {
        return tag;
    }

    public void setClickMode(int clickMode) {
        this.clickMode = clickMode;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * The url written is the built one from getUrl, not baseUrl, and extra is put by reference;
     * since the outer put runs last, a JSONException leaves jsonObject without the nested entry
     * and is only logged.
     */
    public void writeTo(JSONObject jsonObject) {
        JSONObject adReqInfo = null;
        try {
            adReqInfo = new JSONObject();
            adReqInfo.put(StringDecoder.decode(new byte[]{}, 61), getUrl());
            adReqInfo.put(StringDecoder.decode(new byte[]{}, 52), getSlotId());
            adReqInfo.put(guard.strings.runtime.text.codec.StringDecoder.decode(new byte[]{}, 236), getClickMode());
            adReqInfo.put(guard.strings.runtime.text.codec.StringDecoder.decode(new byte[]{}, 64), extra);
            adReqInfo.put(guard.strings.runtime.text.codec.StringDecoder.decode(new byte[]{}, 235), pos);
            adReqInfo.put(StringDecoder.decode(new byte[]{}, 254), tag);
            adReqInfo.put(StringDecoder.decode(new byte[]{}, 186), desc);
            jsonObject.put(StringDecoder.decode(new byte[]{}, 191), adReqInfo);
        } catch (JSONException e) {
            LogUtils.logException(e);
        }
    }

    /**
     * A null object leaves every field at its default; missing keys give empty strings, 0 for ints
     * and null for extra.
     */
    public AdRequestInfo(JSONObject object) {
        if (object == null) return;
        setBaseUrl(object.optString(StringDecoder.decode(new byte[]{}, 73)));
        setSlotId(object.optString(guard.strings.runtime.text.codec.StringDecoder.decode(new byte[]{}, 17)));
        setClickMode(object.optInt(StringDecoder.decode(new byte[]{}, 192)));
        extra = object.optJSONObject(StringDecoder.decode(new byte[]{}, 82));
        pos = object.optInt(guard.strings.runtime.text.codec.StringDecoder.decode(new byte[]{}, 221));
        tag = object.optString(StringDecoder.decode(new byte[]{}, 243));
        desc = object.optString(guard.strings.runtime.text.codec.StringDecoder.decode(new byte[]{}, 95));
    }

    public AdRequestInfo() {
    }

    public String getSlotId() {
        return slotId;
    }

    public static void setParamKey(String paramKey) {
        AdRequestInfo.paramKey = paramKey;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Only a non-empty url or slot id and a non-zero click mode override; the other's built url,
     * not its base url, becomes this base url, while pos, tag, desc and extra are not copied.
     */
    public void copyFrom(AdRequestInfo other) {
        if (other == null) {
            return;
        }
        if (!TextUtils.isEmpty(other.getUrl())) {
            setBaseUrl(other.getUrl());
        }
        if (!TextUtils.isEmpty(other.getSlotId())) {
            setSlotId(other.getSlotId());
        }
        if (other.getClickMode() != 0) {
            setClickMode(other.getClickMode());
        }
    }
}
