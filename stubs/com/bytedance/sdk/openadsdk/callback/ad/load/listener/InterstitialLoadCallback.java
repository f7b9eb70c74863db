// Stand-in for com.bytedance.sdk.openadsdk.callback.ad.load.listener.InterstitialLoadCallback, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.callback.ad.load.listener;

public class InterstitialLoadCallback {
    public InterstitialLoadCallback() {}
    public void onAdsFailed(int a0, java.lang.Object a1) {}
    public void onAdsLoaded(java.util.ArrayList<com.bytedance.sdk.openadsdk.api.model.ad.AdViewItem> a0) {}
}
