// Stand-in for com.bykv.vk.openvk.component.video.api.control.VideoControl, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bykv.vk.openvk.component.video.api.control;

public class VideoControl extends com.bykv.vk.openvk.component.video.api.view.VideoViewHost {
    public VideoControl() {}
}
