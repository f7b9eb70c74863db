// Stand-in for com.bytedance.sdk.openadsdk.core.RemoteAdService, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core;

public class RemoteAdService {
    public RemoteAdService() {}
    public android.os.Bundle call(java.lang.String a0, java.lang.String a1, java.lang.Object a2) { return null; }
    public void dispatchDownloadEvent(java.lang.String a0, java.lang.String a1, long a2, long a3, java.lang.String a4, java.lang.String a5) {}
    public void notifyRemote(java.lang.String a0, java.lang.Object a1) {}
    public void registerCallback(java.lang.String a0, com.bytedance.sdk.openadsdk.core.multipro.aidl.callback.PermissionCallbackAdapter a1) {}
    public void registerListener(java.lang.String a0, com.bytedance.sdk.openadsdk.core.multipro.aidl.listener.ClientCallback a1) {}
    public void reportEvent(java.lang.String a0, java.lang.String a1, long a2, long a3, java.lang.String a4, java.lang.String a5) {}
    public void unregisterListener(java.lang.String a0, com.bytedance.sdk.openadsdk.core.RemoteListener a1) {}
    public static class Factory {
        public Factory() {}
        public static com.bytedance.sdk.openadsdk.core.RemoteAdService create(android.os.IBinder a0) { return null; }
    }
    public static class Stub {
        public Stub() {}
        public static com.bytedance.sdk.openadsdk.core.RemoteAdService asInterface(java.lang.Object a0) { return null; }
    }
}
