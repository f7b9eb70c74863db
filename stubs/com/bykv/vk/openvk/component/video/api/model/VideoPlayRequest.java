// Stand-in for com.bykv.vk.openvk.component.video.api.model.VideoPlayRequest, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bykv.vk.openvk.component.video.api.model;

public class VideoPlayRequest {
    public VideoPlayRequest() {}
    public void putExtra(java.lang.String a0, java.lang.Object a1) {}
    public void setSceneType(int a0) {}
}
