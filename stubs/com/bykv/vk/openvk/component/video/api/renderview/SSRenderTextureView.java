// Stand-in for com.bykv.vk.openvk.component.video.api.renderview.SSRenderTextureView, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bykv.vk.openvk.component.video.api.renderview;

public class SSRenderTextureView extends com.bykv.vk.openvk.component.video.api.renderview.RenderView {
    public SSRenderTextureView() {}
}
