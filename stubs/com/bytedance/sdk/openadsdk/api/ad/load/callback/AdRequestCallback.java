// Stand-in for com.bytedance.sdk.openadsdk.api.ad.load.callback.AdRequestCallback, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.api.ad.load.callback;

public class AdRequestCallback {
    public AdRequestCallback() {}
    public AdRequestCallback(java.lang.Object a0) {}
}
