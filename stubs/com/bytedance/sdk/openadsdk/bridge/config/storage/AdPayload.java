// Stand-in for com.bytedance.sdk.openadsdk.bridge.config.storage.AdPayload, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.bridge.config.storage;

public class AdPayload {
    public AdPayload() {}
    public boolean useInternalStorage() { return false; }
}
