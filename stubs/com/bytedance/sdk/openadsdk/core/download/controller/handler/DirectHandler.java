// Stand-in for com.bytedance.sdk.openadsdk.core.download.controller.handler.DirectHandler, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.download.controller.handler;

public class DirectHandler extends com.bytedance.sdk.openadsdk.core.download.controller.handler.ClickHandler {
    public DirectHandler() {}
}
