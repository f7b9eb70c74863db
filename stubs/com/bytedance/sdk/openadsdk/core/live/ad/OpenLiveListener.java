// Stand-in for com.bytedance.sdk.openadsdk.core.live.ad.OpenLiveListener, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.live.ad;

public class OpenLiveListener {
    public OpenLiveListener() {}
    public void onResult(int a0) {}
}
