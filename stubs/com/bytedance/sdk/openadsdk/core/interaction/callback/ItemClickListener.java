// Stand-in for com.bytedance.sdk.openadsdk.core.interaction.callback.ItemClickListener, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.interaction.callback;

public interface ItemClickListener {
    com.bytedance.sdk.openadsdk.core.model.AdMaterial adInfo = null;
    java.lang.Object resultFunction = null;
    java.lang.String targetUrl = null;
    public default void onItemClick() {}
}
