// Stand-in for com.bytedance.sdk.openadsdk.core.ugeno.view.LoadCallback, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.view;

public class LoadCallback {
    public LoadCallback() {}
    public org.json.JSONObject getExtraJson() { return null; }
    public long getUpdateTime() { return 0; }
    public void onLoadFailed() {}
    public void onLoadFailed(int a0, java.lang.String a1) {}
    public void onLoadSuccess(java.lang.Object a0) {}
}
