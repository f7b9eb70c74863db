// Stand-in for com.bytedance.sdk.openadsdk.core.page.launch.VideoPageOpener, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.page.launch;

public class VideoPageOpener {
    public VideoPageOpener() {}
    public VideoPageOpener(com.bytedance.sdk.openadsdk.core.video.player.VideoController a0) {}
    public boolean open(java.util.HashMap a0) { return false; }
}
