// Stand-in for com.bytedance.sdk.openadsdk.ads.model.result.AdResult, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.ads.model.result;

public class AdResult {
    public AdResult() {}
}
