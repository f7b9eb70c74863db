// Stand-in for com.bytedance.sdk.openadsdk.core.config.SplashAdWrapper, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class SplashAdWrapper {
    public SplashAdWrapper() {}
    public SplashAdWrapper(com.bytedance.sdk.openadsdk.core.config.AdResponse a0, java.lang.Object a1, java.lang.Object a2) {}
    public static int getSplashType(java.lang.Object a0) { return 0; }
    public static boolean isSplash(java.lang.Object a0) { return false; }
    public com.bytedance.sdk.openadsdk.core.config.AdInfo3 getAdData() { return null; }
    public com.bytedance.sdk.openadsdk.core.config.AdInfo3 getAdInfo() { return null; }
    public Result getResult() { return null; }
    public void writeTo(org.json.JSONObject a0) {}
    public static class Result { public java.lang.Object getData() { return null; } }
}
