// Stand-in for com.bytedance.sdk.openadsdk.core.BroadcastListener, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core;

public class BroadcastListener implements android.os.IInterface {
    public BroadcastListener() {}
    public void onClick() {}
    public void onClose() {}
    public void onComplete() {}
    public void onRelease() {}
    public void onShow() {}
    public void onSkip() {}
    public android.os.IBinder asBinder() { return null; }
}
