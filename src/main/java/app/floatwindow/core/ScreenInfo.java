package app.floatwindow.core;

import android.content.Context;
import android.graphics.Point;
import android.support.util.j89QGnao;
import android.view.View;

/**
 * No Java field caches any metric, so each call asks native code again with the Context it is
 * given.
 */
public class ScreenInfo {
    static {
        j89QGnao.classes3Init0(72);
    }

    public native static boolean isTablet(Context context);

    public native static Point getScreenSize(Context context);

    public native static int getScreenWidth(Context context);

    public native static int getScreenHeight(Context context);

    public native static int getDensityDpi(Context context);

    public native static int getStatusBarHeight(Context context);

    /**
     * No Java code in this class calls this private method.
     */
    private native static boolean hasNavigationBar(Context context);

    public native static int getNavigationBarHeight(Context context);

    public native static int getActionBarHeight(Context context);

    public native static int getViewBottom(View view);

    public native static boolean isLandscape(Context context);

    public native static boolean isPortrait(Context context);

    /**
     * No Java code in this class calls this private method.
     */
    private native static boolean isRtl(Context context);
}
