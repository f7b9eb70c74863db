// Stand-in for com.bytedance.sdk.component.request2.Interceptor2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.request2;

public interface Interceptor2 {
    public default com.bytedance.sdk.component.request2.HttpResponse intercept(com.bytedance.sdk.component.request2.Interceptor2.Chain a0) throws java.io.IOException { return null; }
    public static class Chain {
        public Chain() {}
        public com.bytedance.sdk.component.request2.HttpResponse proceed(java.lang.Object a0) { return null; }
        public com.bytedance.sdk.component.request2.Request2 request() { return null; }
    }
}
