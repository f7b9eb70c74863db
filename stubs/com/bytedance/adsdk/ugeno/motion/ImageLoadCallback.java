// Stand-in for com.bytedance.adsdk.ugeno.motion.ImageLoadCallback, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.ugeno.motion;

public interface ImageLoadCallback {
    public default void onEnd(java.lang.Object a0, java.lang.String a1) {}
    public default void onExposed(java.lang.Object a0, java.lang.String a1) {}
    public default void onFailure(com.bytedance.adsdk.ugeno.container.BaseWidget a0, java.lang.String a1) {}
    public default void onStart() {}
    public default void onSuccess(com.bytedance.adsdk.ugeno.container.BaseWidget a0, java.lang.String a1) {}
}
