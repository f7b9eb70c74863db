// Stand-in for com.bytedance.sdk.openadsdk.core.video.controller.VideoController, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.video.controller;

public class VideoController {
    public VideoController() {}
    public void play() {}
    public void reset() {}
}
