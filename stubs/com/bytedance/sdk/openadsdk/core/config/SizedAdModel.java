// Stand-in for com.bytedance.sdk.openadsdk.core.config.SizedAdModel, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class SizedAdModel extends com.bytedance.sdk.openadsdk.api.slot.model.AdDisplaySize {
    public SizedAdModel() {}
    public SizedAdModel(com.bytedance.sdk.openadsdk.api.slot.model.AdDisplaySize a0) {}
}
