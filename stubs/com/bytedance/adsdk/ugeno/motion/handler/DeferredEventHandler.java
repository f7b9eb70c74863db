// Stand-in for com.bytedance.adsdk.ugeno.motion.handler.DeferredEventHandler, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.ugeno.motion.handler;

public class DeferredEventHandler {
    public DeferredEventHandler() {}
    public boolean isDeferred() { return false; }
}
