/*
 * Singleton logger whose name is kept in a static field and shared by every caller that goes
 * through INSTANCE.
 */
package app.sdk.core.ads.image.holder;

import android.support.util.j89QGnao;

import app.adapt.logging.level.BaseLogger;
import app.text.codec.bytes.ByteArrayStringDecoder;

public final class AdHolder extends BaseLogger {
    public static final AdHolder INSTANCE;
    /**
     * Static, so setName on the only instance changes the name for the whole class.
     */
    private static String adName;

    private AdHolder() {
    }

    @Override
    public String getName() {
        return adName;
    }

    @Override
    public void setName(String str) {
        adName = str;
    }

    static {
        // Runs before the instance is created and the default name is assigned.
        j89QGnao.classes3Init0(1058);
        INSTANCE = new AdHolder();
        // Decodes the default name once at class load; setName can later replace it.
        adName = ByteArrayStringDecoder.decode(new byte[]{}, 72);
    }
}
