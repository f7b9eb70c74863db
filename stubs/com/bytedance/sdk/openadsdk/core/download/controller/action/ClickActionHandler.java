// Stand-in for com.bytedance.sdk.openadsdk.core.download.controller.action.ClickActionHandler, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.download.controller.action;

public class ClickActionHandler {
    public ClickActionHandler() {}
    public ClickActionHandler(android.content.Context a0, java.lang.Object a1) {}
    public boolean applyHandlerState(boolean a0) { return false; }
    public void attachHandler(com.bytedance.sdk.openadsdk.core.download.controller.action.ClickStrategy a0) {}
    public java.lang.Object handleClick(com.bytedance.sdk.openadsdk.core.config.AdPayload a0, java.lang.String a1, java.lang.String a2, java.lang.Object a3) { return null; }
}
