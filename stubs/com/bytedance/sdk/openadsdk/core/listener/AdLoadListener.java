// Stand-in for com.bytedance.sdk.openadsdk.core.listener.AdLoadListener, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.listener;

public interface AdLoadListener {
    public default void onAdLoad(boolean a0, java.util.List a1, boolean a2) {}
}
