// Stand-in for com.bytedance.sdk.openadsdk.core.network.NetworkManager, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.network;

public class NetworkManager {
    public NetworkManager() {}
    public static com.bytedance.sdk.openadsdk.core.network.NetworkManager getInstance() { return null; }
    public java.lang.Object getNetClient() { return null; }
    public java.lang.Object getSdkConfig() { return null; }
}
