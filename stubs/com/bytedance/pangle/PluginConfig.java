// Stand-in for com.bytedance.pangle.PluginConfig, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.pangle;

public class PluginConfig {
    public PluginConfig() {}
    public static com.bytedance.pangle.PluginConfig getInstance() { return null; }
    public com.bytedance.pangle.ZeusPluginDecodeCallback getDecodeCallback() { return null; }
    public java.util.Map<java.lang.String, org.json.JSONObject> getPluginInfos() { return null; }
}
