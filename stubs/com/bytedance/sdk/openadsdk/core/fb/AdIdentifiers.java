// Stand-in for com.bytedance.sdk.openadsdk.core.fb.AdIdentifiers, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.fb;

public class AdIdentifiers {
    public AdIdentifiers() {}
    public static java.lang.String[] getIdentifiers(boolean a0) { return null; }
}
