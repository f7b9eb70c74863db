package app.device.util;

import android.content.Context;

import app.analytics.AnalyticsSdk;

import java.util.HashMap;

/** Reports an ad event with its values to the app's analytics. */
public final class NativeEventReporter {
    private NativeEventReporter() {
    }

    public static void reportEvent(Context context, String eventId, HashMap<String, String> values) {
        AnalyticsSdk.getInstance().event(context, eventId, values);
    }
}
