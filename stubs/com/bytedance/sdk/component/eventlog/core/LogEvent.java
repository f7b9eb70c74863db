// Stand-in for com.bytedance.sdk.component.eventlog.core.LogEvent, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.eventlog.core;

public class LogEvent implements com.bytedance.sdk.component.event.api.Request2 {
    public LogEvent() {}
    public java.lang.Object getEventKey() { return null; }
    public void setChannel(java.lang.Object a0) {}
    public void setLevel(java.lang.Object a0) {}
    public byte getChannel() { return 0; }
}
