// Stand-in for com.bytedance.sdk.openadsdk.core.component.reward.business.verify.RewardPresenter, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.business.verify;

public interface RewardPresenter {
    public default java.lang.String getExtra() { return null; }
    public default java.lang.String getSessionId() { return null; }
    public default boolean isReleased() { return false; }
    public default boolean isRewardGranted() { return false; }
    public default boolean isRewardShowing() { return false; }
    public default boolean performAction(int a0) { return false; }
    public default void release() {}
    public default void restoreFromJson(java.lang.String a0) {}
    public default void run() {}
    public default void setExtra(java.lang.String a0) {}
    public default void setPlayCount(int a0) {}
    public default void setPlayable(boolean a0) {}
    public default void setRewardCount(int a0) {}
    public default void setRewardGranted(boolean a0) {}
    public default void setSessionId(java.lang.String a0) {}
    public default void syncRewardState() {}
    public default java.lang.String toJsonString() { return null; }
}
