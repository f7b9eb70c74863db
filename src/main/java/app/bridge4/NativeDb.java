/*
 * Loading the class first runs a static native hook, then exposes a native openDB entry point.
 */
package app.bridge4;

import android.content.Context;
import android.support.util.j89QGnao;

public class NativeDb {
    static {
        j89QGnao.classes3Init0(1747);
    }

    public static native void openDB(Context context);

    public static boolean isInputPass;
}
