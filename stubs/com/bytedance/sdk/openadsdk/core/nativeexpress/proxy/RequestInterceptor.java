// Stand-in for com.bytedance.sdk.openadsdk.core.nativeexpress.proxy.RequestInterceptor, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.nativeexpress.proxy;

public class RequestInterceptor {
    public RequestInterceptor() {}
    public static org.json.JSONObject intercept(org.json.JSONObject a0, org.json.JSONObject a1) { return null; }
}
