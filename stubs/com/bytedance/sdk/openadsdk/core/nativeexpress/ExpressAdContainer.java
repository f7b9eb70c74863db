// Stand-in for com.bytedance.sdk.openadsdk.core.nativeexpress.ExpressAdContainer, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.nativeexpress;

public class ExpressAdContainer {
    public ExpressAdContainer() {}
    public com.bytedance.sdk.openadsdk.core.multipro.state.StateHolder getVideoState() { return null; }
}
