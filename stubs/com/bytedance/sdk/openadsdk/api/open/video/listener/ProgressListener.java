// Stand-in for com.bytedance.sdk.openadsdk.api.open.video.listener.ProgressListener, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.api.open.video.listener;

public class ProgressListener {
    public ProgressListener() {}
    public void onCountdown(int a0) {}
}
