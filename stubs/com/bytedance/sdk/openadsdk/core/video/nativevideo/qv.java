// Stand-in for com.bytedance.sdk.openadsdk.core.video.nativevideo.qv, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.video.nativevideo;

public class qv {
    public qv() {}
    public void b() {}
    public void s(boolean a0) {}
    public void x() {}
}
