/*
 * Singleton whose iLiLLi1I returns a new empty ArrayList on every call, so callers may fill it
 * without affecting later results.
 */
package app.dialog.list;

import android.support.util.j89QGnao;

import java.util.ArrayList;
import java.util.List;

public final class ListLookup {

    static {
        j89QGnao.classes3Init0(1283);
    }

    public static final ListLookup instance = new ListLookup();

    private ListLookup() {}

    public final List<DialogItem> iLiLLi1I() {
        return new ArrayList<>();
    }
}
