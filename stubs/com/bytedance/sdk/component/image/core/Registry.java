// Stand-in for com.bytedance.sdk.component.image.core.Registry, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.image.core;

public class Registry {
    public Registry() {}
    public com.bytedance.sdk.component.image.core.decode.Decoder getDecoder(com.bytedance.sdk.component.image.core.Request a0) { return null; }
    public java.lang.Object getExecutor() { return null; }
    public com.bytedance.sdk.component.image.Fetcher getFetcher() { return null; }
    public void onFetchFailed() {}
}
