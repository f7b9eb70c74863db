// Stand-in for com.bytedance.adsdk.ugeno.event.bus.ItemDecorator, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.ugeno.event.bus;

public class ItemDecorator {
    public ItemDecorator() {}
    public com.bytedance.adsdk.ugeno.event.bus.EventReceiver findReceiver(java.lang.String a0) { return null; }
}
