/*
 * Reads screen and view geometry from resources, theme and configuration: screen size and density,
 * system bar and action bar heights, orientation, and the screen position of a view's bottom edge.
 * System bar heights come from the platform's own dimension resources, looked up by name, so a
 * platform without that resource yields 0.
 */
package app.floatwindow.core;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.support.util.j89QGnao;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

public class ScreenInfo {
    static {
        j89QGnao.classes3Init0(72);
    }

    public static boolean isTablet(Context context) {
        // Both the large and extra-large size classes count, since the test is at least LARGE.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static Point getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Values are pixels from the resources' display metrics; width and height swap when the
        // orientation changes.
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    public static int getScreenWidth(Context context) {
        return getScreenSize(context).x;
    }

    public static int getScreenHeight(Context context) {
        return getScreenSize(context).y;
    }

    public static int getDensityDpi(Context context) {
        return context.getResources().getDisplayMetrics().densityDpi;
    }

    public static int getStatusBarHeight(Context context) {
        return dimension(context, "status_bar_height");
    }

    private static boolean hasNavigationBar(Context context) {
        // Inferred from the device: having no permanent menu key is taken to mean there is an
        // on-screen navigation bar.
        return !ViewConfiguration.get(context).hasPermanentMenuKey();
    }

    public static int getNavigationBarHeight(Context context) {
        return hasNavigationBar(context) ? dimension(context, "navigation_bar_height") : 0;
    }

    public static int getActionBarHeight(Context context) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            // Converts the theme's dimension to pixels for this display; a theme without the
            // attribute gives 0.
            return TypedValue.complexToDimensionPixelSize(value.data, context.getResources().getDisplayMetrics());
        }
        return 0;
    }

    public static int getViewBottom(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Screen y of the view's bottom edge, found by adding the view's height to its top
        // position on screen.
        return location[1] + view.getHeight();
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isPortrait(Context context) {
        // This and isLandscape both return false when the orientation is undefined, so they are
        // not exact opposites.
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    private static boolean isRtl(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /** A dimension of the system's own resources, in pixels; 0 where the system has none. */
    private static int dimension(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "dimen", "android");
        // getIdentifier returns 0 for an unknown name, and that case maps to 0 pixels instead of a
        // lookup that would throw.
        return id == 0 ? 0 : context.getResources().getDimensionPixelSize(id);
    }
}
