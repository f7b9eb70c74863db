// Stand-in for com.bykv.vk.openvk.component.video.api.callback.VideoPreloadCallback, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bykv.vk.openvk.component.video.api.callback;

public interface VideoPreloadCallback {
    public default void onPreloadFailed(com.bykv.vk.openvk.component.video.api.model.VideoTaskInfo a0, int a1, java.lang.String a2) {}
    public default void onPreloadSuccess(com.bykv.vk.openvk.component.video.api.model.VideoTaskInfo a0, int a1) {}
}
