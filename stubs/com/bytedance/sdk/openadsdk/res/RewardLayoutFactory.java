// Stand-in for com.bytedance.sdk.openadsdk.res.RewardLayoutFactory, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.res;

public class RewardLayoutFactory {
    public RewardLayoutFactory() {}
    public static android.view.View getLandscapeLayout(java.lang.Object a0) { return null; }
    public static android.view.View getPortraitLayout(java.lang.Object a0) { return null; }
}
