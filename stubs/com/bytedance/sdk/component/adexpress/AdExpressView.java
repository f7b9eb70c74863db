// Stand-in for com.bytedance.sdk.component.adexpress.AdExpressView, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.adexpress;

public class AdExpressView {
    public AdExpressView() {}
    public void onActivityDestroyed(android.app.Activity a0) {}
}
