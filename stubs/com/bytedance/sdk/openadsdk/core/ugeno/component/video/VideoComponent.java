// Stand-in for com.bytedance.sdk.openadsdk.core.ugeno.component.video.VideoComponent, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.component.video;

public class VideoComponent {
    public VideoComponent() {}
    public void pause() {}
    public void play() {}
    public void prepare() {}
    public void setMuted(boolean a0) {}
}
