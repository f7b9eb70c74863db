/*
 * List container that hosts widgets in a RecyclerView. Its state is collected before layout.
 * addChild fills viewMap, keyed by the hash of each child's content description. setItems,
 * setAdapterHelper and setProperty store the items, the view factory and the layout manager.
 * onLayout then builds a WidgetAdapter from that state and the base class's listeners, and
 * attaches it together with item spacing and a scroll listener that forwards to the
 * RecyclerCallback from setListener. setViewHelper, updateItem and appendItems all work through
 * the adapter, so they depend on onLayout having run, and setViewHelper dereferences it without a
 * check.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.component.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.protect.strings.codec.TextDecoder;
import com.bytedance.adsdk.ugeno.container.BaseWidget;
import com.bytedance.adsdk.ugeno.container.ContainerView;
import com.bytedance.adsdk.ugeno.motion.NodeTreeBuilder2;
import com.bytedance.adsdk.ugeno.resource.DensityUtils;
import com.bytedance.sdk.component.widget.recycler.LinearLayoutManager;
import com.bytedance.sdk.component.widget.recycler.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class RecyclerComponent extends ContainerView<RecyclerView> {
    /**
     * Keys are content-description hash codes, so two descriptions with the same hash overwrite
     * one another's entry.
     */
    private Map<Integer, NodeTreeBuilder2.TreeNode> viewMap = new HashMap<>();
    /**
     * Stays null until setProperty sees its key with an accepted value, in which case
     * setLayoutManager receives null.
     */
    private RecyclerView.LayoutManager layoutManager;

    private RecyclerCallback listener;
    private List<BaseWidget> items;
    private WidgetAdapter adapter;
    private ItemViewFactory viewFactory;
    private WidgetAdapter.Decorator decorator;

    public RecyclerComponent(Context context) {
        super(context);
    }

    /**
     * These static accessors let the anonymous scroll listener read this component's fields;
     * getItems hands back the field itself.
     */
    public static List getItems(RecyclerComponent recyclerComponent) {
        return recyclerComponent.items;
    }

    public static RecyclerCallback getListener(RecyclerComponent recyclerComponent) {
        return recyclerComponent.listener;
    }

    @Override
    public void onLayout() {
        super.onLayout();

        // Each layout pass creates a fresh adapter, so a view helper given to an earlier adapter
        // through setViewHelper has to be set again.
        adapter = new WidgetAdapter(context);

        adapter.setClickListener(clickListener);
        adapter.setEventHandler(eventHandler);
        adapter.setTouchListener(touchInterceptor);
        adapter.setViewFactory(viewFactory);
        adapter.setDecorator(decorator);
        adapter.setViewMap(viewMap);
        // items is still null here if setItems was never called.
        adapter.submitItems(items);

        ((RecyclerView) view).setLayoutManager(layoutManager);

        ((RecyclerView) view).setAdapter(adapter);
        ((RecyclerView) view).addItemDecoration(new SpacingDecoration((int) DensityUtils.dpToPx(context, 10.0F)));
        ((RecyclerView) view).addOnScrollListener(new ScrollListener(new ScrollHelper()) {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (RecyclerComponent.getListener(RecyclerComponent.this) != null) {
                    RecyclerComponent.getListener(RecyclerComponent.this).onScrollStateChanged(recyclerView, newState);
                }
            }

            @Override
            public void onScrolled(int dx, int dy) {
                if (RecyclerComponent.getListener(RecyclerComponent.this) != null) {
                    RecyclerComponent.getListener(RecyclerComponent.this).onScrolled(dx, dy);
                }
            }

            @Override
            public void onBindItem(int position, View childView) {
                if (RecyclerComponent.getListener(RecyclerComponent.this) != null) {
                    // Drops positions outside the list: with 5 items, position 5 or -1 is ignored,
                    // as is any position while items is null.
                    if (position < 0 || RecyclerComponent.getItems(RecyclerComponent.this) == null
                            || position >= RecyclerComponent.getItems(RecyclerComponent.this).size()) {
                        return;
                    }
                    BaseWidget baseWidget = (BaseWidget) RecyclerComponent.getItems(RecyclerComponent.this).get(position);
                    RecyclerComponent.getListener(RecyclerComponent.this).onBindItem(position, childView, baseWidget);
                }
            }

            @Override
            public void onRefresh() {
                if (RecyclerComponent.getListener(RecyclerComponent.this) != null) {
                    RecyclerComponent.getListener(RecyclerComponent.this).onRefresh();
                }
            }
        });
    }



    /**
     * Throws if called before onLayout, since adapter is only assigned there.
     */
    public void setViewHelper(WidgetAdapter.ViewHelper viewHelper) {
         adapter.setViewHelper(viewHelper);
    }

    public void setAdapterHelper(ItemViewFactory adapter) {
        this.viewFactory = adapter;
    }

    @Override
    public RecyclerView createView() {
        return new RecyclerView(context);
    }


    /**
     * 设置滚动监听
     */
    public void setListener(RecyclerCallback listener) {
        this.listener = listener;
    }

    @Override
    public void setJsonData(JSONObject jsonData) {
        super.setJsonData(jsonData);

    }

    public void setItems(List<BaseWidget> items) {
        this.items = items;
    }


    /**
     * Does nothing before onLayout; data is handed to the adapter and also passed as the change
     * payload for index.
     */
    public void updateItem(int index, Object data) {
        if (adapter != null) {
            adapter.updateData(data);
            adapter.notifyItemChanged(index, data);
        }
    }

    public static class SpacingDecoration extends RecyclerView.ItemDecoration implements WidgetAdapter.ItemCallback {

        private int spacing;

        public SpacingDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            // Left, right and bottom get the spacing on every item and top only on adapter
            // position 0, so with 10 dp each gap between consecutive items is 10 dp rather than 20
            // dp.
            outRect.left = spacing;
            outRect.right = spacing;
            outRect.bottom = spacing;

            // Add top margin only to the first item
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = spacing;
            }
        }

        /**
         * The ItemCallback methods do nothing and getContentView supplies no view.
         */
        @Override
        public void onShow() {
        }

        @Override
        public void onHide() {
        }

        @Override
        public View getContentView() {
            return null;
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void appendItems(List<BaseWidget> newItems) {
        // Ignored before layout, or when there is nothing to add.
        if (adapter == null || newItems == null || newItems.isEmpty()) {
            return;
        }
        if (items == null) {
            items = new ArrayList<>();
        }
        // startPos is taken before addAll: with 3 existing and 2 new items it is 3, and the second
        // argument is the new total of 5, not the count added.
        int startPos = items.size();
        items.addAll(newItems);
        // Only the new items are submitted, while items holds the full list.
        adapter.submitItems(newItems);
        adapter.notifyItemsAdded(startPos, items.size());
    }

    @Override
    public void addChild(BaseWidget child) {
        if (child == null) {
            return;
        }
        // A child without a content description is still kept as a child but gets no viewMap
        // entry.
        children.add(child);
        if (child.getContentDescription() != null) {
            viewMap.put(child.getContentDescription().hashCode(), child.getActionTarget());
        }
    }

    @Override
    public void addChild(BaseWidget child, ViewGroup.LayoutParams params) {

        // Unlike the other overload this one skips the null checks and ignores params, so child
        // and its content description must be non-null.
        children.add(child);
        viewMap.put(child.getContentDescription().hashCode(), child.getActionTarget());
    }

    @Override
    public ViewParams newParams() {
        // This container neither creates nor applies layout params.
        return null;
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {

    }

    @Override
    public void setProperty(String key, String value) {
        super.setProperty(key, value);
        // Only this key with a value other than the excluded one creates a LinearLayoutManager;
        // any other value leaves the earlier manager. It must be set before onLayout to be used,
        // and key must be non-null.
        if (key.equals(TextDecoder.decode(new byte[] {}, 208))
                && !TextUtils.equals(TextDecoder.decode(new byte[] {}, 184),value)) {
            layoutManager = new LinearLayoutManager(context);
        }
    }

    /**
     * onBindItem receives the widget stored at the same position in items, and is called only
     * while that position is in range.
     */
    public interface RecyclerCallback {
        void onScrollStateChanged(RecyclerView recyclerView, int newState);

        void onScrolled(int dx, int dy);

        void onBindItem(int position, View itemView, BaseWidget baseWidget);

        void onRefresh();
    }


  
}
