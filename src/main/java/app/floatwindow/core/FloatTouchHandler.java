package app.floatwindow.core;

import android.content.Context;
import android.support.util.j89QGnao;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import app.lib.ui.floatwindow.FloatWindow;

/**
 * Keeps state between the touch events of one gesture, so each floating window needs its own
 * instance.
 */
public class FloatTouchHandler {
    private int viewX = 0, viewY = 0;
    private int windowX = 0, windowY = 0;
    private int screenX = 0, screenY = 0;
    private int touchSlop;
    private float downRawX = 0f, downRawY = 0f;
    private FloatWindow panel;
    private int[] location = new int[2];
    private int viewWidth = 0, viewHeight = 0;
    private Context context;

    static {
        j89QGnao.classes3Init0(68);
    }

    public FloatTouchHandler(Context context, FloatWindow panel) {
        this.panel = panel;
        this.context = context;
        // Touch slop is read once, in pixels for this context's density, so a later density change
        // is not seen.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    // 触摸事件处理
    public native void handleTouch(View view, MotionEvent event, WindowManager windowManager, WindowManager.LayoutParams params);

    private native void updateWindowPosition(View view, WindowManager.LayoutParams params);
}
