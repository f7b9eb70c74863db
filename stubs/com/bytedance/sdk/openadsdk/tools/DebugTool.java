// Stand-in for com.bytedance.sdk.openadsdk.tools.DebugTool, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.tools;

public class DebugTool {
    public DebugTool() {}
    public static boolean isEnabled() { return false; }
    public static void record(int a0, java.lang.String a1) {}
}
