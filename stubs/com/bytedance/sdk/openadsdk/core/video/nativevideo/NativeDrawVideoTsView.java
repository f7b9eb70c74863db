// Stand-in for com.bytedance.sdk.openadsdk.core.video.nativevideo.NativeDrawVideoTsView, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.video.nativevideo;

public class NativeDrawVideoTsView extends com.bytedance.sdk.openadsdk.core.video.nativevideo.NativeVideoTsView {
    public NativeDrawVideoTsView() {}
    public NativeDrawVideoTsView(boolean a0, com.bytedance.sdk.openadsdk.core.config.AdInfo a1) {}
}
