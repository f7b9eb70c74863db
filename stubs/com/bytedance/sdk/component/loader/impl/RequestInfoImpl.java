// Stand-in for com.bytedance.sdk.component.loader.impl.RequestInfoImpl, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.loader.impl;

public class RequestInfoImpl extends com.bytedance.sdk.component.loader.RequestInfo {
    public RequestInfoImpl() {}
    public com.bytedance.sdk.component.loader.impl.FailureInfo getFailure() { return null; }
}
