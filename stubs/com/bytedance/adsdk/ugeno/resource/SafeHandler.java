// Stand-in for com.bytedance.adsdk.ugeno.resource.SafeHandler, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.ugeno.resource;

public class SafeHandler extends android.os.Handler {
    public SafeHandler() {}
    public SafeHandler(android.os.Looper a0, java.lang.Object a1) {}
    public interface MessageCallback {
        public default void handleMessage(android.os.Message a0) {}
        public default void setEventHandler(com.bytedance.adsdk.ugeno.motion.EventHandler a0) {}
    }
}
