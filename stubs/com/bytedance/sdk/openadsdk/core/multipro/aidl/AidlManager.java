// Stand-in for com.bytedance.sdk.openadsdk.core.multipro.aidl.AidlManager, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.multipro.aidl;

public class AidlManager {
    public AidlManager() {}
    public static com.bytedance.sdk.openadsdk.core.multipro.aidl.AidlManager getInstance(android.content.Context a0) { return null; }
    public java.lang.Object getBinder(int a0) { return null; }
}
