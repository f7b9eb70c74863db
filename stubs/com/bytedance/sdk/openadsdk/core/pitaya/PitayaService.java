// Stand-in for com.bytedance.sdk.openadsdk.core.pitaya.PitayaService, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.pitaya;

public interface PitayaService {
    public default void dispatchEvent(java.lang.String a0, org.json.JSONObject a1, java.util.function.Function<android.util.SparseArray<java.lang.Object>, java.lang.Object> a2) {}
    public default void handleEvent(java.lang.String a0, com.bytedance.sdk.component.response.JsonResponse a1) {}
    public default void initPitaya(android.content.Context a0, java.util.function.Function<android.util.SparseArray<java.lang.Object>, java.lang.Object> a1) {}
    public default void invokeMethod(java.lang.String a0, java.util.function.Function<android.util.SparseArray<java.lang.Object>, java.lang.Object> a1) {}
    public default boolean isReady() { return false; }
    public default boolean isSupported() { return false; }
    public default void registerListener(java.lang.String a0, com.bytedance.sdk.component.net.listener.Request2 a1) {}
    public default java.lang.Object value() { return null; }
}
