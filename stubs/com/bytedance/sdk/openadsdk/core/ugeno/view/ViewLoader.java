// Stand-in for com.bytedance.sdk.openadsdk.core.ugeno.view.ViewLoader, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.view;

public class ViewLoader {
    public ViewLoader() {}
    public ViewLoader(android.content.Context a0, java.lang.Object a1, java.lang.Object a2, java.lang.String a3, int a4) {}
    public java.lang.Object getContentWidget() { return null; }
    public java.lang.Object load(org.json.JSONObject a0, java.util.List<com.bytedance.sdk.openadsdk.core.ugeno.component.list.ComponentItem> a1, java.lang.Object a2) { return null; }
    public void setActionListener(com.bytedance.sdk.openadsdk.core.ugeno.view.ActionListener a0) {}
    public void setBindListener(com.bytedance.sdk.openadsdk.core.ugeno.view.BindListener a0) {}
    public void setExpressListener(com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressListener a0) {}
    public void setLoadStateListener(com.bytedance.sdk.openadsdk.core.ugeno.view.LoadStateListener a0) {}
    public java.lang.Object setRenderer(com.bytedance.sdk.openadsdk.core.ugeno.view.UgenoRenderer a0) { return null; }
}
