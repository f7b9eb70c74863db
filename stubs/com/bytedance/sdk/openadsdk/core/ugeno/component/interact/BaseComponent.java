// Stand-in for com.bytedance.sdk.openadsdk.core.ugeno.component.interact.BaseComponent, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.component.interact;

public class BaseComponent {
    public BaseComponent() {}
    public BaseComponent(java.lang.Object a0, com.bytedance.sdk.openadsdk.core.ugeno.component.interact.RenderHelper a1, java.lang.Object a2) {}
    public com.bytedance.sdk.openadsdk.core.ugeno.UGenoUtils UGenoUtils;
    public java.lang.Object adInfo;
    public java.lang.Object context;
    public java.lang.Object isExpress;
    public java.lang.Object reporter;
    public void bindView(android.view.ViewGroup a0, android.view.View a1, android.view.View a2, boolean a3, boolean a4, java.lang.Object a5, java.lang.Object a6) {}
    public com.bytedance.sdk.openadsdk.core.ugeno.component.interact.InteractCallback getInteractCallback() { return null; }
    public int getLayoutType() { return 0; }
    public boolean isTouchable(int a0, int a1) { return false; }
}
