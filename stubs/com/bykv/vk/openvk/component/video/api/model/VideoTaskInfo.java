// Stand-in for com.bykv.vk.openvk.component.video.api.model.VideoTaskInfo, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bykv.vk.openvk.component.video.api.model;

public class VideoTaskInfo extends com.bykv.vk.openvk.component.video.api.model.VideoModel {
    public VideoTaskInfo() {}
    public void putExtra(java.lang.String a0, java.lang.Object a1) {}
}
