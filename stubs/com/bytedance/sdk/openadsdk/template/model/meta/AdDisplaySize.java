// Stand-in for com.bytedance.sdk.openadsdk.template.model.meta.AdDisplaySize, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.template.model.meta;

public class AdDisplaySize extends com.bytedance.sdk.openadsdk.nativead.base.model.AdDisplaySize {
    public AdDisplaySize() {}
    public int getRenderType() { return 0; }
    public java.lang.String getTag() { return null; }
    public java.lang.String getKey() { return null; }
}
