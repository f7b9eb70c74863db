// Stand-in for com.bytedance.sdk.openadsdk.core.settings.UrlRules, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.settings;

public class UrlRules {
    public UrlRules() {}
    public static com.bytedance.sdk.openadsdk.core.settings.UrlRules parse(java.lang.String a0) { return null; }
}
