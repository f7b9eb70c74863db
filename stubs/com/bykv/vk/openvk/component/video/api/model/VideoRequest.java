// Stand-in for com.bykv.vk.openvk.component.video.api.model.VideoRequest, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bykv.vk.openvk.component.video.api.model;

public class VideoRequest extends com.bykv.vk.openvk.component.video.api.model.VideoModel {
    public VideoRequest() {}
    public VideoRequest(java.lang.String a0, com.bykv.vk.openvk.component.video.api.model.VideoModel a1, com.bykv.vk.openvk.component.video.api.model.VideoModel a2, int a3, int a4) {}
    public com.bykv.vk.openvk.component.video.api.model.VideoModel getVideoModel() { return null; }
    public java.lang.Object put(java.lang.String a0, java.lang.Object a1) { return null; }
    public void putExtra(java.lang.String a0, java.lang.Object a1) {}
    public void setAutoPlay(boolean a0) {}
    public void setCacheDir(java.lang.String a0) {}
    public void setCacheStatus(int a0) {}
}
