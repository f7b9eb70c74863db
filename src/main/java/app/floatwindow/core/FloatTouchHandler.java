/*
 * Moves a floating window by touch and, on release, animates it to the left or right screen edge.
 * handleTouch records the finger position and the window's start position on down, shifts the
 * layout params on move, and hands off to updateWindowPosition on up or cancel.
 * updateWindowPosition clamps y and starts a ValueAnimator whose WindowAnimatorListener writes
 * each x into the same params object. Later moves read the down state from fields, so the events
 * must arrive in gesture order.
 */
package app.floatwindow.core;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.util.j89QGnao;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import app.lib.ui.floatwindow.FloatWindow;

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
        // Movement below this system distance counts as a tap, not a drag.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    // 触摸事件处理
    /** Drags the window with the finger; on release it slides to the nearer screen edge. */
    public void handleTouch(View view, MotionEvent event, WindowManager windowManager, WindowManager.LayoutParams params) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                windowX = params.x;
                windowY = params.y;
                view.getLocationOnScreen(location);
                viewWidth = view.getWidth();
                viewHeight = view.getHeight();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // Once past the slop, the window follows the full offset from the down point:
                // window x 100, finger down at 500 and now at 530, with slop 16, gives params.x
                // 130.
                if (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                    params.x = windowX + (int) dx;
                    params.y = windowY + (int) dy;
                    windowManager.updateViewLayout(view, params);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                updateWindowPosition(view, params);
                break;
            default:
                break;
        }
    }

    private void updateWindowPosition(View view, WindowManager.LayoutParams params) {
        screenX = ScreenInfo.getScreenWidth(context);
        screenY = ScreenInfo.getScreenHeight(context);
        viewX = params.x;
        // Keeps the window on screen vertically, using the view height recorded on down: with
        // screen height 1920 and view height 300, y 1800 becomes 1620 and y -50 becomes 0. The
        // clamped y reaches the window when the animator's first frame updates the layout.
        viewY = Math.max(0, Math.min(params.y, screenY - viewHeight));
        params.y = viewY;
        // Snaps by the view's center: on a 1080-wide screen with a 200-wide view, x 300 (center
        // 400) goes to 0 and x 500 (center 600) goes to 880.
        int target = viewX + viewWidth / 2 < screenX / 2 ? 0 : screenX - viewWidth;
        ValueAnimator animator = ValueAnimator.ofInt(viewX, target);
        animator.addUpdateListener(new WindowAnimatorListener(params, view));
        animator.start();
    }
}
