// Stand-in for com.bytedance.sdk.openadsdk.core.EmptyView, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core;

public class EmptyView {
    public EmptyView() {}
    public EmptyView(android.content.Context a0, com.bytedance.sdk.openadsdk.core.component.splash.TsView a1, int a2) {}
    public void setAdType(int a0) {}
    public java.lang.Object setCallback(java.lang.Object a0) { return null; }
    public void setMessage(java.lang.String a0) {}
    public void setNeedCheckingShow(boolean a0) {}
    public void vf(com.bytedance.sdk.openadsdk.core.config.yr a0, java.lang.String a1) {}
    public static class vf {
        public vf() {}
        public java.lang.Object bk;
        public java.lang.Object hs;
        public java.lang.Object if__2;
        public java.lang.Object k;
        public void run() {}
        public void s() {}
        public void vf() {}
        public void vf(boolean a0) {}
        public void vf(android.view.View a0, java.util.Map<java.lang.String, java.lang.Object> a1) {}
    }
}
