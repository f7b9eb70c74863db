// Stand-in for com.bytedance.sdk.openadsdk.bridge.event.report.EventReporter, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.bridge.event.report;

public class EventReporter {
    public EventReporter() {}
    public void report(int a0, java.lang.Object a1) {}
}
