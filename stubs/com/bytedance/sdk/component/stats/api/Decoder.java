// Stand-in for com.bytedance.sdk.component.stats.api.Decoder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.stats.api;

public class Decoder {
    public Decoder() {}
    public java.lang.String decode(java.lang.String a0) { return null; }
}
