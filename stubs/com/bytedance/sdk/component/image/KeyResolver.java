// Stand-in for com.bytedance.sdk.component.image.KeyResolver, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.image;

public class KeyResolver {
    public KeyResolver() {}
    public java.lang.Object createBitmapKey(com.bytedance.sdk.component.image.core.Request a0) { return null; }
    public java.lang.Object createBytesKey(com.bytedance.sdk.component.image.core.Request a0) { return null; }
}
