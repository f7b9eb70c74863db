// Stand-in for com.bytedance.sdk.openadsdk.core.multipro.AdProcessHelper, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.multipro;

public class AdProcessHelper {
    public AdProcessHelper() {}
    public static java.lang.Object getProcessInfo() { return null; }
    public static boolean isMainProcess() { return false; }
    public static boolean isMultiProcess() { return false; }
    public static boolean isProxyInit() { return false; }
}
