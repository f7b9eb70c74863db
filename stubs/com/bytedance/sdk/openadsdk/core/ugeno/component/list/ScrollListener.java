// Stand-in for com.bytedance.sdk.openadsdk.core.ugeno.component.list.ScrollListener, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.component.list;

public class ScrollListener {
    public ScrollListener() {}
    public ScrollListener(com.bytedance.sdk.openadsdk.core.ugeno.component.list.ScrollHelper a0) {}
    public void onBindItem(int a0, android.view.View a1) {}
    public void onRefresh() {}
    public void onScrollStateChanged(com.bytedance.sdk.component.widget.recycler.RecyclerView a0, int a1) {}
    public void onScrolled(int a0, int a1) {}
}
