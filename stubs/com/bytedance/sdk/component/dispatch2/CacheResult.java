// Stand-in for com.bytedance.sdk.component.dispatch2.CacheResult, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.dispatch2;

public class CacheResult {
    public CacheResult() {}
    public CacheResult(boolean a0, int a1, java.lang.String a2, boolean a3, java.lang.String a4) {}
    public int code;
    public java.lang.String message;
    public boolean networkError;
    public java.lang.String path;
    public java.lang.Object responseDetail;
    public boolean success;
    public com.bytedance.sdk.component.dispatch2.CacheResult upload(java.util.List<com.bytedance.sdk.component.event.api.Request2> a0) { return null; }
    public com.bytedance.sdk.component.dispatch2.CacheResult uploadJson(org.json.JSONObject a0) { return null; }
}
