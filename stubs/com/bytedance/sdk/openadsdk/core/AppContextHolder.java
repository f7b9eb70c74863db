// Stand-in for com.bytedance.sdk.openadsdk.core.AppContextHolder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core;

public class AppContextHolder {
    public AppContextHolder() {}
    public static android.content.Context getContext() { return null; }
}
