package app.webview;

import android.support.util.j89QGnao;

/**
 * Declares no Java fields. Equality, hashing and text form are all native, so they must stay
 * consistent with each other there.
 */
public final class NativeValueHolder {
    static {
        j89QGnao.classesInit0(166);
    }

    @Override
    public native boolean equals(Object obj);
    @Override
    public native int hashCode();
    @Override
    public native String toString();
}
