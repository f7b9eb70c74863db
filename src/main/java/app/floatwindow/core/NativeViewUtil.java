package app.floatwindow.core;

import android.app.Activity;
import android.content.Context;
import android.support.util.j89QGnao;
import android.view.View;

/**
 * Stateless static helpers; the class holds no fields, and every call goes to native code.
 */
public class NativeViewUtil {
    static {
        j89QGnao.classes3Init0(2313);
    }

    public native static String formatTime(long milliseconds, String format);

    /**
     * bytes is a long, so sizes past 2 GB fit without overflow.
     */
    public native static String formatSize(long bytes);

    public native static String transformString(String input);

    public native static void showToast(Context context, String message);

    public native static void copyToClipboard(Context context, String text);

    public native static boolean isNetworkAvailable(Context context);

    public native static void setLocation(View view, int x, int y);

    public native static boolean isInside(View view, int x, int y);

    public native static void setFullScreen(Activity activity);

    public native static String trimText(String input);
}
