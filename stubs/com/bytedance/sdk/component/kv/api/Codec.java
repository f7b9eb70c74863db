// Stand-in for com.bytedance.sdk.component.kv.api.Codec, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.kv.api;

public interface Codec {
    java.lang.Object iLiLLi1I = null;
    public default com.bytedance.sdk.component.codec.base64.T decode(com.bytedance.sdk.component.codec.base64.T a0) { return null; }
    public default java.lang.String encode(com.bytedance.sdk.component.codec.base64.T a0) { return null; }
    public default int getSize() { return 0; }
}
