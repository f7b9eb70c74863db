// Stand-in for com.bytedance.sdk.openadsdk.core.live.ad.InstallStatus, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.live.ad;

public class InstallStatus {
    public InstallStatus() {}
}
