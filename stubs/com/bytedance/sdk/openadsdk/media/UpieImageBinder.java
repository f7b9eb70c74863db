// Stand-in for com.bytedance.sdk.openadsdk.media.UpieImageBinder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.media;

public class UpieImageBinder {
    public UpieImageBinder() {}
    public static java.lang.Object buildConfig(java.lang.Object a0) { return null; }
    public static java.lang.Object buildSource(java.lang.Object a0, org.json.JSONObject a1) { return null; }
}
