// Stand-in for com.bytedance.sdk.openadsdk.core.action.click.chain.ActionHandler, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.action.click.chain;

public interface ActionHandler {
    public default boolean handle(java.util.Map<java.lang.String, java.lang.Object> a0) { return false; }
}
