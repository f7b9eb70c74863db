// Stand-in for com.bytedance.sdk.openadsdk.res.layout.AdViewContainer, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.res.layout;

public interface AdViewContainer {
    public default android.view.View createView(android.content.Context a0) { return null; }
}
