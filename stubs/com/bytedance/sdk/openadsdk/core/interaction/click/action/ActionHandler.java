// Stand-in for com.bytedance.sdk.openadsdk.core.interaction.click.action.ActionHandler, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.interaction.click.action;

public interface ActionHandler {
    com.bytedance.sdk.openadsdk.core.ugeno.UGenoUtils UGenoUtils = null;
    public default boolean openPage(java.util.Map<java.lang.String, java.lang.Object> a0) { return false; }
    public default void setExtraInfo(java.util.HashMap<java.lang.String,java.lang.Object> a0) {}
    public default void setLaunchOption(java.lang.Object a0) {}
    public default void setReportEnabled(boolean a0) {}
}
