package app.settings;

import android.util.SparseArray;

/** When each ad was last shown, by its ad id. */
public final class ConfigManager {
    private static final SparseArray<Long> lastShown = new SparseArray<>();

    private ConfigManager() {
    }

    public static void recordAdShow(int adId) {
        lastShown.put(adId, System.currentTimeMillis());
    }

    public static long lastShown(int adId) {
        Long time = lastShown.get(adId);
        return time == null ? 0 : time;
    }
}
