package app.floatwindow.core;

import android.support.util.j89QGnao;
import android.view.View;
import android.view.WindowManager;

public class WindowHelper {

    private static WindowManager windowManager;

    static {
        // Runs once when the class loads, before any native method below can be called.
        j89QGnao.classes3Init0(643);
    }

    // 获取WindowManager
    public static WindowManager getWindowManager() {
        return windowManager;
    }

    public native static void removeView(View view);

    public native static void setVisibility(View view, int visibility);
}
