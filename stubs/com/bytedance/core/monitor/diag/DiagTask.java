// Stand-in for com.bytedance.core.monitor.diag.DiagTask, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.core.monitor.diag;

public class DiagTask {
    public DiagTask() {}
    public static com.bytedance.core.monitor.diag.DiagTask create(android.content.Context a0) { return null; }
    public void start() {}
}
