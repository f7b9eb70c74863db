// Stand-in for com.bytedance.sdk.component.image.core.Registry, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.image.core;

public class Registry {
    public Registry() {}
    public java.util.Map<java.lang.String, android.graphics.Bitmap> getBitmapCache(com.bytedance.sdk.component.image.CacheConfig a0) { return null; }
    public java.util.Collection<com.bytedance.sdk.component.image.BitmapCache> getBitmapCaches() { return null; }
    public java.util.Map<java.lang.String, byte[]> getByteCache(com.bytedance.sdk.component.image.CacheConfig a0) { return null; }
    public java.util.Collection<com.bytedance.sdk.component.image.DataCache> getDataCaches() { return null; }
    public com.bytedance.sdk.component.image.core.decode.Decoder getDecoder(com.bytedance.sdk.component.image.core.Request a0) { return null; }
    public java.lang.Object getDiskCache(com.bytedance.sdk.component.image.CacheConfig a0) { return null; }
    public java.util.concurrent.ExecutorService getExecutor() { return null; }
    public com.bytedance.sdk.component.image.Fetcher getFetcher() { return null; }
    public com.bytedance.sdk.component.image.KeyResolver getKeyResolver() { return null; }
    public java.util.Map<java.lang.String, java.util.List<com.bytedance.sdk.component.image.core.Request>> getPendingRequests() { return null; }
    public void onFetchFailed() {}
}
