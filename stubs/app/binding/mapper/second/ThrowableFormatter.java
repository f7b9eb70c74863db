// Stand-in for an outlined logging helper of the code packer (not in the tree): a throwable's stack trace as text.
package app.binding.mapper.second;

public final class ThrowableFormatter {
    public static String getStackTraceString(Throwable throwable) {
        return android.util.Log.getStackTraceString(throwable);
    }

    public static final class LogManager {
        public static String formatThrowable(Throwable throwable) {
            return android.util.Log.getStackTraceString(throwable);
        }
    }
}
