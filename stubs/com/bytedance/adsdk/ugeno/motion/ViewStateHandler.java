// Stand-in for com.bytedance.adsdk.ugeno.motion.ViewStateHandler, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.ugeno.motion;

public interface ViewStateHandler {
    public default void onAttach() {}
    public default void onCreate() {}
    public default void onDetach() {}
    public default void onExtraInfo(org.json.JSONObject a0) {}
    public default void onMaterialLoaded(com.bytedance.adsdk.ugeno.motion.Material a0) {}
    public default void onRelease() {}
    public default void onReset() {}
    public default void onSelectedChanged(boolean a0) {}
    public default void pauseTimer() {}
    public default void setVisible(boolean a0) {}
    public default void startTimer() {}
}
