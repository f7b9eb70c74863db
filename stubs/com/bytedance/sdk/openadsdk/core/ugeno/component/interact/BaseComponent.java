// Stand-in for com.bytedance.sdk.openadsdk.core.ugeno.component.interact.BaseComponent, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.component.interact;

public class BaseComponent {
    public BaseComponent(com.bytedance.sdk.openadsdk.core.config.AdInfo3 a0, com.bytedance.sdk.openadsdk.core.ugeno.component.interact.RenderHelper a1, com.bytedance.sdk.openadsdk.core.ugeno.component.interact.EventReporter a2) {
        this.adInfo = a0;
        this.context = a1;
        this.reporter = a2;
    }
    public com.bytedance.sdk.openadsdk.core.ugeno.UGenoUtils UGenoUtils;
    public com.bytedance.sdk.openadsdk.core.config.AdInfo3 adInfo;
    public com.bytedance.sdk.openadsdk.core.ugeno.component.interact.RenderHelper context;
    public boolean isExpress;
    public com.bytedance.sdk.openadsdk.core.ugeno.component.interact.EventReporter reporter;
    public void bindView(android.view.ViewGroup a0, android.view.View a1, android.view.View a2, boolean a3, boolean a4, java.lang.Object a5, java.lang.Object a6) {}
    public com.bytedance.sdk.openadsdk.core.ugeno.component.interact.InteractCallback getInteractCallback() { return null; }
    public int getLayoutType() { return 0; }
    public boolean isTouchable(int a0, int a1) { return false; }
}
