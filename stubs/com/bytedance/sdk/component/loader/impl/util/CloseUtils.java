// Stand-in for com.bytedance.sdk.component.loader.impl.util.CloseUtils, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.loader.impl.util;

public class CloseUtils {
    public CloseUtils() {}
    public static void close(com.bytedance.sdk.component.request2.HttpResponse a0) {}
}
