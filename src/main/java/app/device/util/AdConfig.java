package app.device.util;

/** How many ads one express request may ask for: one by default, Pangle's three at most. */
public final class AdConfig {
    public int getDefaultAdCount() {
        return 1;
    }

    public int getMaxAdCount() {
        return 3;
    }
}
