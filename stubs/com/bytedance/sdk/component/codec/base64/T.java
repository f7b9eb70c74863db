// Stand-in for com.bytedance.sdk.component.codec.base64.T, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.codec.base64;

public class T {
    public T() {}
}
