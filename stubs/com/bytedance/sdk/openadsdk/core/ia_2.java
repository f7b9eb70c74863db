// Stand-in for com.bytedance.sdk.openadsdk.core.ia_2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core;

public class ia_2 {
    public ia_2() {}
}
