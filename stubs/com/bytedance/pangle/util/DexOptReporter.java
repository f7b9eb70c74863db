// Stand-in for com.bytedance.pangle.util.DexOptReporter, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.pangle.util;

public class DexOptReporter {
    public DexOptReporter() {}
    public static com.bytedance.pangle.util.DexOptReporter getInstance() { return null; }
    public void report(java.lang.String a0, java.lang.Integer a1, boolean a2) {}
}
