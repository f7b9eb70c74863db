// Stand-in for com.bykv.vk.openvk.component.video.api.cache.preload.PreloadCallback, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bykv.vk.openvk.component.video.api.cache.preload;

public class PreloadCallback implements com.bykv.vk.openvk.component.video.api.preload.IVideoPreloader.Callback {
    public PreloadCallback() {}
}
