// Stand-in for com.bytedance.sdk.component.net.request2.http.impl.ChainAdapter, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.net.request2.http.impl;

public class ChainAdapter extends com.bytedance.sdk.component.request2.Interceptor2.Chain {
    public ChainAdapter() {}
    public ChainAdapter(com.bytedance.sdk.component.request2.Chain a0) {}
}
