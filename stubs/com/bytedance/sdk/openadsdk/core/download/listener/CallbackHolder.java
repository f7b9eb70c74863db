// Stand-in for com.bytedance.sdk.openadsdk.core.download.listener.CallbackHolder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.download.listener;

public class CallbackHolder {
    public CallbackHolder() {}
    public void add(com.bytedance.sdk.openadsdk.core.download.listener.DownloadListener a0) {}
    public void clear() {}
    public boolean isSilent() { return false; }
    public void onStart() {}
}
