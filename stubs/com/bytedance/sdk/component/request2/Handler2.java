// Stand-in for com.bytedance.sdk.component.request2.Handler2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.request2;

public class Handler2 {
    public Handler2() {}
    public com.bytedance.sdk.component.request2.Handler2 build() { return null; }
    public static class Builder {
        public Builder() {}
        public com.bytedance.sdk.component.request2.Handler2 build() { return null; }
        public com.bytedance.sdk.component.request2.Handler2 useCache() { return null; }
    }
    public boolean noCache;
}
