// Stand-in for com.bytedance.sdk.openadsdk.core.multipro.state.StateHolder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.multipro.state;

public class StateHolder {
    public StateHolder() {}
    public int interval;
    public java.lang.Object muted;
    public long timeout;
    public java.lang.Object visible;
    public java.lang.Object toJson() { return null; }
    public static class Provider {
        public Provider() {}
        public com.bytedance.sdk.openadsdk.core.multipro.state.StateHolder getState() { return null; }
        public boolean isReady() { return false; }
    }
}
