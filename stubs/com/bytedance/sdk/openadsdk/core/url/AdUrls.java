// Stand-in for com.bytedance.sdk.openadsdk.core.url.AdUrls, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.url;

public class AdUrls {
    public AdUrls() {}
    public static java.lang.String getBaseUrl(java.lang.String a0) { return null; }
}
