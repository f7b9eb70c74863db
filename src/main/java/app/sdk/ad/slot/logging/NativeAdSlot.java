package app.sdk.ad.slot.logging;

import android.util.Log;

/** Log output for the ad slot code. */
public final class NativeAdSlot {
    private NativeAdSlot() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
