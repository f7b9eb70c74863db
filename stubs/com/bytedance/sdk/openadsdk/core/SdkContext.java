// Stand-in for com.bytedance.sdk.openadsdk.core.SdkContext, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core;

public class SdkContext {
    public SdkContext() {}
    public static boolean findPlugin(int a0) { return false; }
    public static java.lang.Object get() { return null; }
    public static java.lang.Object getAdConfig() { return null; }
    public static com.bytedance.sdk.openadsdk.core.config.AdPayload getAdProvider() { return null; }
    public static java.lang.Object getAdService() { return null; }
    public static java.lang.Object getConfig() { return null; }
    public static android.content.Context getContext() { return null; }
    public static java.lang.Object getDispatcher() { return null; }
    public static java.lang.Object getEventManager() { return null; }
    public static java.lang.Object getFunction(int a0) { return null; }
    public static com.bytedance.sdk.openadsdk.core.AdRequestDispatcher getInstance() { return null; }
    public static java.lang.Object getMaterialLoader() { return null; }
    public static com.bytedance.sdk.openadsdk.core.AdRequestDispatcher getRequestDispatcher() { return null; }
    public static com.bytedance.sdk.openadsdk.core.config.ExtraData getSdkManager() { return null; }
    public static java.lang.Object getService(int a0) { return null; }
    public static java.lang.Object getSettings() { return null; }
    public static void setContext(android.content.Context a0) {}
}
