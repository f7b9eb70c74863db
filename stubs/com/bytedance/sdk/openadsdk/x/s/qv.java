// Stand-in for com.bytedance.sdk.openadsdk.x.s.qv, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.x.s;

public class qv {
    public qv() {}
    public static void m(com.bykv.vk.openvk.component.video.api.qv.s a0, com.bytedance.sdk.openadsdk.report.kk.vf a1) {}
    public static void vf(com.bykv.vk.openvk.component.video.api.qv.s a0, com.bytedance.sdk.openadsdk.report.kk.vf a1, java.lang.Object a2, int a3) {}
}
