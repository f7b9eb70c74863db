// Stand-in for com.bytedance.sdk.component.adexpress.timeout.LoadCallback, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.adexpress.timeout;

public class LoadCallback {
    public LoadCallback() {}
    public java.lang.Object onError(int a0, java.lang.String a1) { return null; }
    public void onSuccess(com.bytedance.sdk.component.widget.SSWebView a0, com.bytedance.sdk.component.adexpress.timeout.RenderData a1) {}
}
