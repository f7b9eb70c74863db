// Stand-in for com.bytedance.sdk.openadsdk.core.action.handler.chain.ActionHandler, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.action.handler.chain;

public interface ActionHandler {
    public default boolean load(java.util.Map<java.lang.String, java.lang.Object> a0) { return false; }
    public default void run() {}
}
