// Stand-in for com.bytedance.sdk.openadsdk.core.model.CachedMaterial, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.model;

public class CachedMaterial {
    public CachedMaterial() {}
    public boolean isValid() { return false; }
}
