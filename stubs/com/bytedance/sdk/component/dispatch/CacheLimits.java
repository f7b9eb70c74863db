// Stand-in for com.bytedance.sdk.component.dispatch.CacheLimits, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.dispatch;

public class CacheLimits {
    public CacheLimits() {}
    public static long getLimit(int a0, android.content.Context a1, com.bytedance.sdk.component.events.model.RequestContext a2) { return 0; }
    public static boolean isAltDbCacheEnabled(com.bytedance.sdk.component.events.model.RequestContext a0) { return false; }
    public static boolean isDbCacheEnabled(com.bytedance.sdk.component.events.model.RequestContext a0) { return false; }
    public static boolean isDiskCacheEnabled(com.bytedance.sdk.component.events.model.RequestContext a0) { return false; }
    public static boolean isEventStoreEnabled(com.bytedance.sdk.component.events.model.RequestContext a0) { return false; }
    public static boolean isExitCacheEnabled(com.bytedance.sdk.component.events.model.RequestContext a0) { return false; }
    public static boolean isNetworkCacheEnabled(com.bytedance.sdk.component.events.model.RequestContext a0) { return false; }
}
