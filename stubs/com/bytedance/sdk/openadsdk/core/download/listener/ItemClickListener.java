// Stand-in for com.bytedance.sdk.openadsdk.core.download.listener.ItemClickListener, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.download.listener;

public interface ItemClickListener {
    public default int getScene() { return 0; }
    public default void onItemClick() {}
}
