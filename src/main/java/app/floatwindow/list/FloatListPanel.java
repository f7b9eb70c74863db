/*
 * A floating list panel made of a header (icon, label, title, subtitle and count), a row of
 * controls, a hint for an empty list, and a RecyclerView of items. Its state flags (expanded,
 * scrolling, auto-scroll and page index) are private fields that the package's listener and task
 * classes reach through static accessors. Adding an item updates the adapter, the count and the
 * hint, and may scroll to the new item. Scroll listeners keep the scrolling flag current and show
 * or hide the back-to-top control, and whole-data-set changes come back through PanelDataObserver
 * into updateState.
 */
package app.floatwindow.list;

import android.content.Context;
import android.content.res.Configuration;
import android.support.util.j89QGnao;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemAdapter;
import app.floatwindow.core.NativeViewUtil;
import app.floatwindow.core.WindowHelper;
import app.model.ItemInfo;

public class FloatListPanel extends FrameLayout implements FloatDataSource<ItemInfo>, FloatListView, View.OnTouchListener {

    /**
     * Adapter that holds the items; the panel's count and empty-list hint are derived from it.
     */
    private ItemAdapter dataSource;
    private RecyclerView recyclerView;
    private ImageView iconView;
    private TextView titleView;
    private TextView subtitleView;
    private TextView headerView;
    private TextView countView;
    private TextView hintView;
    /**
     * The auto-scroll control; its color and selected state show whether auto-scroll is on.
     */
    private TextView scrollLabel;

    /**
     * showHeader is read once, in initHeader, to decide whether the header label is shown;
     * showFooter is read on every updateState to decide whether the subtitle is shown.
     */
    private boolean showHeader = true;
    private boolean showFooter = true;
    /**
     * Flipped by the card's title click; while it is true, the card keeps the panel hidden.
     */
    private boolean expanded = false;
    /**
     * True while the list is being dragged or is settling; it holds off auto-scroll so that new
     * items don't pull the list away from the user.
     */
    private boolean scrolling = false;
    /**
     * When this is on, each new item is scrolled into view.
     */
    private boolean autoScrolling = false;

    private int pageIndex = 0;
    /**
     * The back-to-top control, hidden while the list is at its top and shown when scrolling stops
     * somewhere below it.
     */
    private View scrollTarget;
    private TextView closeButton;
    private TextView copyButton;
    private TextView clearButton;

    static {
        j89QGnao.classes3Init0(489);
    }

