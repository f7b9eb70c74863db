// Stand-in for com.bytedance.core.monitor.AdInfo2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.core.monitor;

public class AdInfo2 {
    public AdInfo2() {}
    public static com.bytedance.core.monitor.AdInfo2 ANR;
    public java.lang.CharSequence getId() { return null; }
    public java.lang.Object getName() { return null; }
}
