// Stand-in for com.bytedance.sdk.component.adexpress.util.ThreadUtils, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.adexpress.util;

public class ThreadUtils {
    public ThreadUtils() {}
    public static java.lang.Object execute(java.lang.Object a0, int a1) { return null; }
}
