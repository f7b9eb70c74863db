// Stand-in for com.bytedance.sdk.openadsdk.core.ugeno.callback.UgenoLoadCallback, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.callback;

public class UgenoLoadCallback {
    public UgenoLoadCallback() {}
    public void onError(int a0) {}
    public void onFailed(int a0) {}
    public void onSuccess(android.view.View a0) {}
}
