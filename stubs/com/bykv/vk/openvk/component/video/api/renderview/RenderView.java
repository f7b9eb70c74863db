// Stand-in for com.bykv.vk.openvk.component.video.api.renderview.RenderView, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bykv.vk.openvk.component.video.api.renderview;

public class RenderView {
    public RenderView() {}
}
