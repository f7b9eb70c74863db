// Stand-in for com.bytedance.sdk.openadsdk.core.fb.ParamsHolder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.fb;

public class ParamsHolder {
    public ParamsHolder() {}
    public void put(java.lang.String a0, java.lang.String a1) {}
}
