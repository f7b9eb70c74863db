// Stand-in for com.bytedance.sdk.openadsdk.core.interaction.callback.ItemClickListener, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.interaction.callback;

public interface ItemClickListener {
    boolean adInfo = false;
    java.lang.Object resultFunction = null;
    java.lang.Object targetUrl = null;
    public default void onItemClick() {}
}
