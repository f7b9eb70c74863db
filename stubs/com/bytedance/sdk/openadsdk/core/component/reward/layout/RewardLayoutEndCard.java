// Stand-in for com.bytedance.sdk.openadsdk.core.component.reward.layout.RewardLayoutEndCard, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.layout;

public class RewardLayoutEndCard extends com.bytedance.sdk.openadsdk.core.component.reward.layout.RewardLayout {
    public RewardLayoutEndCard() {}
    public RewardLayoutEndCard(boolean a0, com.bytedance.sdk.openadsdk.core.config.SystemInfo a1, boolean a2) {}
    public void hide() {}
    public boolean isActive() { return false; }
    public void sendEvent(java.lang.String a0, org.json.JSONObject a1) {}
    public void setCardVisibility(int a0) {}
    public void setFullScreen(boolean a0) {}
    public void setProgressVisibility(int a0) {}
    public void show() {}
}
