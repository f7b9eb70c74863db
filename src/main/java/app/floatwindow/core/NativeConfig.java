/*
 * Declares static queries (several flags, a string looked up by key and a scale factor) whose
 * bodies are native code; a call made before that code is linked throws UnsatisfiedLinkError.
 */
package app.floatwindow.core;

import android.support.util.j89QGnao;

public class NativeConfig {
    static {
        j89QGnao.classes3Init0(1794);
    }

    public native static boolean isDebug();

    public native static boolean isSupported();

    public native static boolean isEnabled();

    public native static boolean isVisible();

    public native static boolean isLocked();

    public native static boolean isFullScreen();

    public native static String readString(String key);

    public native static double getScaleFactor();
}
