// Stand-in for com.bytedance.sdk.component.adexpress.util.v, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.adexpress.util;

public class v {
    public v() {}
}
