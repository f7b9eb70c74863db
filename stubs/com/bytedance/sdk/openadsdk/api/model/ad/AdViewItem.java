// Stand-in for com.bytedance.sdk.openadsdk.api.model.ad.AdViewItem, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.api.model.ad;

public class AdViewItem {
    public AdViewItem() {}
}
