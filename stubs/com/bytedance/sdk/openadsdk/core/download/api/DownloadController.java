// Stand-in for com.bytedance.sdk.openadsdk.core.download.api.DownloadController, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.download.api;

public class DownloadController {
    public DownloadController() {}
    public void bindDownload(java.lang.Object a0, boolean a1) {}
    public void release() {}
    public void resume() {}
    public java.lang.Object setEventInterceptor(int a0, java.lang.Object a1) { return null; }
    public void setStateHolder(com.bytedance.sdk.openadsdk.core.multipro.state.StateHolder a0) {}
    public java.lang.Object setStatusListener(java.lang.Object a0) { return null; }
    public void unbind(com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity a0) {}
}
