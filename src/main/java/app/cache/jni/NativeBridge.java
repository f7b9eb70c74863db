package app.cache.jni;

import android.support.util.j89QGnao;

/** Holder for a static native entry point; not meant to be instantiated. */
public class NativeBridge {

    /**
     * Always throws, so the class is only ever used through its static native method.
     */
    public NativeBridge() {
        throw new UnsupportedOperationException();
    }

    public static native void iLiLLi1I(int type, String key, String value);

    static {
        j89QGnao.classes2Init0(278);
    }
}
