// Stand-in for com.bytedance.sdk.openadsdk.core.config.mp, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class mp {
    public mp() {}
    public java.lang.String vf() { return null; }
    public boolean x() { return false; }
}
