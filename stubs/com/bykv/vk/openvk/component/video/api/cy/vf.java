// Stand-in for com.bykv.vk.openvk.component.video.api.cy.vf, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bykv.vk.openvk.component.video.api.cy;

public interface vf {
    public default void vf(android.content.Context a0, com.bykv.vk.openvk.component.video.api.m.qv a1, com.bytedance.sdk.component.video.preload.vf_2 a2) {}
}
