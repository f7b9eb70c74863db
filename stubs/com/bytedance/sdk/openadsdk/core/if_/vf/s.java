// Stand-in for com.bytedance.sdk.openadsdk.core.if_.vf.s, the Pangle ad SDK's image-load result that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.if_.vf;

public class s {
    public s() {}
    public boolean qv() { return false; }
}
