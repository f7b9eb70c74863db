// Stand-in for com.bytedance.sdk.component.events.model.Request2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.events.model;

public class Request2 {
    public Request2() {}
    public boolean getCategory() { return false; }
    public int getCreateTime() { return 0; }
    public boolean getEventType() { return false; }
    public java.lang.Object getId() { return null; }
    public org.json.JSONObject getJson() { return null; }
    public boolean getKind() { return false; }
    public boolean getPriority() { return false; }
    public boolean getSendTime() { return false; }
    public boolean getStatus() { return false; }
    public boolean getType() { return false; }
    public void setCompleteTime(long a0) {}
    public void setResponseTime(long a0) {}
    public org.json.JSONObject toJson() { return null; }
}
