// Stand-in for com.bytedance.sdk.openadsdk.core.k.vf, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.k;

public class vf {
    public vf() {}
    public java.lang.Object be() { return null; }
    public java.lang.Object cy() { return null; }
    public void s(com.bytedance.sdk.openadsdk.core.k.vf.s a0) {}
    public void sw() {}
    public interface s {
        public default android.content.ContentResolver getContentResolver() { return null; }
        public default java.lang.String getPackageName() { return null; }
        public default void s() {}
        public default void vf() {}
    }
    public boolean s(android.content.Context a0) { return false; }
}
