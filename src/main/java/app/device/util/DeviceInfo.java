package app.device.util;

import android.content.Context;
import android.util.DisplayMetrics;

/** Facts about the device the ad requests carry. */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    public static IntSize getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new IntSize(dm.widthPixels, dm.heightPixels);
    }

    public static AdConfig getAdConfig(Context context) {
        return new AdConfig();
    }
}
