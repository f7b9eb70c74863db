// Stand-in for com.bytedance.sdk.openadsdk.core.ugeno.TemplateManager, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.ugeno;

public class TemplateManager {
    public TemplateManager() {}
    public static com.bytedance.sdk.openadsdk.core.ugeno.TemplateManager getInstance() { return null; }
    public org.json.JSONObject getTemplate(java.lang.String a0, java.lang.String a1) { return null; }
}
