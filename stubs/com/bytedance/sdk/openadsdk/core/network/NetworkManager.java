// Stand-in for com.bytedance.sdk.openadsdk.core.network.NetworkManager, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.network;

public class NetworkManager {
    public NetworkManager() {}
    public static com.bytedance.sdk.openadsdk.core.network.NetworkManager getInstance() { return null; }
    public com.bytedance.sdk.component.request2.HttpClient2 getNetClient() { return null; }
    public com.bytedance.sdk.component.request2.HttpClient2 getSdkConfig() { return null; }
}
