// Stand-in for com.bytedance.sdk.openadsdk.bridge.BridgeValues, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.bridge;

public class BridgeValues {
    public BridgeValues() {}
    public static java.lang.Object from(java.lang.Object a0) { return null; }
}
