/*
 * Singleton logger whose view name sits in one static field, so the getter and setter on INSTANCE
 * read and change shared state.
 */
package app.sdk.core.ads.session.holder;

import android.support.util.j89QGnao;

import app.adapt.logging.level.BaseLogger;
import app.text.codec.bytes.ByteArrayStringDecoder;

public final class AdViewHolder extends BaseLogger {
    public static final AdViewHolder INSTANCE;
    /**
     * Class-wide rather than per object; the private constructor keeps INSTANCE as the only
     * holder.
     */
    private static String viewName;

    private AdViewHolder() {
    }

    @Override
    public String getName() {
        return viewName;
    }

    @Override
    public void setName(String value) {
        viewName = value;
    }

    static {
        // Runs first in the static initializer, ahead of creating the instance.
        j89QGnao.classes3Init0(1686);
        INSTANCE = new AdViewHolder();
        // Gives the default view name when the class loads, until a setName call replaces it.
        viewName = ByteArrayStringDecoder.decode(new byte[]{}, 218);
    }
}
