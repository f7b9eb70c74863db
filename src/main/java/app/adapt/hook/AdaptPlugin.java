package app.adapt.hook;

import android.app.Application;
import android.content.Context;
import android.support.util.j89QGnao;

import app.adapt.logging.level.LogSession;
import app.core.data.remote.NtpClient;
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
        // The app's log records go to the server too once there is one to take them.
        LogSession.getInstance().setConnected(!NtpClient.serverAddress().isEmpty());
    }

    @Override
    public int getPriority() {
        return 10;
    }
}
