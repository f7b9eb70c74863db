// Stand-in for com.bytedance.sdk.openadsdk.playback.model.StartPayload, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.playback.model;

public class StartPayload {
    public StartPayload() {}
    public void setElapsedTime(long a0) {}
    public void setFullScreen(int a0) {}
    public void setSkipped(int a0) {}
    public void setCachedSize(long a0) {}
}
