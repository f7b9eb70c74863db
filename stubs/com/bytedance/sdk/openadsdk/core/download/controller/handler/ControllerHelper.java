// Stand-in for com.bytedance.sdk.openadsdk.core.download.controller.handler.ControllerHelper, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.download.controller.handler;

public class ControllerHelper {
    public ControllerHelper() {}
    public ControllerHelper(android.content.Context a0, java.lang.Object a1) {}
    public void bind(com.bytedance.sdk.openadsdk.core.download.controller.handler.ClickHandler a0, java.lang.Object a1) {}
}
