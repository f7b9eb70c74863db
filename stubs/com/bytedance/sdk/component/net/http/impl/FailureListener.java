// Stand-in for com.bytedance.sdk.component.net.http.impl.FailureListener, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.net.http.impl;

public interface FailureListener {
    public default void callFailed(com.bytedance.sdk.component.httpclient.core.HttpRequest a0, java.io.IOException a1) {}
    public default void connectFailed(com.bytedance.sdk.component.httpclient.core.HttpRequest a0, java.net.InetSocketAddress a1, java.net.Proxy a2, com.bytedance.sdk.component.httpclient.core.NetCallback a3, java.io.IOException a4) {}
}
