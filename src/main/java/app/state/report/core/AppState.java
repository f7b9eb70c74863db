package app.state.report.core;

import android.util.Log;

import java.util.Map;

/** Reports a state event: a target name and its values. */
public final class AppState {
    private static final String TAG = "AppState";

    private AppState() {
    }

    public static void report(String target, Map<String, String> values) {
        Log.i(TAG, target + " " + values);
    }
}
