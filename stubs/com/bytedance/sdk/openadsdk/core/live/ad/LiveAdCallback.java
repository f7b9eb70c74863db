// Stand-in for com.bytedance.sdk.openadsdk.core.live.ad.LiveAdCallback, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.live.ad;

public interface LiveAdCallback {
    public default void bindAd(com.bytedance.sdk.openadsdk.core.config.AdInfo3 a0) {}
    public default java.lang.Object getActionData() { return null; }
    public default com.bytedance.sdk.openadsdk.core.render.endcard.ActionHandler getActionHandler() { return null; }
    public default java.util.Map<java.lang.String,java.lang.Object> getClickExtras() { return null; }
    public default com.bytedance.sdk.openadsdk.core.download.handler.DownloadHandler getDownloadHandler() { return null; }
    public default java.lang.Object getExtra() { return null; }
    public default java.lang.Object getLaunchOption() { return null; }
    public default int getSource() { return 0; }
    public default long getStartTime() { return 0; }
    public default java.lang.String getTag() { return null; }
    public default boolean isAutoPlay() { return false; }
    public default boolean isClickEnabled() { return false; }
    public default boolean isValidLiveAd(java.lang.String a0, int a1) { return false; }
    public default void onConnectFailed() {}
    public default void onCreativeClick(android.view.View a0, int a1) {}
    public default void onLiveEnter(java.lang.String a0, com.bytedance.sdk.openadsdk.core.config.AdInfo3 a1, long a2) {}
    public default void onSwitchChanged(boolean a0, java.lang.String a1) {}
    public default void reset() {}
    public default void setResultMapper(java.util.function.Function<android.util.SparseArray<java.lang.Object>, java.lang.Object> a0) {}
}
