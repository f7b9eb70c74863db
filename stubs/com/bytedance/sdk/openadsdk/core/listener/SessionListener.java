// Stand-in for com.bytedance.sdk.openadsdk.core.listener.SessionListener, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.listener;

public class SessionListener extends com.bytedance.sdk.openadsdk.callback.ad.load.listener.AdLoadCallback {
    public SessionListener() {}
    public long getUpdateTime() { return 0; }
}
