package app.floatwindow.list;

import android.content.Context;
import android.content.res.Configuration;
import android.support.util.j89QGnao;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemAdapter;
import app.model.ItemInfo;

/**
 * Floating list panel that serves as data source, control-view provider and touch listener at
 * once. The Java side only keeps state fields; the methods run in native code.
 */
public class FloatListPanel extends FrameLayout implements FloatDataSource<ItemInfo>, FloatListView, View.OnTouchListener {

    private ItemAdapter dataSource;
    private RecyclerView recyclerView;
    private ImageView iconView;
    private TextView titleView;
    private TextView subtitleView;
    private TextView headerView;
    private TextView countView;
    private TextView hintView;
    private TextView scrollLabel;

    /**
     * Defaults are header and footer shown, collapsed, not scrolling and not auto-scrolling.
     */
    private boolean showHeader = true;
    private boolean showFooter = true;
    private boolean expanded = false;
    private boolean scrolling = false;
    private boolean autoScrolling = false;

    /**
     * Starts at the first page, index 0.
     */
    private int pageIndex = 0;
    private View scrollTarget;
    private TextView closeButton;
    private TextView copyButton;
    private TextView clearButton;

    static {
        // Runs once when the class loads, before any native method below can be called.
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
     * The public static accessors take the panel as an argument so that helper classes can read
     * and write private state. The panel passed in must not be null.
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
     * Each setter returns the value it just stored, so a caller can assign and test in one
     * expression.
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

    /**
     * Called from every constructor after super(), so the FrameLayout is fully built first.
     */
    private native void initView(Context context);

    private native void inflateLayout(Context context);

    private native void bindView(View layout);

    private native void initHeader(Context context);

    @Override
    public native void onLayout();

    private native void updateState();

    @Override
    public native void onConfigurationChanged(Configuration newConfig);

    @Override
    public native void onDetachedFromWindow();

    /**
     * Per View.OnTouchListener, returning true consumes the event and it goes no further.
     */
    @Override
    public native boolean onTouch(View v, MotionEvent event);

    @Override
    public native void addItemData(ItemInfo newItem);

    @Override
    public native int getDataSize();

    /**
     * The name is fixed by FloatDataSource; renaming it here would break the override.
     */
    @Override
    public native RecyclerView getRecycleView();

    @Override
    public native View getClearView();

    @Override
    public native View getCopyAllView();

    @Override
    public native View getAutoScrollView();
    
    @Override
    public native View getToTopView();

    @Override
    public native View getCloseView();

}
