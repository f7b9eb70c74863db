/*
 * An AppInitializer with priority 50 whose lifecycle callbacks all do nothing. Its only effect is
 * the static hook that runs when the class is loaded.
 */
package app.plugin.impl;

import app.info.bridge.init.AppInitializer;

import android.app.Application;
import android.content.Context;
import android.support.util.j89QGnao;

public final class NativePlugin implements AppInitializer {

    static {
        j89QGnao.classes4Init0(60);
    }

    @Override
    public void IIilll1L1I(Application application, Context context, boolean flag) {
    }

    @Override
    public void iIIiLll1i(Application application, boolean flag) {
    }

    @Override
    public int getPriority() {
        return 50;
    }

    @Override
    public void IxviRo(Application application, int mode) {
    }

    @Override
    public void iIl11ii1lII1(Application application) {
    }

    @Override
    public void iLiLLi1I(Application application) {
    }
}
