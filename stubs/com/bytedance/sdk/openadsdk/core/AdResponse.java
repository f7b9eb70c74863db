// Stand-in for com.bytedance.sdk.openadsdk.core.AdResponse, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core;

public class AdResponse {
    public AdResponse() {}
    public static class Payload {
        public Payload() {}
        public com.bytedance.sdk.openadsdk.core.config.AdData data;
    }
}
