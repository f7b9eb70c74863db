// Stand-in for com.bytedance.sdk.openadsdk.core.render.endcard.EndCardBase, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.render.endcard;

public class EndCardBase {
    public EndCardBase() {}
    public int adInfo;
    public android.view.View contentView;
    public android.content.Context context;
    public com.bytedance.sdk.openadsdk.core.live.ad.LiveAdCallback model;
    public java.lang.String renderParams;
    public void initCard() {}
    public int loadData(java.util.Map<java.lang.String, java.lang.Object> a0, com.bytedance.sdk.openadsdk.core.visibility.AdContext a1) { return 0; }
    public void onLoadComplete() {}
}
