// Stand-in for com.bytedance.sdk.component.utils.SdkLogger, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.utils;

public class SdkLogger {
    public SdkLogger() {}
    public static void log(java.lang.Object a0) {}
}
