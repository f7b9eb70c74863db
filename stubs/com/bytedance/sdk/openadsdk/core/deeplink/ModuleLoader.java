// Stand-in for com.bytedance.sdk.openadsdk.core.deeplink.ModuleLoader, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.deeplink;

public class ModuleLoader {
    public ModuleLoader() {}
    public static com.bytedance.sdk.openadsdk.core.deeplink.ModuleLoader getInstance() { return null; }
    public java.lang.Object getSupportSoFile() { return null; }
    public boolean isAvailable() { return false; }
    public java.lang.Object runWithCallback(java.lang.Object a0, java.lang.String a1, java.lang.String a2, java.lang.Object a3, java.lang.String a4, boolean a5) { return null; }
}
