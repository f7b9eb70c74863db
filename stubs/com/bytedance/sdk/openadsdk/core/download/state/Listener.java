// Stand-in for com.bytedance.sdk.openadsdk.core.download.state.Listener, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.download.state;

public class Listener {
    public Listener() {}
}
