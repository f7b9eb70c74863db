// Stand-in for com.bytedance.sdk.component.codec.base64.MapCodec, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.codec.base64;

public class MapCodec {
    public MapCodec() {}
    public java.util.Map<java.lang.String,java.lang.Object> decode(java.util.Map<java.lang.String,java.lang.Object> a0, com.bytedance.sdk.component.service.config.StoreConfig a1, boolean a2) { return null; }
    public java.util.Map<java.lang.String, java.lang.Object> encode(java.util.Map<java.lang.String,java.lang.Object> a0, java.lang.Object a1, boolean a2) { return null; }
}
