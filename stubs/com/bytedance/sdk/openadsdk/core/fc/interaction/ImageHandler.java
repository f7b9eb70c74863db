// Stand-in for com.bytedance.sdk.openadsdk.core.fc.interaction.ImageHandler, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.fc.interaction;

public class ImageHandler extends com.bytedance.sdk.openadsdk.core.interaction.click.strategy.BaseInteractionStrategy {
    public ImageHandler() {}
}
