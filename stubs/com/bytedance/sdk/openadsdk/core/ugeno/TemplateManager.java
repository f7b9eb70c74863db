// Stand-in for com.bytedance.sdk.openadsdk.core.ugeno.TemplateManager, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.ugeno;

public class TemplateManager {
    public TemplateManager() {}
    public static org.json.JSONObject getInstance() { return null; }
}
