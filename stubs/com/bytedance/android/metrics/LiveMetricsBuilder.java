// Stand-in for com.bytedance.android.metrics.LiveMetricsBuilder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.android.metrics;

public class LiveMetricsBuilder {
    public LiveMetricsBuilder() {}
    public java.lang.Object roomId(long a0) { return null; }
}
