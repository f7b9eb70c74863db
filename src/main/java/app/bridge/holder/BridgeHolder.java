/*
 * Singleton logger whose name is kept in a static field, so a name set through INSTANCE is the one
 * getName returns to every caller.
 */
package app.bridge.holder;

import android.support.util.j89QGnao;

import app.adapt.logging.level.BaseLogger;

import com.strings.decode.util.StringDecoder;

public final class BridgeHolder extends BaseLogger {
    public static final BridgeHolder INSTANCE;
    /**
     * Static, so the class holds only one name; the private constructor leaves INSTANCE as the
     * only object.
     */
    private static String bridgeName;

    private BridgeHolder() {
    }

    @Override
    public String getName() {
        return bridgeName;
    }

    @Override
    public void setName(String value) {
        bridgeName = value;
    }

    static {
        // Runs first in the static initializer, before the instance is created and the default
        // name is set.
        j89QGnao.classes3Init0(1887);
        INSTANCE = new BridgeHolder();
        // Sets the default name once when the class loads; any later setName call replaces it.
        bridgeName = StringDecoder.decode(new byte[]{}, 83);
    }
}
