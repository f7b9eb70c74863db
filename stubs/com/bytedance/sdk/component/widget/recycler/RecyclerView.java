// Stand-in for com.bytedance.sdk.component.widget.recycler.RecyclerView, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): a plain ViewGroup that keeps its layout manager, adapter, decorations and scroll listeners; it lays its children out stacked.
package com.bytedance.sdk.component.widget.recycler;

public class RecyclerView extends android.view.ViewGroup {
    private LayoutManager layoutManager;
    private java.lang.Object adapter;
    private final java.util.List<ItemDecoration> decorations = new java.util.ArrayList<>();
    private final java.util.List<java.lang.Object> scrollListeners = new java.util.ArrayList<>();
    public RecyclerView(android.content.Context a0) { super(a0); }
    public int getChildAdapterPosition(android.view.View a0) { return indexOfChild(a0); }
    public void setLayoutManager(LayoutManager a0) { this.layoutManager = a0; requestLayout(); }
    public void setAdapter(java.lang.Object a0) { this.adapter = a0; requestLayout(); }
    public void addItemDecoration(ItemDecoration a0) { decorations.add(a0); }
    public void addOnScrollListener(java.lang.Object a0) { scrollListeners.add(a0); }
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            android.view.View child = getChildAt(i);
            child.layout(0, 0, r - l, b - t);
        }
    }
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
