// Stand-in for com.bytedance.sdk.openadsdk.bridge.convert.model.MapCallHandler, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.bridge.convert.model;

public class MapCallHandler {
    public MapCallHandler() {}
    public void handle(int a0, java.util.Map<java.lang.String,java.lang.Object> a1) {}
}
