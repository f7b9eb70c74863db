// Stand-in for com.bykv.vk.openvk.component.video.api.VideoViewport, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bykv.vk.openvk.component.video.api;

public class VideoViewport {
    public VideoViewport() {}
    public long getDuration() { return 0; }
    public int getHeight() { return 0; }
    public long getPlayedTime() { return 0; }
    public java.lang.Object getSurfaceHolder() { return null; }
    public java.lang.Object getSurfaceTexture() { return null; }
    public int getWidth() { return 0; }
    public void setMode(int a0) {}
    public void setMute(boolean a0) {}
    public void setSurfaceAvailable(boolean a0) {}
    public void setSurfaceHolder(android.view.SurfaceHolder a0) {}
    public void setSurfaceTexture(android.graphics.SurfaceTexture a0) {}
    public void start() {}
}
