// Stand-in for com.bytedance.sdk.component.s.vf.http.call.InterceptorChain, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.s.vf.http.call;

public class InterceptorChain extends com.bytedance.sdk.component.request2.Interceptor2.Chain {
    public InterceptorChain() {}
    public InterceptorChain(java.util.List<com.bytedance.sdk.component.request2.Interceptor2> a0, java.lang.Object a1) {}
}
