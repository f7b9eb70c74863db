// Stand-in for com.bytedance.sdk.openadsdk.core.appdownload.DownloadCallbacks, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.appdownload;

public class DownloadCallbacks {
    public DownloadCallbacks() {}
    public static class Callback extends com.bytedance.sdk.openadsdk.core.download.appdownload.callback.EventCallback {
        public Callback() {}
    }
}
