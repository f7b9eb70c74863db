// Stand-in for com.bykv.vk.openvk.component.video.api.preload.IVideoPreloader, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bykv.vk.openvk.component.video.api.preload;

public class IVideoPreloader {
    public IVideoPreloader() {}
    public void preload(android.content.Context a0, com.bykv.vk.openvk.component.video.api.model.VideoModel a1, com.bykv.vk.openvk.component.video.api.preload.IVideoPreloader.Callback a2) {}
    public interface Callback {
        public default void onPreloadCanceled(com.bykv.vk.openvk.component.video.api.model.VideoModel a0, int a1) {}
        public default void onPreloadFailed(com.bykv.vk.openvk.component.video.api.model.VideoModel a0, int a1, java.lang.String a2) {}
        public default void onPreloadSuccess(com.bykv.vk.openvk.component.video.api.model.VideoModel a0, int a1) {}
    }
}
