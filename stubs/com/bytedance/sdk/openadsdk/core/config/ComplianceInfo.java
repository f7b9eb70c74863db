// Stand-in for com.bytedance.sdk.openadsdk.core.config.ComplianceInfo, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class ComplianceInfo {
    public ComplianceInfo() {}
    public java.lang.Object toJson() { return null; }
}
