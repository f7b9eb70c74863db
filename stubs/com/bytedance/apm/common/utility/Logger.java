// Stand-in for com.bytedance.apm.common.utility.Logger, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.apm.common.utility;

public class Logger {
    public Logger() {}
    public static void i(java.lang.String a0, java.lang.String a1) {}
}
