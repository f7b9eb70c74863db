// Stand-in for com.bykv.vk.openvk.component.video.api.x.m, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bykv.vk.openvk.component.video.api.x;

public class m {
    public m() {}
    public static void vf(java.lang.String a0, java.lang.Object... a1) {}
}
