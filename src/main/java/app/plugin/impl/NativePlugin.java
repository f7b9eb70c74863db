package app.plugin.impl;

import app.info.bridge.init.plugin.AppPlugin;

import android.app.Application;
import android.content.Context;
import android.support.util.j89QGnao;

public final class NativePlugin implements AppPlugin {

    static {
        // The static block runs before any of the native methods below can be called.
        j89QGnao.classes4Init0(60);
    }

    @Override
    public native void IIilll1L1I(Application application, Context context, boolean flag);

    @Override
    public native void iIIiLll1i(Application application, boolean flag);

    /**
     * The priority comes from native code, and nothing here fixes its range.
     */
    @Override
    public native int getPriority();

    @Override
    public native void IxviRo(Application application, int mode);

    @Override
    public native void iIl11ii1lII1(Application application);

    @Override
    public native void iLiLLi1I(Application application);
}
