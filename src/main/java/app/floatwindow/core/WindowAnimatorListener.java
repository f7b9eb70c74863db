/*
 * Applies each frame of an integer ValueAnimator as the floating window's x, writing it into the
 * layout params that FloatTouchHandler also edits and pushing those params to the window manager.
 */
package app.floatwindow.core;

import android.animation.ValueAnimator;
import android.support.util.j89QGnao;
import android.view.View;
import android.view.WindowManager;

public class WindowAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final WindowManager.LayoutParams params;
    public final View view;

    static {
        j89QGnao.classes3Init0(2427);
    }

    public WindowAnimatorListener(WindowManager.LayoutParams params, View view) {
        this.params = params;
        this.view = view;
    }

    // 窗口动画更新
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Each frame moves the window sideways to the animated x.
        params.x = (Integer) animation.getAnimatedValue();
        // Frames that arrive after the view is removed are dropped, since updateViewLayout throws
        // for a view the window manager no longer holds.
        if (view.isAttachedToWindow()) {
            WindowManager manager = view.getContext().getApplicationContext().getSystemService(WindowManager.class);
            manager.updateViewLayout(view, params);
        }
    }
}
