// Stand-in for com.bytedance.sdk.openadsdk.core.live.deeplink.LiveUtils, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.live.deeplink;

public class LiveUtils {
    public LiveUtils() {}
    public static int getReturnMode(java.lang.Object a0) { return 0; }
}
