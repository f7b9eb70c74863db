// Stand-in for com.bytedance.sdk.openadsdk.core.multipro.aidl.RemoteServiceFactory, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.multipro.aidl;

public class RemoteServiceFactory {
    public RemoteServiceFactory() {}
    public static com.bytedance.sdk.openadsdk.core.multipro.aidl.RemoteServiceFactory create(android.content.Context a0) { return null; }
    public android.os.IBinder getService(int a0) { return null; }
}
