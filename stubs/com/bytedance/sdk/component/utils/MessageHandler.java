// Stand-in for com.bytedance.sdk.component.utils.MessageHandler, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.utils;

public class MessageHandler extends android.os.Handler {
    public MessageHandler() {}
    public MessageHandler(android.os.Looper a0, java.lang.Object a1) {}
    public java.lang.Object postAtFrontOfQueue(java.lang.Object a0) { return null; }
    public void sendEmptyMessageDelayed(int a0, int a1) {}
    public void sendMessageDelayed(android.os.Message a0, int a1) {}
    public interface Callback {
        com.bytedance.sdk.openadsdk.core.ugeno.UGenoUtils UGenoUtils = null;
        public default void applyExtraInfo(java.lang.Object a0) {}
        public default void applyExtraInfo(java.lang.Object a0, java.lang.Object a1) {}
        public default void applyVideoSettings(java.lang.Object a0) {}
        public default void bindAdInfo(java.lang.Object a0) {}
        public default void controlVideo(int a0) {}
        public default java.util.List<com.bytedance.sdk.openadsdk.core.ugeno.component.item.ComponentItem> createComponents() { return null; }
        public default long getActualPlayDuration() { return 0; }
        public default long getPlayTime() { return 0; }
        public default void handleMessage(android.os.Message a0) {}
        public default void onDestroy() {}
        public default void onErrorInfo(int a0, java.lang.String a1) {}
        public default void onFinish() {}
        public default void onItemExposed(java.lang.Object a0, int a1, android.view.View a2, com.bytedance.sdk.openadsdk.core.ugeno.component.item.ComponentItem a3) {}
        public default void onLayoutChanged(float a0, float a1, float a2, float a3, int a4) {}
        public default void onMute() {}
        public default void onPageChanged(int a0, int a1) {}
        public default void onPause() {}
        public default void onProgress(int a0) {}
        public default void onRebind(java.lang.Object a0) {}
        public default void onReplay() {}
        public default void onResume() {}
        public default void onScrollStateChanged(com.bytedance.sdk.component.widget.recycler.RecyclerView a0, int a1) {}
        public default void onSkip() {}
        public default void onStart() {}
        public default void onVisibilityChanged(boolean a0) {}
        public default void onVolumeChanged(float a0) {}
        public default void release() {}
        public default void restoreVideo(java.lang.Object a0) {}
        public default void setPauseFromExpressView(boolean a0) {}
    }
}
