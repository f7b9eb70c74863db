// Stand-in for com.bykv.vk.component.ttvideo.DataLoaderHelper, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bykv.vk.component.ttvideo;

public class DataLoaderHelper {
    public DataLoaderHelper() {}
    public static class DataLoaderCacheInfo {
        public DataLoaderCacheInfo() {}
        public long mCacheSizeFromZero;
        public long mMediaSize;
    }
}
