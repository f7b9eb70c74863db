// Stand-in for com.bytedance.sdk.openadsdk.core.download.controller.action.DefaultClickStrategy, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.download.controller.action;

public class DefaultClickStrategy extends com.bytedance.sdk.openadsdk.core.download.controller.action.ClickStrategy {
    public DefaultClickStrategy() {}
}
