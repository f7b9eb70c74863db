// Stand-in for com.bytedance.sdk.component.adexpress.listener.DynamicClickListener, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.adexpress.listener;

public class DynamicClickListener {
    public DynamicClickListener() {}
    public void onClick(android.view.View a0, int a1, com.bytedance.sdk.openadsdk.core.config.ClickEventInfo a2) {}
}
