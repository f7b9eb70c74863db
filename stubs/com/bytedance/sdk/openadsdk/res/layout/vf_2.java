// Stand-in for com.bytedance.sdk.openadsdk.res.layout.vf_2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.res.layout;

public interface vf_2 {
    public default android.view.View s(android.content.Context a0) { return null; }
}
