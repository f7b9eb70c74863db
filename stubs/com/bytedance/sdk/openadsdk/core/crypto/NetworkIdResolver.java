// Stand-in for com.bytedance.sdk.openadsdk.core.crypto.NetworkIdResolver, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.crypto;

public class NetworkIdResolver {
    public NetworkIdResolver() {}
    public static java.lang.Object resolveKey() { return null; }
}
