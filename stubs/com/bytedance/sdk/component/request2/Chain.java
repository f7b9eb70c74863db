// Stand-in for com.bytedance.sdk.component.request2.Chain, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.request2;

public class Chain {
    public Chain() {}
}
