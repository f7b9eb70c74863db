package ad.agent;

import app.executor.Task;

import android.support.util.j89QGnao;

public class SplashTask extends Task {
    public final String sourceId;

    static {
        j89QGnao.classes3Init0(1922);
    }

    public SplashTask(BannerAdAgent outer, String sourceId) {
        this.sourceId = sourceId;
    }

    @Override
    public native void iIIiLll1i();

}
