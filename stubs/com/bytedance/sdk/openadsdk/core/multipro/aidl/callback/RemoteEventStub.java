// Stand-in for com.bytedance.sdk.openadsdk.core.multipro.aidl.callback.RemoteEventStub, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.multipro.aidl.callback;

public class RemoteEventStub {
    public RemoteEventStub() {}
    public void dispatchEvent(java.lang.String a0, java.lang.String a1, android.os.Bundle a2) throws android.os.RemoteException {}
    public android.os.Bundle dispatchEventForResult(java.lang.String a0, java.lang.String a1, android.os.Bundle a2) throws android.os.RemoteException { return null; }
    public void register(java.lang.String a0, com.bytedance.sdk.openadsdk.core.BroadcastListener a1) throws android.os.RemoteException {}
    public void registerCallback(java.lang.String a0, com.bytedance.sdk.openadsdk.core.RemoteListener a1) throws android.os.RemoteException {}
    public void reportEvent(java.lang.String a0, java.lang.String a1, long a2, long a3, java.lang.String a4, java.lang.String a5) throws android.os.RemoteException {}
    public void unregisterCallback(java.lang.String a0, com.bytedance.sdk.openadsdk.core.RemoteListener a1) throws android.os.RemoteException {}
    public void registerCallback(java.lang.String a0, com.bytedance.sdk.openadsdk.core.ResultCallback a1) throws android.os.RemoteException {}
    public void registerCallback(java.lang.String a0, com.bytedance.sdk.openadsdk.core.AdEventCallback a1) throws android.os.RemoteException {}
    public void dispatchEvent(java.lang.String a0, java.lang.String a1) throws android.os.RemoteException {}
}
