package app.bridge;

import android.view.View;

/**
 * Stand-in for the bridge to a native security library (not in the tree, like the app's other
 * JNI holders): a feed ad's page is attached to it when shown; the stand-in keeps nothing.
 */
public final class NativeBridge {
    private NativeBridge() {
    }

    public static void attach(View page, int mode) {
    }
}
