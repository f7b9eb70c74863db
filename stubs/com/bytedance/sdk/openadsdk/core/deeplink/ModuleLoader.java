// Stand-in for com.bytedance.sdk.openadsdk.core.deeplink.ModuleLoader, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.deeplink;

public class ModuleLoader {
    public ModuleLoader() {}
    public static java.lang.Object getInstance() { return null; }
}
