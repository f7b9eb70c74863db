// Stand-in for com.bytedance.sdk.component.loader.model.LoadStats, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.loader.model;

public class LoadStats {
    public LoadStats() {}
    public void setEndTime(long a0) {}
    public void setResponseTime(long a0) {}
    public void setStartTime(long a0) {}
}
