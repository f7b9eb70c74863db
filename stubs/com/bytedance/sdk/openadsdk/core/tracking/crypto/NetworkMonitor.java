// Stand-in for com.bytedance.sdk.openadsdk.core.tracking.crypto.NetworkMonitor, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.tracking.crypto;

public class NetworkMonitor {
    public NetworkMonitor() {}
    public static com.bytedance.sdk.openadsdk.core.tracking.crypto.NetworkMonitor getInstance(android.content.Context a0) { return null; }
    public int getNetworkType() { return 0; }
}
