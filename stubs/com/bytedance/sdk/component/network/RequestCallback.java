// Stand-in for com.bytedance.sdk.component.network.RequestCallback, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.network;

public interface RequestCallback {
    public default void onFailure(int a0, java.lang.String a1, java.lang.Throwable a2) {}
    public default void onResponse(com.bytedance.sdk.component.network.RequestResult a0) {}
    public default java.lang.Object value() { return null; }
}
