// Stand-in for com.bytedance.sdk.component.config.RequestMetrics, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.config;

public class RequestMetrics implements com.bytedance.sdk.component.net.http.impl.FailureListener {
    public RequestMetrics() {}
    public void setId(int a0) {}
}
