// Stand-in for com.bytedance.sdk.openadsdk.model.ad.meta.AdDisplaySize, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.model.ad.meta;

public class AdDisplaySize {
    public AdDisplaySize() {}
    public java.lang.String getTag() { return null; }
}
