// Stand-in for com.bytedance.sdk.openadsdk.core.ugeno.express.ExpressRenderer, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.express;

public class ExpressRenderer {
    public ExpressRenderer() {}
    public ExpressRenderer(android.content.Context a0, java.lang.Object a1, int a2) {}
    public void destroy() {}
    public java.lang.Object getRenderResult() { return null; }
    public void render(org.json.JSONObject a0, java.lang.Object a1) {}
}
