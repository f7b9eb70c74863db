// Stand-in for com.bytedance.sdk.openadsdk.core.visibility.event.BaseTrigger, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.visibility.event;

public class BaseTrigger {
    public BaseTrigger() {}
    public com.bytedance.sdk.openadsdk.core.config.AdInfo3 adData;
    public android.content.Context context;
    public com.bytedance.sdk.openadsdk.core.component.reward.dialog.RewardBaseHandler eventParams;
    public int filter(java.util.Map<java.lang.String, java.lang.Object> a0, com.bytedance.sdk.openadsdk.core.visibility.AdContext a1) { return 0; }
    public void setDownloadHandler(com.bytedance.sdk.openadsdk.core.download.listener.DownloadHandler a0) {}
}
