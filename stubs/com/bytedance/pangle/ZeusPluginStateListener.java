// Stand-in for com.bytedance.pangle.ZeusPluginStateListener, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.pangle;

public class ZeusPluginStateListener {
    public ZeusPluginStateListener() {}
    public static void postStateChange(java.lang.String a0, int a1) {}
}
