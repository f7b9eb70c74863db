// Stand-in for com.bytedance.sdk.component.utils.IntentUtils, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.utils;

public class IntentUtils {
    public IntentUtils() {}
    public static java.lang.Object openIntent(android.content.Context a0, android.content.Intent a1, java.lang.Object a2, boolean a3) { return null; }
    public interface Callback {
        public default void onComplete(com.bytedance.sdk.openadsdk.bridge.model.slot.AdDisplaySize a0, java.lang.Object a1, com.bytedance.sdk.openadsdk.core.component.reward.RewardVideoLoader a2, boolean a3) {}
        public default void onFail(java.lang.Throwable a0) {}
        public default void onFail(com.bytedance.sdk.openadsdk.bridge.model.slot.AdDisplaySize a0, java.lang.Object a1) {}
        public default void onSuccess() {}
        public default void onSuccess(com.bytedance.sdk.openadsdk.bridge.model.slot.AdDisplaySize a0, java.lang.Object a1) {}
    }
}
