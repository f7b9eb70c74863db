// Stand-in for com.bytedance.sdk.openadsdk.core.holder.AdManagerHolder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.holder;

public class AdManagerHolder {
    public AdManagerHolder() {}
    public static com.bytedance.sdk.openadsdk.core.holder.AdManagerHolder getInstance() { return null; }
    public com.bytedance.sdk.component.network.NetworkClient getSdkContext() { return null; }
}
