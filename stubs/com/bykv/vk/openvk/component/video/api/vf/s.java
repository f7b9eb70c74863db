// Stand-in for com.bykv.vk.openvk.component.video.api.vf.s, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bykv.vk.openvk.component.video.api.vf;

public interface s {
    com.bykv.vk.component.ttvideo.TTVideoEngine TTVideoEngine = null;
    public default void cy() {}
    public default java.lang.String getPreloadCacheDir() { return null; }
    public default java.lang.String getRootDir() { return null; }
    public default java.lang.String getTempCacheDir() { return null; }
    public default java.lang.String getVideoCacheDir() { return null; }
    public default java.lang.String m() { return null; }
    public default java.lang.String qv() { return null; }
    public default java.lang.String s() { return null; }
    public default long s(com.bykv.vk.openvk.component.video.api.m.qv a0) { return 0; }
    public default void setRootDir(java.lang.String a0) {}
    public default java.lang.String vf() { return null; }
    public default void vf(java.lang.String a0) {}
    public default boolean vf(com.bykv.vk.openvk.component.video.api.m.qv a0) { return false; }
}
