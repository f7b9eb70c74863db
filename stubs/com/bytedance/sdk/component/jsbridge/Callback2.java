// Stand-in for com.bytedance.sdk.component.jsbridge.Callback2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.jsbridge;

public class Callback2 {
    public Callback2() {}
}
