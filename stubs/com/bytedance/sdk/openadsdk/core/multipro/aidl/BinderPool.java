// Stand-in for com.bytedance.sdk.openadsdk.core.multipro.aidl.BinderPool, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.multipro.aidl;

public class BinderPool {
    public BinderPool() {}
    public static java.lang.Object getInstance(android.content.Context a0) { return null; }
    public java.lang.Object queryBinder(int a0) { return null; }
}
