// Stand-in for com.bytedance.sdk.component.net.core.http.call.RequestConfigImpl, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.net.core.http.call;

public class RequestConfigImpl extends com.bytedance.sdk.component.request2.RequestConfig {
    public RequestConfigImpl() {}
    public RequestConfigImpl(com.bytedance.sdk.component.request2.RequestConfig.ConfigBuilder a0) { super(a0); }
}
