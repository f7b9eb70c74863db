// Stand-in for com.bytedance.keva.KevaBuilder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.keva;

public class KevaBuilder {
    public KevaBuilder() {}
    public static com.bytedance.keva.KevaBuilder getInstance() { return null; }
    public void setContext(android.content.Context a0) {}
    public com.bytedance.keva.KevaBuilder setMonitor(java.lang.Object a0) { return null; }
}
