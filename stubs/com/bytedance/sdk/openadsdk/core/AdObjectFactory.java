// Stand-in for com.bytedance.sdk.openadsdk.core.AdObjectFactory, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core;

public class AdObjectFactory {
    public AdObjectFactory() {}
    public static com.bytedance.sdk.openadsdk.core.video.nativevideo.VideoController create(java.lang.Object a0, java.lang.Class<com.bytedance.sdk.openadsdk.core.video.nativevideo.VideoController> a1) { return null; }
    public static java.lang.Object get(java.lang.String a0, java.lang.Object a1) { return null; }
    public static com.bytedance.sdk.openadsdk.bridge.convert.model.MapCallHandler parse(java.lang.String a0, java.lang.Class<com.bytedance.sdk.openadsdk.bridge.convert.model.MapCallHandler> a1) { return null; }
    public static void put(java.lang.String a0, java.lang.Object a1, java.lang.Object a2) {}
    public static <T> T get(java.lang.String a0, java.lang.Class<T> a1) { return null; }
}
