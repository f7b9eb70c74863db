package app.adapt.hook;

import android.app.Application;
import android.content.Context;
import android.support.util.j89QGnao;

import app.info.bridge.init.AppInitializer;

public final class AdaptPlugin implements AppInitializer {
    static {
        j89QGnao.classes3Init0(2325);
    }

    @Override
    public void IIilll1L1I(Application application, Context base, boolean isProcess) {
    }

    @Override
    public void IxviRo(Application application, int level) {
    }

    @Override
    public void iIl11ii1lII1(Application application) {
    }

    @Override
    public void iLiLLi1I(Application application) {
    }

    @Override
    public void iIIiLll1i(Application application, boolean isForeground) {
    }

    @Override
    public int getPriority() {
        return 10;
    }
}
