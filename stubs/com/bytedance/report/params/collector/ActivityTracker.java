// Stand-in for com.bytedance.report.params.collector.ActivityTracker, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.report.params.collector;

public class ActivityTracker {
    public ActivityTracker() {}
    public java.lang.Object getRunningTasksJson() { return null; }
    public java.lang.Object toJson() { return null; }
}
