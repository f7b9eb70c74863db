// Stand-in for com.bytedance.sdk.openadsdk.core.fc.interaction.VideoHandler, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.fc.interaction;

public class VideoHandler extends com.bytedance.sdk.openadsdk.core.interaction.click.strategy.BaseInteractionStrategy {
    public VideoHandler() {}
    public void setCloseFlag(boolean a0) {}
    public void setPlayFlag(boolean a0) {}
    public void setSkipFlag(boolean a0) {}
    public void setSourceType(int a0) {}
    public void setVisible(boolean a0) {}
}
