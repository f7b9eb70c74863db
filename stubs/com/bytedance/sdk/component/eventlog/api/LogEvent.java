// Stand-in for com.bytedance.sdk.component.eventlog.api.LogEvent, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.eventlog.api;

public class LogEvent implements com.bytedance.sdk.component.event.api.Request2 {
    public LogEvent() {}
}
