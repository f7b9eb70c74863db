// Stand-in for com.bytedance.sdk.openadsdk.core.nativeexpress.intercept.UrlResolver, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.nativeexpress.intercept;

public class UrlResolver {
    public UrlResolver() {}
    public static java.lang.String resolveUrl(com.bytedance.sdk.openadsdk.core.config.AdData a0, java.lang.String a1) { return null; }
}
