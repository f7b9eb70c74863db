// Stand-in for com.bytedance.sdk.component.widget.recycler.LinearLayoutManager, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.widget.recycler;

public class LinearLayoutManager extends com.bytedance.sdk.component.widget.recycler.RecyclerView.LayoutManager {
    public LinearLayoutManager() {}
    public LinearLayoutManager(android.content.Context a0) {}
}
