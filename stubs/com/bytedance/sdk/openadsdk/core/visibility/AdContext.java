// Stand-in for com.bytedance.sdk.openadsdk.core.visibility.AdContext, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.visibility;

public class AdContext {
    public AdContext() {}
    public <T> T getComponent(java.lang.Class<T> a0) { return null; }
}
