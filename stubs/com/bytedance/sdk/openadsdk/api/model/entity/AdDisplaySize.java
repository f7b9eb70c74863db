// Stand-in for com.bytedance.sdk.openadsdk.api.model.entity.AdDisplaySize, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.api.model.entity;

public class AdDisplaySize {
    public AdDisplaySize() {}
    public java.lang.CharSequence getIdentifier() { return null; }
}
