// Stand-in for com.bytedance.sdk.openadsdk.core.track.web.security.TokenStore, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.track.web.security;

public class TokenStore {
    public TokenStore() {}
    public static void setTokens(java.lang.String a0, java.lang.Object a1) {}
}
