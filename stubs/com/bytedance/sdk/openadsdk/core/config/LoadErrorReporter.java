// Stand-in for com.bytedance.sdk.openadsdk.core.config.LoadErrorReporter, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class LoadErrorReporter {
    public LoadErrorReporter() {}
    public static void report(com.bytedance.sdk.openadsdk.core.config.LoadErrorReporter a0) {}
    public void setCode(int a0) {}
    public void setExtra(org.json.JSONObject a0) {}
    public void setMessage(java.lang.String a0) {}
}
