// Stand-in for com.bytedance.sdk.openadsdk.core.fc.hook.MapInterceptor, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.fc.hook;

public interface MapInterceptor {
    public default java.util.Map<java.lang.String, java.lang.Object> intercept(java.util.Map<java.lang.String, java.lang.Object> a0) { return null; }
}
