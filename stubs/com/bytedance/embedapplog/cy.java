// Stand-in for com.bytedance.embedapplog.cy, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.embedapplog;

public class cy {
    public cy() {}
    public static class vf {
        public vf() {}
        public vf(java.lang.String a0, boolean a1, int a2) {}
        public long m;
        public boolean s;
        public java.lang.String vf;
    }
}
