// Stand-in for com.bykv.vk.openvk.component.video.impl.cache.dir.DefaultVideoCacheDir, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bykv.vk.openvk.component.video.impl.cache.dir;

public class DefaultVideoCacheDir extends com.bykv.vk.openvk.component.video.api.cache.VideoCacheDir {
    public DefaultVideoCacheDir() {}
}
