// Stand-in for com.bytedance.sdk.component.event.api.Request2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.event.api;

public interface Request2 {
    public default com.bytedance.sdk.component.response.ReportEventCallback getCallback() { return null; }
    public default long getCreateTime() { return 0; }
    public default long getExpireTime() { return 0; }
    public default java.lang.String getId() { return null; }
    public default org.json.JSONObject getJson() { return null; }
    public default java.lang.String getKey() { return null; }
    public default byte getLevel() { return 0; }
    public default byte getStatus() { return 0; }
    public default byte getType() { return 0; }
    public default void setCategory(byte a0) {}
    public default void setChannel(byte a0) {}
    public default void setCount(int a0) {}
    public default void setCreateTime(long a0) {}
    public default void setEncryptType(byte a0) {}
    public default void setExpireTime(long a0) {}
    public default void setFlushMode(byte a0) {}
    public default void setJson(org.json.JSONObject a0) {}
    public default void setKey(java.lang.String a0) {}
    public default void setLevel(byte a0) {}
    public default void setPath(java.lang.String a0) {}
    public default void setPriority(byte a0) {}
    public default void setStatus(byte a0) {}
    public default void setTimestamp(long a0) {}
    public default void setUpdateTime(long a0) {}
    public default java.lang.String toJsonString() { return null; }
    public default int getCategory() { return 0; }
    public default int getEventType() { return 0; }
    public default int getKind() { return 0; }
    public default int getPriority() { return 0; }
    public default long getSendTime() { return 0; }
    public default void setCompleteTime(long a0) {}
    public default void setResponseTime(long a0) {}
    public default org.json.JSONObject toJson() { return null; }
    public default java.lang.Object getPayload() { return null; }
    public default int getFormat() { return 0; }
    public default java.lang.String serialize() { return null; }
}
