// Stand-in for com.bytedance.pangle.PluginConfig, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.pangle;

public class PluginConfig {
    public PluginConfig() {}
    public static com.bytedance.pangle.ZeusPluginDecodeCallback getInstance() { return null; }
}
