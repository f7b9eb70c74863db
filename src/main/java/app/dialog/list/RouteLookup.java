/*
 * Singleton that resolves a location string to a DialogItem through a native lookup method.
 */
package app.dialog.list;

import android.support.util.j89QGnao;

public final class RouteLookup {

    static {
        j89QGnao.classes3Init0(1775);
    }

    public static final RouteLookup instance = new RouteLookup();

    private RouteLookup() {}

    public final native DialogItem iLiLLi1I(String location);
}
