// Stand-in for com.bytedance.sdk.openadsdk.core.video.s.s, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.video.s;

public class s {
    public s() {}
    public long cy() { return 0; }
    public boolean qv() { return false; }
    public boolean x() { return false; }
}
