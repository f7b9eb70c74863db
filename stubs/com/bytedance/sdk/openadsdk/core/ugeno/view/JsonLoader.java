// Stand-in for com.bytedance.sdk.openadsdk.core.ugeno.view.JsonLoader, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.view;

public class JsonLoader {
    public JsonLoader() {}
    public static java.lang.Object load(com.bytedance.sdk.openadsdk.core.ugeno.template.TemplateConfig2 a0, java.lang.Object a1) { return null; }
    public interface JsonCallback {
        public default void onLoaded(org.json.JSONObject a0) {}
    }
}
