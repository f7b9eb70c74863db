// Stand-in for com.bytedance.sdk.openadsdk.core.fetch.TemplateFetcher, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.fetch;

public class TemplateFetcher {
    public TemplateFetcher() {}
    public static java.lang.Object fetch(com.bytedance.sdk.openadsdk.core.ugeno.template.TemplateConfig2 a0, java.lang.Object a1) { return null; }
    public interface FetchCallback {
        public default void onFailure() {}
        public default void onSuccess(org.json.JSONObject a0) {}
    }
}
