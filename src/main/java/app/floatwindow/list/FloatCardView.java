/*
 * A card that stacks a title row above a FloatListPanel in a vertical layout. Every constructor
 * builds the same content. The title's click listener opens or shuts the panel, and layout
 * refreshes and configuration changes are passed down to the panel's own state update.
 */
package app.floatwindow.list;

import android.content.Context;
import android.content.res.Configuration;
import android.support.util.j89QGnao;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FloatCardView extends FrameLayout implements FloatLayoutCallback {
    private TextView titleView;
    private View bodyView;
    private FloatListPanel panel;

    static {
        j89QGnao.classes3Init0(548);
    }

    /**
     * Static access for FloatCardClickListener, which holds the card but needs the panel.
     */
    public static FloatListPanel getPanel(FloatCardView floatCardView) {
        return floatCardView.panel;
    }

    public FloatCardView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public FloatCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FloatCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /** A title bar over the list panel; a click on the title folds the panel away or back. */
    private void initView(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        // The title shows the app's label, read through the package manager.
        title.setText(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        // Padding values are in pixels, not density-independent units.
        title.setPadding(24, 12, 24, 12);
        // The listener keeps a reference to this card and reaches the panel through getPanel.
        title.setOnClickListener(new FloatCardClickListener(this));
        titleView = title;
        panel = new FloatListPanel(context);
        bodyView = panel;
        layout.addView(title);
        layout.addView(panel);
        addView(layout);
    }

    @Override
    public void onLayout() {
        // The refresh belongs to the panel; the card has no shown state of its own to update.
        panel.onLayout();
    }

    // 配置变化的方法
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-reads the panel's count and visibility after a rotation or other configuration
        // change.
        onLayout();
    }

    // 分离窗口时的方法
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    // 返回 FloatListPanel 对象的方法
    public FloatListPanel getFloatAdLayout() {
        // Returns the same panel object that getPanel returns.
        return panel;
    }
}
