// Stand-in for com.bykv.vk.openvk.component.video.api.model.VideoMeta, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bykv.vk.openvk.component.video.api.model;

public class VideoMeta {
    public VideoMeta() {}
    public int getDuration() { return 0; }
    public int getMinCacheSize() { return 0; }
    public double getStartOffset() { return 0; }
}
