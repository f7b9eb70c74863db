// Stand-in for com.bykv.vk.openvk.component.video.cache.VideoCacheManager, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bykv.vk.openvk.component.video.cache;

public class VideoCacheManager {
    public VideoCacheManager() {}
    public static com.bykv.vk.openvk.component.video.cache.VideoCacheManager getInstance() { return null; }
}
