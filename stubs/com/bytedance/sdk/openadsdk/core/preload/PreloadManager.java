// Stand-in for com.bytedance.sdk.openadsdk.core.preload.PreloadManager, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.preload;

public class PreloadManager {
    public PreloadManager() {}
    public static void refresh() {}
}
