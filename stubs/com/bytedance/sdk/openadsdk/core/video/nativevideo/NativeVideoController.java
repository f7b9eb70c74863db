// Stand-in for com.bytedance.sdk.openadsdk.core.video.nativevideo.NativeVideoController, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.video.nativevideo;

public class NativeVideoController extends com.bykv.vk.openvk.component.video.api.control.VideoControl {
    public NativeVideoController() {}
    public com.bykv.vk.openvk.component.video.api.renderview.RenderView getRenderView() { return null; }
    public boolean isViewAttached() { return false; }
    public void setSoundEnabled(boolean a0) {}
}
