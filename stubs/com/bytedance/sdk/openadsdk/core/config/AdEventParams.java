// Stand-in for com.bytedance.sdk.openadsdk.core.config.AdEventParams, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class AdEventParams extends com.bytedance.sdk.openadsdk.core.component.reward.dialog.RewardBaseHandler {
    public AdEventParams() {}
    public int getDisplayWidth() { return 0; }
    public int getFirstFrame() { return 0; }
    public boolean getMuted() { return false; }
    public void setClickX(int a0) {}
    public void setClickY(int a0) {}
    public void setDeviceId(int a0) {}
    public void setDownTime(long a0) {}
    public void setDownX(float a0) {}
    public void setDownY(float a0) {}
    public void setFlag(boolean a0) {}
    public void setSource(int a0) {}
    public void setToolType(int a0) {}
    public void setTouched(boolean a0) {}
    public void setUpTime(long a0) {}
    public void setUpX(float a0) {}
    public void setUpY(float a0) {}
    private final java.util.List<java.lang.Integer> excludedIds = new java.util.ArrayList<>();
    public java.util.List<java.lang.Integer> getExcludedIds() { return excludedIds; }
}
