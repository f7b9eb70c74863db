// Stand-in for com.bytedance.sdk.component.adlog.api.RequestParams, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.adlog.api;

public class RequestParams {
    public RequestParams() {}
    public static class Builder {
        public Builder() {}
        public com.bytedance.sdk.component.adlog.api.RequestParams.Builder setLoadRange(java.lang.Object a0) { return null; }
        public java.lang.Object setRetryRange(java.lang.Object a0) { return null; }
    }
}
