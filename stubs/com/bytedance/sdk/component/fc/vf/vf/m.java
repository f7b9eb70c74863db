// Stand-in for com.bytedance.sdk.component.fc.vf.vf.m, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.fc.vf.vf;

public interface m {
    public default boolean vf(java.util.Map<java.lang.String, java.lang.Object> a0, java.util.Map<java.lang.String, java.lang.Object> a1, com.bytedance.sdk.component.fc.vf.vf_2 a2) { return false; }
}
