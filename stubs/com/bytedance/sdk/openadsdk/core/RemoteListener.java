// Stand-in for com.bytedance.sdk.openadsdk.core.RemoteListener, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core;

public class RemoteListener implements android.os.IInterface {
    public RemoteListener() {}
    public void onActive(long a0, long a1, java.lang.String a2, java.lang.String a3) {}
    public void onFailed(long a0, long a1, java.lang.String a2, java.lang.String a3) {}
    public void onFinished(long a0, java.lang.String a1, java.lang.String a2) {}
    public void onIdle() {}
    public void onInstalled(java.lang.String a0, java.lang.String a1) {}
    public void onPaused(long a0, long a1, java.lang.String a2, java.lang.String a3) {}
    public android.os.IBinder asBinder() { return null; }
}
