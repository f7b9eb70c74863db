// Stand-in for com.bytedance.sdk.openadsdk.TTAdInteractionListener, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk;

public class TTAdInteractionListener {
    public TTAdInteractionListener() {}
    public void onAdEvent(int a0, java.util.HashMap a1) {}
}
