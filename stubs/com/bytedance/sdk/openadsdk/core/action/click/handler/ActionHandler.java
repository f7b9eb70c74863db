// Stand-in for com.bytedance.sdk.openadsdk.core.action.click.handler.ActionHandler, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.action.click.handler;

public interface ActionHandler {
    public default boolean handle(java.util.Map<java.lang.String, java.lang.Object> a0) { return false; }
    public default boolean intercept(java.util.Map<java.lang.String, java.lang.Object> a0) { return false; }
    public default boolean tryOpenLanding(android.content.Context a0, java.lang.Object a1, java.lang.String a2) { return false; }
}
