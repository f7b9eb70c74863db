// Stand-in for com.bytedance.sdk.component.jsbridge.JsonConverter, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.jsbridge;

public class JsonConverter {
    public JsonConverter() {}
    public <T> T fromJson(java.lang.String a0, java.lang.reflect.Type a1) { return null; }
    public java.lang.String toJson(java.lang.Object a0) { return null; }
}
