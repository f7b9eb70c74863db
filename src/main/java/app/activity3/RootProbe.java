package app.activity3;

import android.support.util.j89QGnao;

import java.util.concurrent.atomic.AtomicBoolean;

// Method bodies are supplied by native code.
public final class RootProbe {

    public static final RootProbe INSTANCE;
    private static final AtomicBoolean pending;
    private static boolean debugFlag;
    private static boolean rootFlag;

    static {
        j89QGnao.classes3Init0(2245);
        INSTANCE = new RootProbe();
        pending = new AtomicBoolean(true);
    }

    private RootProbe() {
    }

    private final native boolean iLiLLi1I();

    public final native String IxviRo(String key);

    public final native void IIilll1L1I(boolean active);

    public final native boolean iIIiLll1i();

    public final native boolean iIl11ii1lII1();
}
