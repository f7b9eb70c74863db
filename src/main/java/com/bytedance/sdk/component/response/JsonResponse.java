/*
 * Holds one Request2 record whose JSON payload is either given up front or built on first use by a
 * ReportEventCallback. toJsonString writes the key, payload, path, level, status and count to a
 * string, and fromJson fills those same six fields from a JSON string. Name, type, the times and
 * the callback are not carried over, so a rebuilt record has a null callback.
 * TaskDispatcher.compareTasks treats that null callback as sort key 0.
 */
package com.bytedance.sdk.component.response;

import stringguard.runtime.codec.text.impl.StringDecoder;

import android.text.TextUtils;

import com.bytedance.sdk.component.event.api.Request2;
import com.bytedance.sdk.component.utils.LogUtils;
import com.stringguard.pool.codec.PoolDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonResponse extends com.bytedance.sdk.component.eventlog.core.LogEvent implements Request2 {

    private String path;
    private byte type;
    private String name;
    private String key;
    private byte level;
    public JSONObject json;
    /**
     * Source of the lazily built payload and of the sort keys TaskDispatcher compares; it is null
     * for records made from a JSONObject or by fromJson.
     */
    private ReportEventCallback fallback;
    private long createTime;
    private long expireTime;
    private long updateTime;
    private byte status;
    private int count;

    public JsonResponse(String key, JSONObject json) {
        this.key = key;
        this.json = json;
    }

    public JsonResponse(String key, ReportEventCallback fallback) {
        this.key = key;
        this.fallback = fallback;
    }

    /**
     * Used only by fromJson, which fills the fields through setters.
     */
    private JsonResponse() {
    }

    /**
     * Returns null when the string is not valid JSON. Absent fields fall back to 0, an empty
     * string or null via optInt, optString and optJSONObject. Status and level are narrowed to
     * byte, so a stored 300 becomes 44.
     */
    public static Request2 fromJson(String json) {
        Request2 response = null;
        try {
            JSONObject jsonObject = new JSONObject(json);
            int status = jsonObject.optInt(PoolDecoder.decode(new byte[]{}, 199));
            int level = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 8));
            response = new JsonResponse();
            response.setStatus((byte) status);
            response.setLevel((byte) level);
            response.setJson(jsonObject.optJSONObject(PoolDecoder.decode(new byte[]{}, 154)));
            response.setKey(jsonObject.optString(PoolDecoder.decode(new byte[]{}, 14)));
            response.setPath(jsonObject.optString(PoolDecoder.decode(new byte[]{}, 66)));
            response.setCount(jsonObject.optInt(StringDecoder.decode(new byte[]{}, 252)));
        } catch (JSONException e) {
            LogUtils.logException(e);
        }
        return response;
    }

    public String getName() {
        return name;
    }

    @Override
    public byte getLevel() {
        return level;
    }

    @Override
    public long getCreateTime() {
        return createTime;
    }

    public String getPath() {
        return path;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public byte getType() {
        return type;
    }

    @Override
    public synchronized JSONObject getJson() {
        // Synchronized so two threads cannot build the payload at the same time. The callback
        // receives the current name, and a null result is not kept, so the next call asks again.
        if (json == null && fallback != null) {
            json = fallback.createJson(getName());
        }
        return json;
    }

    @Override
    public long getExpireTime() {
        return expireTime;
    }

    @Override
    public ReportEventCallback getCallback() {
        return fallback;
    }

    @Override
    public String toJsonString() {
        // A null or empty key yields null. The getJson call below may trigger the lazy build. A
        // failing put is swallowed, so the string may hold only the fields written before it.
        if (!TextUtils.isEmpty(key)) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(StringDecoder.decode(new byte[]{}, 50), key);
                jsonObject.put(StringDecoder.decode(new byte[]{}, 29), getJson());
                jsonObject.put(StringDecoder.decode(new byte[]{}, 202), getPath());
                jsonObject.put(PoolDecoder.decode(new byte[]{}, 205), level);
                jsonObject.put(PoolDecoder.decode(new byte[]{}, 60), status);
                jsonObject.put(PoolDecoder.decode(new byte[]{}, 6), count);
            } catch (Throwable e) {
                //ignore
            }
            return jsonObject.toString();
        }
        return null;
    }

    public void setType(byte type) {
        this.type = type;
    }

    @Override
    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public void setJson(JSONObject json) {
        this.json = json;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    @Override
    public void setStatus(byte status) {
        this.status = status;
    }

    @Override
    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public void setLevel(byte level) {
        this.level = level;
    }

    @Override
    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public byte getStatus() {
        return status;
    }

    @Override
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    @Override
    public void setCount(int count) {
        this.count = count;
    }
}
