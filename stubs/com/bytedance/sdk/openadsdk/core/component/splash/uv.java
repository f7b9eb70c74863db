// Stand-in for com.bytedance.sdk.openadsdk.core.component.splash.uv, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.splash;

public class uv {
    public uv() {}
    public void s() {}
    public android.view.ViewGroup vf() { return null; }
    public void vf(int a0) {}
    public void vf(android.content.Context a0, com.bytedance.sdk.openadsdk.core.config.yr a1) {}
    public void vf(java.lang.String a0, int a1, com.bytedance.sdk.openadsdk.core.component.splash.vf_2 a2, java.lang.Object a3) {}
    public static class vf {
        public vf() {}
        public android.content.Context getActivity() { return null; }
        public void s() {}
        public void vf() {}
        public void vf(long a0) {}
    }
}
