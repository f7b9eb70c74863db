// Stand-in for com.bytedance.sdk.openadsdk.bridge.convert.BridgeAdapter, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.bridge.convert;

public class BridgeAdapter {
    public BridgeAdapter() {}
    public static java.lang.Object wrap(java.lang.Object a0) { return null; }
}
