// Stand-in for com.bytedance.sdk.component.network.callback.ResponseCallback, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.network.callback;

public interface ResponseCallback {
    public default void onFailure(com.bytedance.sdk.component.request3.BaseLoader a0, java.io.IOException a1) {}
    public default void onResponse(com.bytedance.sdk.component.request3.BaseLoader a0, com.bytedance.sdk.component.network.CacheResponse a1) {}
    public default void run() {}
}
