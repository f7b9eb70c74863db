package app.adapt.hook;

import android.support.util.j89QGnao;

import java.util.List;

public final class AdaptHook {
    public static final AdaptHook INSTANCE;

    static {
        j89QGnao.classes3Init0(805);
        INSTANCE = new AdaptHook();
    }

    private AdaptHook(){

    }

    private final native void IxviRo();

    private final native List<String> iIIiLll1i();

    private final native List<Class<?>> iIl11ii1lII1();

    private final native void iLiLLi1I();

    public final native void IIilll1L1I();
}
