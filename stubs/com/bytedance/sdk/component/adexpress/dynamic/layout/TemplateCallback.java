// Stand-in for com.bytedance.sdk.component.adexpress.dynamic.layout.TemplateCallback, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.adexpress.dynamic.layout;

public interface TemplateCallback {
    public default void load(com.bytedance.sdk.component.adexpress.timeout.RenderContext a0) {}
    public default void run() {}
    public default void setListener(com.bytedance.sdk.component.adexpress.dynamic.callback.LayoutListener a0) {}
}
