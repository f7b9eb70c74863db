// Stand-in for com.bytedance.sdk.openadsdk.core.multipro.aidl.listener.ClientCallback, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.multipro.aidl.listener;

public class ClientCallback extends com.bytedance.sdk.openadsdk.core.RemoteListener {
    public ClientCallback() {}
    public ClientCallback(com.bytedance.sdk.openadsdk.core.download.listener.DownloadListener a0) {}
    public void release() {}
}
