// Stand-in for com.bytedance.sdk.openadsdk.core.config.SplashAdWrapper, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class SplashAdWrapper {
    public SplashAdWrapper() {}
    public SplashAdWrapper(com.bytedance.sdk.openadsdk.core.config.AdResponse a0, java.lang.Object a1, java.lang.Object a2) {}
    public static int getSplashType(java.lang.Object a0) { return 0; }
    public static boolean isSplash(java.lang.Object a0) { return false; }
    public org.json.JSONObject getAdData() { return null; }
    public java.lang.Object getAdInfo() { return null; }
    public java.lang.Object getResult() { return null; }
    public void writeTo(org.json.JSONObject a0) {}
}
