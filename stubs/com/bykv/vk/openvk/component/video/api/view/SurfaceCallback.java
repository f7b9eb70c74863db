// Stand-in for com.bykv.vk.openvk.component.video.api.view.SurfaceCallback, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bykv.vk.openvk.component.video.api.view;

public interface SurfaceCallback {
    public default long getCurrentPosition() { return 0; }
    public default long getDuration() { return 0; }
    public default java.lang.Object getPlayDuration() { return null; }
    public default long getPlayedTime() { return 0; }
    public default com.bykv.vk.openvk.component.video.api.VideoViewport getPlayer() { return null; }
    public default com.bykv.vk.openvk.component.video.api.view.VideoViewHost getViewHost() { return null; }
    public default void handleMessage(android.os.Message a0) {}
    public default boolean isBuffering() { return false; }
    public default boolean isContinuous() { return false; }
    public default boolean isFinished() { return false; }
    public default boolean isLooping() { return false; }
    public default boolean isMuted() { return false; }
    public default boolean isPlaying() { return false; }
    public default boolean isReleased() { return false; }
    public default boolean isVisible() { return false; }
    public default void onSurfaceCreated(com.bykv.vk.openvk.component.video.api.view.VideoViewHost a0, android.view.SurfaceHolder a1) {}
    public default void onSurfaceDestroyed(com.bykv.vk.openvk.component.video.api.view.VideoViewHost a0, android.view.SurfaceHolder a1) {}
    public default void setCurrentPosition(long a0) {}
    public default void setLooping(boolean a0) {}
    public default void setMuted(boolean a0) {}
    public default void setProgress(long a0) {}
    public default void setSeekPosition(long a0) {}
    public default void setSoundEnabled(boolean a0) {}
    public default void onSurfaceCreated(com.bykv.vk.openvk.component.video.api.view.VideoViewHost a0, android.graphics.SurfaceTexture a1) {}
    public default void onSurfaceDestroyed(com.bykv.vk.openvk.component.video.api.view.VideoViewHost a0, android.graphics.SurfaceTexture a1) {}
}
