/*
 * Writes a caller-supplied map of extra entries into a JSONObject, followed by three numeric
 * fields set through setters.
 */
package com.bytedance.sdk.openadsdk.report;

import app.text.codec.core.impl.StringCodec;

import com.bytedance.sdk.component.utils.LogUtils;

import java.util.Map;

import org.json.JSONObject;

public class ExtraPayload implements Payload {

    private Map<String, Object> extras;
    private long createTime;
    private long updateTime;
    private int priority;

    @Override
    public void toJson(JSONObject json) {
        if (json == null) {
            return;
        }
        // A null map is skipped. Each entry has its own try, so one failing put is logged and the
        // remaining entries still go in, in the map's iteration order.
        if (this.extras != null) {
            for (Map.Entry<String, Object> stringObjectEntry : this.extras.entrySet()) {
                try {
                    json.put(stringObjectEntry.getKey(), stringObjectEntry.getValue());
                } catch (Throwable t) {
                    LogUtils.logThrowable(t);
                }
            }

        }
        // The fixed fields are written after the extras, so an extras key equal to one of their
        // keys is overwritten by the field value.
        try {
            json.put(StringCodec.decode(new byte[]{}, 102), this.createTime);
            json.put(StringCodec.decode(new byte[]{}, 196), this.updateTime);
            json.put(StringCodec.decode(new byte[]{}, 120), this.priority);
        } catch (Throwable t) {
            LogUtils.logThrowable(t);
            return;
        }

    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setExtras(Map<String, Object> extras) {
        this.extras = extras;
    }
}
