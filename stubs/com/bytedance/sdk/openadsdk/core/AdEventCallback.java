// Stand-in for com.bytedance.sdk.openadsdk.core.AdEventCallback, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core;

public class AdEventCallback implements android.os.IInterface {
    public AdEventCallback() {}
    public void onBoolResult(boolean a0, int a1, java.lang.Object a2) {}
    public void onClick() {}
    public void onClose() {}
    public void onComplete() {}
    public void onError() {}
    public void onResult(boolean a0, int a1, java.lang.String a2, int a3, java.lang.String a4) {}
    public void onReward() {}
    public void onShow() {}
    public void onSkip() {}
    public static class Stub {
        public Stub() {}
        public void onBundleResult(boolean a0, int a1, android.os.Bundle a2) {}
        public void onComplete() throws android.os.RemoteException {}
        public void onDestroy() throws android.os.RemoteException {}
        public void onDetailedResult(boolean a0, int a1, java.lang.String a2, int a3, java.lang.String a4) throws android.os.RemoteException {}
        public void onPause() throws android.os.RemoteException {}
        public void onResume() throws android.os.RemoteException {}
        public void onSkip() throws android.os.RemoteException {}
        public void onStart() throws android.os.RemoteException {}
        public void onStop() throws android.os.RemoteException {}
    }
    public android.os.IBinder asBinder() { return null; }
}
