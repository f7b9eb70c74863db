// Stand-in for com.bytedance.sdk.openadsdk.core.download.wrapper.CallbackWrapper, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.download.wrapper;

public class CallbackWrapper {
    public CallbackWrapper() {}
    public CallbackWrapper(com.bytedance.sdk.openadsdk.core.download.event.callback.DownloadEventCallback a0) {}
}
