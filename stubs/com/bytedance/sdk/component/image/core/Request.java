// Stand-in for com.bytedance.sdk.component.image.core.Request, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.image.core;

public class Request {
    public Request() {}
    public java.lang.String getBatchKey() { return null; }
    public java.lang.String getBitmapKey() { return null; }
    public java.lang.String getBytesKey() { return null; }
    public com.bytedance.sdk.component.image.CacheConfig getCacheConfig() { return null; }
    public com.bytedance.sdk.component.image.Listener getListener() { return null; }
    public int getLoadType() { return 0; }
    public java.lang.Object getNetworkParams() { return null; }
    public com.bytedance.sdk.component.image.ProgressListener getProgressListener() { return null; }
    public com.bytedance.sdk.component.image.core.Registry getRegistry() { return null; }
    public java.lang.Object getRequestHeaders() { return null; }
    public java.lang.Object getUrl() { return null; }
    public boolean isCrossCacheLookup() { return false; }
    public void proceed(java.lang.Object a0) {}
    public void setBitmapKey(java.lang.Object a0) {}
    public void setBytesKey(java.lang.Object a0) {}
    public void setDataSize(int a0) {}
    public void setError(com.bytedance.sdk.component.image.core.ErrorResult a0) {}
    public void setFromCache(boolean a0) {}
    public void setResponseInfo(java.lang.Object a0) {}
}
