// Stand-in for com.bytedance.sdk.openadsdk.core.blurcache.DownloadHandlerFactory, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.blurcache;

public class DownloadHandlerFactory {
    public DownloadHandlerFactory() {}
    public static com.bytedance.sdk.openadsdk.core.download.listener.DownloadHandler create(android.content.Context a0, java.lang.Object a1, java.lang.String a2, boolean a3) { return null; }
    public static com.bytedance.sdk.openadsdk.core.download.api.DownloadController createPlayController(com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity a0, java.lang.Object a1, java.lang.String a2, boolean a3) { return null; }
    public static com.bytedance.sdk.openadsdk.core.download.api.DownloadController createSubController(com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity a0, java.lang.String a1, java.lang.Object a2, java.lang.String a3) { return null; }
}
