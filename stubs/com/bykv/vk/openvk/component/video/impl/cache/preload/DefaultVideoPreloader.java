// Stand-in for com.bykv.vk.openvk.component.video.impl.cache.preload.DefaultVideoPreloader, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bykv.vk.openvk.component.video.impl.cache.preload;

public class DefaultVideoPreloader extends com.bykv.vk.openvk.component.video.api.preload.IVideoPreloader {
    public DefaultVideoPreloader() {}
}
