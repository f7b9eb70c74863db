package app.adapt.logging.level;

import android.support.util.j89QGnao;

import app.util.codec.text.decode.TextDecoder;

import com.runtime.strings.codec.StringDecoder;

import java.util.List;
import java.util.Map;

public class BaseLogger {
    private final String FALLBACK_NAME;
    private final String MARKER;
    private String PREFIX;
    private final String SEPARATOR;
    private final String SUFFIX;

    static {
        j89QGnao.classes3Init0(303);
    }

    public BaseLogger() {
        this.PREFIX = TextDecoder.decode(new byte[]{}, 180);
        this.SEPARATOR = StringDecoder.decode(new byte[]{}, 103);
        this.SUFFIX = TextDecoder.decode(new byte[]{}, 156);
        this.MARKER = StringDecoder.decode(new byte[]{}, 234);
        String property = System.getProperty(StringDecoder.decode(new byte[]{}, 28));
        this.FALLBACK_NAME = property == null ? TextDecoder.decode(new byte[]{}, 162) : property;
    }

    // A set bit 4 in mask means the throwable argument was left out.
    public static void debugDefault(BaseLogger logger, String tag, String message, Throwable error, int mask, Object extra) {
        if (extra != null) {
            throw new UnsupportedOperationException(TextDecoder.decode(new byte[]{}, 241));
        }
        if ((mask & 4) != 0) {
            error = null;
        }
        logger.iIl1111liili1(tag, message, error);
    }

    public static void verboseDefault(BaseLogger logger, String tag, String message, Throwable error, int mask, Object extra) {
        if (extra != null) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, 109));
        }
        if ((mask & 4) != 0) {
            error = null;
        }
        logger.iLiLLi1I(tag, message, error);
    }

    public static void infoDefault(BaseLogger logger, String tag, String message, Throwable error, int mask, Object extra) {
        if (extra != null) {
            throw new UnsupportedOperationException(TextDecoder.decode(new byte[]{}, 113));
        }
        if ((mask & 4) != 0) {
            error = null;
        }
        logger.II1II1iiLiI1(tag, message, error);
    }

    public static void warnDefault(BaseLogger logger, String tag, String message, Throwable error, int mask, Object extra) {
        if (extra != null) {
            throw new UnsupportedOperationException(TextDecoder.decode(new byte[]{}, 133));
        }
        if ((mask & 4) != 0) {
            error = null;
        }
        logger.iIl11ii1lII1(tag, message, error);
    }

    public static void errorDefault(BaseLogger logger, String tag, String message, Throwable error, int mask, Object extra) {
        if (extra != null) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, 35));
        }
        if ((mask & 4) != 0) {
            error = null;
        }
        logger.IlLIlL1I11(tag, message, error);
    }

    public native void II1II1iiLiI1(String tag, String message, Throwable error);

    public native String IIilll1L1I();

    public native void IL1lILLLL1L(String tag, Map<?, ?> values);

    public native void IlLIlL1I11(String tag, String message, Throwable error);

    public native void i1lLI1li1(String value);

    public native void iI1LIlllILI(String tag, String message);

    public native void iIiIllIL(String tag, List<?> items);

    public native void iIl1111liili1(String tag, String message, Throwable error);

    public native void iIl11ii1lII1(String tag, String message, Throwable error);

    public native void iLiLLi1I(String tag, String message, Throwable error);

    public native void iLlll1lIIL(String tag, Object value);
}
