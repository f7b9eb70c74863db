// Stand-in for com.bytedance.sdk.component.widget.recycler.RecyclerView, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.widget.recycler;

public class RecyclerView {
    public RecyclerView() {}
    public RecyclerView(android.content.Context a0) {}
    public int getChildAdapterPosition(android.view.View a0) { return 0; }
    public static class ItemDecoration {
        public ItemDecoration() {}
        public android.view.View getContentView() { return null; }
        public void getItemOffsets(android.graphics.Rect a0, android.view.View a1, com.bytedance.sdk.component.widget.recycler.RecyclerView a2, com.bytedance.sdk.component.widget.recycler.RecyclerView.State a3) {}
        public void onHide() {}
        public void onShow() {}
    }
    public static class LayoutManager {
        public LayoutManager() {}
    }
    public static class State {
        public State() {}
    }
}
