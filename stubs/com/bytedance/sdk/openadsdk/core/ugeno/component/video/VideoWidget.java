// Stand-in for com.bytedance.sdk.openadsdk.core.ugeno.component.video.VideoWidget, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.component.video;

public class VideoWidget {
    public VideoWidget() {}
    public boolean isMuted() { return false; }
    public void setMuted(boolean a0) {}
}
