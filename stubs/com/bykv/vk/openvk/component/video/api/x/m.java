// Stand-in for com.bykv.vk.openvk.component.video.api.x.m, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bykv.vk.openvk.component.video.api.x;

public class m {
    public m() {}
    public static void vf(java.lang.String a0, java.lang.Object... a1) {}
    public static java.lang.Object vf(java.lang.String a0, java.lang.String a1, int a2, java.lang.String a3, int a4, java.lang.String a5, int a6, java.lang.String a7, int a8, java.lang.String a9, int a10) { return null; }
    public static java.lang.Object vf(java.lang.String a0, java.lang.String a1, int a2) { return null; }
    public static java.lang.Object vf(java.lang.String a0, java.lang.String a1, int a2, java.lang.String a3, long a4) { return null; }
    public static java.lang.Object vf(java.lang.String a0, java.lang.String a1, long a2, java.lang.String a3, long a4, java.lang.String a5, int a6) { return null; }
    public static java.lang.Object vf(java.lang.Object... a0) { return null; }
}