    public FloatListPanel(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public FloatListPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FloatListPanel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * These static accessors let the package's listener and task classes read and set state held
     * in private fields.
     */
    public static int getPageIndex(FloatListPanel panel) {
        return panel.pageIndex;
    }

    public static ItemAdapter getDataSource(FloatListPanel panel) {
        return panel.dataSource;
    }

    public static boolean isExpanded(FloatListPanel panel) {
        return panel.expanded;
    }

    public static View getScrollTarget(FloatListPanel panel) {
        return panel.scrollTarget;
    }

    public static TextView getCountView(FloatListPanel panel) {
        return panel.countView;
    }

    public static boolean isScrolling(FloatListPanel panel) {
        return panel.scrolling;
    }

    public static TextView getScrollLabel(FloatListPanel panel) {
        return panel.scrollLabel;
    }

    public static boolean isShowFooter(FloatListPanel panel) {
        return panel.showFooter;
    }

    public static boolean isAutoScrolling(FloatListPanel panel) {
        return panel.autoScrolling;
    }

    /**
     * The setters return the value they stored, so callers can use the call inline.
     */
    public static boolean setAutoScrolling(FloatListPanel panel, boolean autoScrolling) {
        panel.autoScrolling = autoScrolling;
        return autoScrolling;
    }

    public static boolean setScrolling(FloatListPanel panel, boolean scrolling) {
        panel.scrolling = scrolling;
        return scrolling;
    }

    public static TextView getHintView(FloatListPanel panel) {
        return panel.hintView;
    }

    public static boolean setExpanded(FloatListPanel panel, boolean expanded) {
        panel.expanded = expanded;
        return expanded;
    }

    public static RecyclerView getRecyclerView(FloatListPanel panel) {
        return panel.recyclerView;
    }

    public static int setPageIndex(FloatListPanel panel, int pageIndex) {
        panel.pageIndex = pageIndex;
        return pageIndex;
    }

    public static TextView getHeaderView(FloatListPanel panel) {
        return panel.headerView;
    }

    public static TextView getSubtitleView(FloatListPanel panel) {
        return panel.subtitleView;
    }

    private void initView(Context context) {
        // The order matters: the adapter must exist before the views are built, because
        // inflateLayout attaches it and registers its observer, and updateState needs both the
        // views and the adapter.
        dataSource = new ItemAdapter();
        inflateLayout(context);
        initHeader(context);
        updateState();
    }

    /** Builds the panel: a header, a row of controls, a hint for the empty list, and the list. */
    private void inflateLayout(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(0xF0FFFFFF);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        iconView = new ImageView(context);
        headerView = new TextView(context);
        titleView = new TextView(context);
        subtitleView = new TextView(context);
        countView = new TextView(context);
        header.addView(iconView);
        header.addView(headerView);
        header.addView(titleView);
        header.addView(subtitleView);
        header.addView(countView);
        layout.addView(header);

        LinearLayout controls = new LinearLayout(context);
        controls.setOrientation(LinearLayout.HORIZONTAL);
        copyButton = control(context, "复制全部");
        clearButton = control(context, "清空");
        scrollLabel = control(context, "自动滚动");
        TextView toTop = control(context, "回到顶部");
        scrollTarget = toTop;
        closeButton = control(context, "关闭");
        controls.addView(copyButton);
        controls.addView(clearButton);
        controls.addView(scrollLabel);
        controls.addView(toTop);
        controls.addView(closeButton);
        layout.addView(controls);

        hintView = new TextView(context);
        hintView.setText("暂无数据");
        hintView.setGravity(Gravity.CENTER);
        layout.addView(hintView);

        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(dataSource);
        // Matching the parent's height lets the list take the space left by the header, the
        // controls and the hint.
        layout.addView(recyclerView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(layout);
        // Listeners are bound only after every control exists.
        bindView(layout);
    }

    /** A control of the row: the row's shown controls share its width equally. */
    private static TextView control(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        // For example, while back-to-top is hidden, the four remaining controls each take a
        // quarter of the row.
        view.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        view.setGravity(Gravity.CENTER);
        view.setPadding(4, 8, 4, 8);
        view.setTextColor(0xFF1E6FD9);
        return view;
    }

    private void bindView(View layout) {
        // PanelDataObserver handles only whole-data-set changes, so addItemData updates the
        // display itself after a single insert.
        dataSource.registerAdapterDataObserver(new PanelDataObserver(this));
        recyclerView.addOnScrollListener(new PanelRecyclerScrollListener(this));
        layout.setOnTouchListener(this);
        copyButton.setOnClickListener(v -> {
            StringBuilder text = new StringBuilder();
            for (ItemInfo item : dataSource.getItems()) {
                // Each item's string form goes on its own line; an empty list copies an empty
                // string.
                text.append(item).append('\n');
            }
            NativeViewUtil.copyToClipboard(getContext(), text.toString());
        });
        // Leaves the clearing to the adapter's refresh.
        clearButton.setOnClickListener(v -> dataSource.refresh());
        scrollLabel.setOnClickListener(v -> {
            setAutoScrolling(this, !autoScrolling);
            // Recolors the control at once to show the new mode.
            updateState();
        });
        scrollTarget.setOnClickListener(v -> {
            recyclerView.scrollToPosition(0);
            // The hide is posted, so it runs after this click has been handled.
            post(new PanelHideTask(this));
        });
        // Removes the whole window tree the panel sits in; a second click finds the tree detached
        // and does nothing.
        closeButton.setOnClickListener(v -> WindowHelper.removeView(getRootView()));
    }

    private void initHeader(Context context) {
        iconView.setImageDrawable(context.getApplicationInfo().loadIcon(context.getPackageManager()));
        headerView.setText(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        headerView.setVisibility(showHeader ? VISIBLE : GONE);
        // Starts hidden, because a new list is at its top.
        scrollTarget.setVisibility(GONE);
    }

    @Override
    public void onLayout() {
        updateState();
    }

    /** Shows the count, the hint while the list is empty, and whether new items scroll into view. */
    private void updateState() {
        int size = dataSource.getItemCount();
        countView.setText(String.valueOf(size));
        // The hint and the list are never shown together: an empty list shows only the hint.
        hintView.setVisibility(size == 0 ? VISIBLE : GONE);
        recyclerView.setVisibility(size == 0 ? GONE : VISIBLE);
        scrollLabel.setSelected(autoScrolling);
        scrollLabel.setTextColor(autoScrolling ? 0xFFE53935 : 0xFF1E6FD9);
        subtitleView.setVisibility(showFooter ? VISIBLE : GONE);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateState();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears the flag, so that a gesture cut short by detaching cannot leave auto-scroll held
        // off.
        setScrolling(this, false);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Touches on the panel itself are left to the window, which drags it.
        return false;
    }

    @Override
    public void addItemData(ItemInfo newItem) {
        dataSource.addItem(newItem);
        // Index of the item just added: after adding to three items, the count is 4 and last is 3.
        int last = dataSource.getItemCount() - 1;
        dataSource.notifyItemInserted(last);
        updateState();
        // Scrolls only when auto-scroll is on and the user is not scrolling, so it never fights a
        // drag or fling.
        if (autoScrolling && !scrolling) {
            recyclerView.scrollToPosition(last);
        }
    }

    @Override
    public int getDataSize() {
        return dataSource.getItemCount();
    }

    @Override
    public RecyclerView getRecycleView() {
        return recyclerView;
    }

    /**
     * These getters hand out the control views; setting a click listener on one of them replaces
     * the listener that bindView set.
     */
    @Override
    public View getClearView() {
        return clearButton;
    }

    @Override
    public View getCopyAllView() {
        return copyButton;
    }

    @Override
    public View getAutoScrollView() {
        return scrollLabel;
    }
    
    @Override
    public View getToTopView() {
        return scrollTarget;
    }

    @Override
    public View getCloseView() {
        return closeButton;
    }

}
