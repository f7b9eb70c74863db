package app.adapt.logging.level;

import android.support.util.j89QGnao;

public final class LogListenerImpl implements LogListener {
    static {
        j89QGnao.classes3Init0(814);
    }

    @Override
    public native void il1iIiIL1(int level, String tag, String message, Throwable throwable);
}
