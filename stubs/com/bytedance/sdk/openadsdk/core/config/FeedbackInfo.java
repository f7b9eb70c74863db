// Stand-in for com.bytedance.sdk.openadsdk.core.config.FeedbackInfo, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class FeedbackInfo {
    public FeedbackInfo() {}
    public java.lang.Object getText() { return null; }
    public java.lang.Object getType() { return null; }
    public java.lang.Object getUrl() { return null; }
}
