// Stand-in for com.bytedance.sdk.component.http.client.NetInterceptor, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.http.client;

public interface NetInterceptor {
    public default com.bytedance.sdk.component.http.client.NetResponse intercept(com.bytedance.sdk.component.request2.Chain a0) throws java.io.IOException { return null; }
}
