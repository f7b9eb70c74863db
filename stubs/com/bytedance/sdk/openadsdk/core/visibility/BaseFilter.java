// Stand-in for com.bytedance.sdk.openadsdk.core.visibility.BaseFilter, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.visibility;

public class BaseFilter {
    public BaseFilter() {}
    public com.bytedance.sdk.openadsdk.core.config.AdInfo adData;
    public android.content.Context context;
    public com.bytedance.sdk.openadsdk.core.config.AdEventParams eventParams;
    public android.view.View targetView;
    public int filter(java.util.Map<java.lang.String, java.lang.Object> a0, com.bytedance.sdk.openadsdk.core.visibility.AdContext a1) { return 0; }
}
