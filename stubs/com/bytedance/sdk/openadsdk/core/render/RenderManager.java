// Stand-in for com.bytedance.sdk.openadsdk.core.render.RenderManager, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.render;

public class RenderManager {
    public RenderManager() {}
    public static void apply(com.bytedance.sdk.openadsdk.core.render.RenderConfig a0) {}
}
