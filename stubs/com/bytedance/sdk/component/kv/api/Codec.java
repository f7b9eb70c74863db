// Stand-in for com.bytedance.sdk.component.kv.api.Codec, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.kv.api;

public interface Codec {
    public default java.lang.Object decode(java.lang.Object a0) { return null; }
    public default java.lang.String encode(java.lang.Object a0) { return null; }
    public default int getSize() { return 0; }
}
