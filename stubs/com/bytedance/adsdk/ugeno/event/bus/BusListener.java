// Stand-in for com.bytedance.adsdk.ugeno.event.bus.BusListener, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.ugeno.event.bus;

public class BusListener {
    public BusListener() {}
}
