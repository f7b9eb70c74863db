// Stand-in for com.bytedance.sdk.openadsdk.TTC, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk;

public class TTC {
    public TTC() {}
    public java.lang.String value() { return null; }
}
