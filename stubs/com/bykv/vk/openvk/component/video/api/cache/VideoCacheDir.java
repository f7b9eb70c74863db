// Stand-in for com.bykv.vk.openvk.component.video.api.cache.VideoCacheDir, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bykv.vk.openvk.component.video.api.cache;

public class VideoCacheDir extends com.bykv.vk.openvk.component.video.api.cache.VideoCache {
    public VideoCacheDir() {}
    public java.lang.String getBaseDir() { return null; }
    public java.lang.String getBaseDirWithSeparator() { return null; }
    public java.lang.String getOuterDir() { return null; }
    public java.lang.String getPrimaryDir() { return null; }
    public java.lang.String getSecondaryDir() { return null; }
    public void init() {}
    public void setRootDir(java.lang.String a0) {}
}
