// Stand-in for com.bytedance.sdk.component.events.model.Request2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.events.model;

public class Request2 {
    public Request2() {}
    public int getCategory() { return 0; }
    public int getCreateTime() { return 0; }
    public boolean getEventType() { return false; }
    public java.lang.Object getId() { return null; }
    public org.json.JSONObject getJson() { return null; }
    public int getKind() { return 0; }
    public int getPriority() { return 0; }
    public boolean getSendTime() { return false; }
    public int getStatus() { return 0; }
    public int getType() { return 0; }
    public void setCompleteTime(long a0) {}
    public void setResponseTime(long a0) {}
    public org.json.JSONObject toJson() { return null; }
}
