// Stand-in for com.bytedance.sdk.openadsdk.core.pitaya.engine.PitayaLoader, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.pitaya.engine;

public class PitayaLoader {
    public PitayaLoader() {}
    public static void preload() {}
}
