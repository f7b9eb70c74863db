// Stand-in for com.bytedance.sdk.component.net.core.RequestMetrics, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.net.core;

public class RequestMetrics {
    public RequestMetrics() {}
    public RequestMetrics(com.bytedance.sdk.component.client.core.MessageHandler a0) {}
}
