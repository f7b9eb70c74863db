// Stand-in for com.bytedance.sdk.openadsdk.core.ResultCallback, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core;

public class ResultCallback implements android.os.IInterface {
    public ResultCallback() {}
    public android.os.Bundle onResult(int a0) { return null; }
    public android.os.IBinder asBinder() { return null; }
}
