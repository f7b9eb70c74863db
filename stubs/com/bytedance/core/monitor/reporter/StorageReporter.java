// Stand-in for com.bytedance.core.monitor.reporter.StorageReporter, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.core.monitor.reporter;

public class StorageReporter {
    public StorageReporter() {}
    public static void report(android.content.Context a0) {}
}
