// Stand-in for com.bytedance.sdk.component.net.core.util.TextBytes, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.net.core.util;

public class TextBytes {
    public TextBytes() {}
    public static com.bytedance.sdk.component.net.core.util.TextBytes of(java.lang.String a0) { return null; }
    public java.lang.String asString() { return null; }
}
