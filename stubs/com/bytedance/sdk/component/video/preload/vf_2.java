// Stand-in for com.bytedance.sdk.component.video.preload.vf_2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.video.preload;

public class vf_2 {
    public vf_2() {}
    public void s(com.bykv.vk.openvk.component.video.api.m.qv a0, int a1) {}
    public void vf(com.bykv.vk.openvk.component.video.api.m.qv a0, int a1) {}
    public void vf(com.bykv.vk.openvk.component.video.api.m.qv a0, int a1, java.lang.String a2) {}
}
