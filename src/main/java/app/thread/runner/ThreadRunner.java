package app.thread.runner;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Intent helpers: the app's package uri, and whether an intent can be started. */
public final class ThreadRunner {
    private ThreadRunner() {
    }

    public static Uri buildUri(Context context) {
        return Uri.fromParts("package", context.getPackageName(), null);
    }

    public static boolean canHandle(Context context, Intent intent) {
        return intent.resolveActivity(context.getPackageManager()) != null;
    }
}
