// Stand-in for com.bytedance.adsdk.ugeno.m.base.ClickEventListener, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.ugeno.m.base;

public class ClickEventListener {
    public ClickEventListener() {}
}
