// Stand-in for com.bykv.vk.openvk.component.video.api.cache.VideoCache, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bykv.vk.openvk.component.video.api.cache;

public class VideoCache {
    public VideoCache() {}
    public long getCachedSize(com.bykv.vk.openvk.component.video.api.model.VideoModel a0) { return 0; }
    public boolean isCached(com.bykv.vk.openvk.component.video.api.model.VideoModel a0) { return false; }
}
