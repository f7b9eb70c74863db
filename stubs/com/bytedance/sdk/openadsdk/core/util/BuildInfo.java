// Stand-in for com.bytedance.sdk.openadsdk.core.util.BuildInfo, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.util;

public class BuildInfo {
    public BuildInfo() {}
    public static java.lang.Object d() { return null; }
    public static java.lang.Object vf() { return null; }
}
