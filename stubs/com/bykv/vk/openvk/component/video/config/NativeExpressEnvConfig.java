// Stand-in for com.bykv.vk.openvk.component.video.config.NativeExpressEnvConfig, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bykv.vk.openvk.component.video.config;

public class NativeExpressEnvConfig {
    public NativeExpressEnvConfig() {}
    public static void update(org.json.JSONObject a0) {}
}
