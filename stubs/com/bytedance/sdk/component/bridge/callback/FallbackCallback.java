// Stand-in for com.bytedance.sdk.component.bridge.callback.FallbackCallback, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.bridge.callback;

public class FallbackCallback {
    public FallbackCallback() {}
    public void fallback(java.util.Map<java.lang.String,java.lang.Object> a0) {}
}
