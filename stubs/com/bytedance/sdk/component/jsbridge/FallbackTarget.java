// Stand-in for com.bytedance.sdk.component.jsbridge.FallbackTarget, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.jsbridge;

public class FallbackTarget extends com.bytedance.sdk.component.jsbridge.Handler {
    public FallbackTarget() {}
}
