// Stand-in for com.bytedance.sdk.openadsdk.core.ugeno.component.interact.InteractWebView, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.component.interact;

public class InteractWebView extends android.webkit.WebView {
    public InteractWebView(android.content.Context a0) { super(a0); }
    public void setUGenExtraMap(java.util.Map<java.lang.String, java.lang.Object> a0) {}
    public void setUGenContext(com.bytedance.adsdk.ugeno.motion.ImageSource a0) {}
    public void initSettings() {}
    public void initClient() {}
    public void setMaterialMeta(com.bytedance.sdk.component.widget.model.MaterialMeta a0) {}
}
