// Stand-in for com.bykv.vk.openvk.component.video.api.qv.s, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bykv.vk.openvk.component.video.api.qv;

public class s {
    public s() {}
}
