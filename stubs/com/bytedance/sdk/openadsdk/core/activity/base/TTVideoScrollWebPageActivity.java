// Stand-in for com.bytedance.sdk.openadsdk.core.activity.base.TTVideoScrollWebPageActivity, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.activity.base;

public class TTVideoScrollWebPageActivity {
    public TTVideoScrollWebPageActivity() {}
}
