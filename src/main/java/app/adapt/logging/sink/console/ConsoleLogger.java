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
    public native void i1lLI1li1(String value);

    @Override
    public native String IIilll1L1I();
}
