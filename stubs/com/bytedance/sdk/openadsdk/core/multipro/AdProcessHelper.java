// Stand-in for com.bytedance.sdk.openadsdk.core.multipro.AdProcessHelper, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.multipro;

public class AdProcessHelper {
    public AdProcessHelper() {}
    public static boolean getProcessInfo() { return false; }
    public static boolean isMainProcess() { return false; }
    public static boolean isMultiProcess() { return false; }
    public static boolean isProxyInit() { return false; }
}
