// Stand-in for com.bytedance.sdk.openadsdk.core.component.reward.controller.TopBarActionHandler, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.controller;

public class TopBarActionHandler {
    public TopBarActionHandler() {}
}
