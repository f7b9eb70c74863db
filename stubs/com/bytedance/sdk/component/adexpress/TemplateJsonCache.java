// Stand-in for com.bytedance.sdk.component.adexpress.TemplateJsonCache, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.adexpress;

public class TemplateJsonCache {
    public TemplateJsonCache() {}
    public static org.json.JSONObject getJson(java.lang.String a0) { return null; }
}
