// Stand-in for com.reyun.solar.engine.log.Logger of the SolarEngine analytics SDK (not served here): writes to android.util.Log.
package com.reyun.solar.engine.log;

import android.util.Log;

public class Logger {
    private static final String TAG = "SolarEngine";

    public void logDebug(String tag, String message) {
        Log.d(tag, message);
    }

    public void logError(String tag, String message) {
        Log.e(tag, message);
    }

    public void logError(String tag, String message, Throwable e) {
        Log.e(tag, message, e);
    }

    public void logError(Throwable e) {
        Log.e(TAG, String.valueOf(e), e);
    }
}
