// Stand-in for com.bytedance.sdk.openadsdk.core.util.JsonBuilder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.util;

public class JsonBuilder<T, U> {
    public JsonBuilder() {}
    public com.bytedance.sdk.openadsdk.core.util.JsonBuilder put(java.lang.String a0, java.lang.Object a1) { return this; }
    public void remove(java.lang.String a0) {}
    public com.bytedance.sdk.openadsdk.core.util.JsonBuilder with(java.lang.String a0, java.lang.Object a1) { return this; }
    public com.bytedance.sdk.openadsdk.core.util.JsonBuilder<java.lang.String,java.lang.Object> withAll(java.util.Map<java.lang.String,java.lang.Object> a0) { return null; }
}
