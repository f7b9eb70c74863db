// Stand-in for com.bytedance.sdk.component.jsbridge.BridgeResult, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.jsbridge;

public class BridgeResult extends java.lang.RuntimeException {
    public BridgeResult() {}
    public BridgeResult(int a0, java.lang.String a1) {}
    public BridgeResult(int a0) {}
    public int code;
}
