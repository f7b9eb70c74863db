/*
 * Static helpers for the floating window: time and byte-size formatting, quote straightening,
 * toast and clipboard output, a network check, and view placement and hit tests. Each method works
 * on its arguments alone and keeps no state between calls.
 */
package app.floatwindow.core;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.util.j89QGnao;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class NativeViewUtil {
    static {
        j89QGnao.classes3Init0(2313);
    }

    public static String formatTime(long milliseconds, String format) {
        // Building a new formatter on each call keeps SimpleDateFormat, which is not thread-safe,
        // from being shared; a bad pattern throws IllegalArgumentException.
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(milliseconds));
    }

    public static String formatSize(long bytes) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double size = bytes;
        int unit = 0;
        // Divides by 1024 until the value is under 1024 or the unit reaches TB: 1536 gives 1.50KB,
        // 500 stays 500B, and sizes past the TB range still read in TB, such as 1024.00TB.
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        // Plain byte counts print whole with no decimals; a negative count skips the loop and
        // prints as, for example, -5B.
        return unit == 0 ? bytes + units[0] : String.format(Locale.US, "%.2f%s", size, units[unit]);
    }

    /** The text with its curly quotes made straight, as list items keep them. */
    public static String transformString(String input) {
        return input == null ? null
                : input.replace('\u201c', '"').replace('\u201d', '"').replace('\u2018', '\'').replace('\u2019', '\'');
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = context.getSystemService(ClipboardManager.class);
        // The clip's label is the app's package name.
        clipboard.setPrimaryClip(ClipData.newPlainText(context.getPackageName(), text));
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        // A missing manager and a missing active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void setLocation(View view, int x, int y) {
        view.setX(x);
        view.setY(y);
    }

    /** Whether the screen point (x, y) falls on the view. */
    public static boolean isInside(View view, int x, int y) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Bounds are half-open: a view at x 100 that is 50 wide covers 100 through 149.
        return x >= location[0] && x < location[0] + view.getWidth()
                && y >= location[1] && y < location[1] + view.getHeight();
    }

    public static void setFullScreen(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static String trimText(String input) {
        // Null becomes an empty string, so the result is never null.
        return input == null ? "" : input.trim();
    }
}
