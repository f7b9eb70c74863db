// Stand-in for com.bytedance.sdk.component.utils.pa, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.utils;

public class pa {
    public pa() {}
    public pa(android.os.Looper a0, java.lang.Object a1) {}
    public java.lang.Object postDelayed(java.lang.Object a0, long a1) { return null; }
    public void removeMessages(int a0) {}
    public void sendEmptyMessage(int a0) {}
    public void sendEmptyMessageDelayed(int a0, long a1) {}
    public interface vf {
        java.lang.Object b_2 = null;
        java.lang.Object bk = null;
        java.lang.Object cy = null;
        java.lang.Object ia_2 = null;
        java.lang.Object if__2 = null;
        java.lang.Object jr = null;
        java.lang.Object k = null;
        java.lang.Object mp_2 = null;
        java.lang.Object n = null;
        java.lang.Object rv = null;
        java.lang.Object sf = null;
        java.lang.Object tt = null;
        public default java.util.Map<java.lang.String, java.lang.Object> bz() { return null; }
        public default android.view.View d() { return null; }
        public default com.bykv.vk.openvk.api.proto.PluginValueSet ei() { return null; }
        public default android.view.View kk() { return null; }
        public default void s(java.lang.Double a0) {}
        public default java.lang.Object tt() { return null; }
        public default void u() {}
        public default void uv() {}
        public default void vf() {}
        public default void vf(boolean a0) {}
        public default void vf(android.view.View a0, int a1) {}
        public default void vf(java.lang.Double a0, java.lang.String a1, java.lang.String a2) {}
        public default void x() {}
        public default int xg() { return 0; }
    }
}
