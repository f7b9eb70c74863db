package app.lib.ui.floatwindow;

import android.content.Context;
import android.graphics.PixelFormat;
import android.provider.Settings;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import app.floatwindow.core.FloatTouchHandler;
import app.floatwindow.core.ScreenInfo;
import app.floatwindow.core.WindowHelper;
import app.floatwindow.list.FloatCardView;
import app.floatwindow.list.FloatListPanel;
import app.model.ItemInfo;

/**
 * The floating list window: a {@link FloatCardView} shown above other apps through the
 * WindowManager, dragged by touch. Showing it needs the overlay permission.
 */
public class FloatWindow {

    private final Context context;
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params;
    private final FloatCardView card;
    private final FloatTouchHandler touchHandler;

    public FloatWindow(Context context) {
        this.context = context.getApplicationContext();
        windowManager = this.context.getSystemService(WindowManager.class);
        card = new FloatCardView(this.context);
        touchHandler = new FloatTouchHandler(this.context, this);
        params = new WindowManager.LayoutParams(
                ScreenInfo.getScreenWidth(this.context) * 4 / 5,
                ScreenInfo.getScreenHeight(this.context) / 2,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        params.y = ScreenInfo.getStatusBarHeight(this.context);
        card.setOnTouchListener((view, event) -> {
            touchHandler.handleTouch(view, event, windowManager, params);
            return true;
        });
    }

    /** Shows the window; false when the app may not draw over other apps. */
    public boolean show() {
        if (!Settings.canDrawOverlays(context)) {
            return false;
        }
        if (!card.isAttachedToWindow()) {
            windowManager.addView(card, params);
        }
        return true;
    }

    public void dismiss() {
        WindowHelper.removeView(card);
    }

    public boolean isShowing() {
        return card.isAttachedToWindow();
    }

    public void addItem(ItemInfo item) {
        card.getFloatAdLayout().addItemData(item);
    }

    public FloatListPanel getPanel() {
        return card.getFloatAdLayout();
    }

    public ViewGroup getView() {
        return card;
    }
}
