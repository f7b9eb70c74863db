// Stand-in for com.bytedance.adsdk.ugeno.callback.WidgetCallback, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.ugeno.callback;

public class WidgetCallback {
    public WidgetCallback() {}
    public static class Listener {
        public Listener() {}
    }
}
