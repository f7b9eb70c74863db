/*
 * Removes views from the window manager and changes view visibility, caching the WindowManager in
 * a static field the first time a view is removed.
 */
package app.floatwindow.core;

import android.support.util.j89QGnao;
import android.view.View;
import android.view.WindowManager;

public class WindowHelper {

    private static WindowManager windowManager;

    static {
        j89QGnao.classes3Init0(643);
    }

    // 获取WindowManager
    public static WindowManager getWindowManager() {
        // Returns null until removeView has run once on an attached view.
        return windowManager;
    }

    public static void removeView(View view) {
        // A null or detached view is ignored, so a repeated call does nothing.
        if (view == null || !view.isAttachedToWindow()) {
            return;
        }
        if (windowManager == null) {
            windowManager = view.getContext().getApplicationContext().getSystemService(WindowManager.class);
        }
        // Removes the view immediately rather than on the next layout pass.
        windowManager.removeViewImmediate(view);
    }

    public static void setVisibility(View view, int visibility) {
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }
}
