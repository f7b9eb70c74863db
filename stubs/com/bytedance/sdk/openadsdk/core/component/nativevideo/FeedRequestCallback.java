// Stand-in for com.bytedance.sdk.openadsdk.core.component.nativevideo.FeedRequestCallback, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.nativevideo;

public class FeedRequestCallback {
    public FeedRequestCallback() {}
    public FeedRequestCallback(java.lang.Object a0, com.bytedance.sdk.openadsdk.callback.ad.load.listener.AdLoadCallback a1, android.content.Context a2, com.bytedance.sdk.openadsdk.api.model.slot.AdDisplaySize a3, long a4) {}
}
