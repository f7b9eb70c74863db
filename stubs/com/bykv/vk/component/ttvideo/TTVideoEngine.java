// Stand-in for com.bykv.vk.component.ttvideo.TTVideoEngine, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bykv.vk.component.ttvideo;

public class TTVideoEngine {
    public TTVideoEngine() {}
    public static void addTask(com.bykv.vk.component.ttvideo.PreloaderURLItem a0) {}
    public static com.bykv.vk.component.ttvideo.DataLoaderHelper.DataLoaderCacheInfo getCacheInfoByFilePath(java.lang.String a0, java.lang.String a1) { return null; }
}
