// Stand-in for com.bytedance.sdk.openadsdk.config.model.payload.AdPayload, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.config.model.payload;

public class AdPayload {
    public AdPayload() {}
    public java.util.Map<java.lang.String,java.lang.Object> getExtraMap() { return null; }
    public boolean isExtraItemsRequired() { return false; }
}
