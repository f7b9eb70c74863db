// Stand-in for com.bytedance.sdk.openadsdk.core.privacy.RefreshRecorder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.privacy;

public class RefreshRecorder {
    public RefreshRecorder() {}
    public static com.bytedance.sdk.openadsdk.core.privacy.RefreshRecorder getInstance() { return null; }
    public long getDuration() { return 0; }
    public long getStartTime() { return 0; }
    public void setState(int a0) {}
    public void setTimeRange(long a0, long a1) {}
}
