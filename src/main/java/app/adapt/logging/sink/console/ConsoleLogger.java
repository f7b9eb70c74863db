package app.adapt.logging.sink.console;

import android.support.util.j89QGnao;

import app.adapt.logging.level.BaseLogger;

import com.runtime.strings.codec.StringDecoder;

public final class ConsoleLogger extends BaseLogger {
    private static String TAG;

    public static final ConsoleLogger INSTANCE;
    static {
        j89QGnao.classes3Init0(91);
        INSTANCE = new ConsoleLogger();
        TAG = StringDecoder.decode(new byte[]{}, 123);
    }

    private ConsoleLogger() {
    }

    @Override
    public void setName(String value) {
        TAG = value;
    }

    @Override
    public String getName() {
        return TAG;
    }
}
