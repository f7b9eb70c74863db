// Stand-in for com.bytedance.sdk.openadsdk.model.display.size.AdDisplaySize, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.model.display.size;

public class AdDisplaySize {
    public AdDisplaySize() {}
    public java.lang.String getPayload() { return null; }
    public java.lang.String getSizeValue() { return null; }
}
