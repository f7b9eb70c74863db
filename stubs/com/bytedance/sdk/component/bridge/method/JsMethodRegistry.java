// Stand-in for com.bytedance.sdk.component.bridge.method.JsMethodRegistry, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.bridge.method;

public class JsMethodRegistry {
    public JsMethodRegistry() {}
    public static com.bytedance.sdk.component.bridge.method.JsMethodRegistry getInstance() { return null; }
    public void register(java.lang.String a0, java.lang.Object a1) {}
}
