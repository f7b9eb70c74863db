// Stand-in for com.bytedance.sdk.component.adexpress.dynamic.layout.BlockMerger, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.adexpress.dynamic.layout;

public class BlockMerger {
    public BlockMerger() {}
    public org.json.JSONObject mergeMatching(java.util.List a0, int a1, org.json.JSONObject a2) { return null; }
}
