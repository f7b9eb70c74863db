// Stand-in for androidx.media2.exoplayer.external.util.Log (androidx.media2 is not served here): writes to android.util.Log.
package androidx.media2.exoplayer.external.util;

public final class Log {
    public static void w(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
