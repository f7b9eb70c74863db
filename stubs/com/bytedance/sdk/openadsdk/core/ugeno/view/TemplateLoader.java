// Stand-in for com.bytedance.sdk.openadsdk.core.ugeno.view.TemplateLoader, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.view;

public class TemplateLoader {
    public TemplateLoader() {}
    public static java.lang.Object load(com.bytedance.sdk.openadsdk.core.ugeno.template.TemplateConfig2 a0, java.lang.Object a1) { return null; }
    public interface Callback {
        public default void onResult(org.json.JSONObject a0) {}
    }
}
