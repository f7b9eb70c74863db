// Stand-in for com.bytedance.sdk.component.utils.NetworkInfoProvider, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.utils;

public class NetworkInfoProvider {
    public NetworkInfoProvider() {}
    public static com.bytedance.sdk.component.utils.NetworkInfoProvider getInstance(android.content.Context a0) { return null; }
    public java.lang.String getNetworkInfo() { return null; }
}
