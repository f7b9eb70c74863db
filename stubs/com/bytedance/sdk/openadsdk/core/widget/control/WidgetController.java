// Stand-in for com.bytedance.sdk.openadsdk.core.widget.control.WidgetController, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.widget.control;

public class WidgetController {
    public WidgetController() {}
    public void close(java.lang.Object a0) {}
    public void open(java.lang.Object a0) {}
    public void pause(java.lang.Object a0) {}
    public void reset() {}
    public void resume(java.lang.Object a0) {}
}
