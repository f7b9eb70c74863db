package app.adapt.logging.level;

import android.support.util.j89QGnao;
import android.util.Log;

public final class LogListenerImpl implements LogListener {
    static {
        j89QGnao.classes3Init0(814);
    }

    @Override
    public void il1iIiIL1(int level, String tag, String message, Throwable throwable) {
        Log.println(level, tag, throwable == null ? message : message + '\n' + Log.getStackTraceString(throwable));
    }
}
