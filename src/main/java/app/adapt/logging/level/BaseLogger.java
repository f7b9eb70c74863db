package app.adapt.logging.level;

import android.support.util.j89QGnao;
import android.util.Log;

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
        String key = StringDecoder.decode(new byte[]{}, 28);
        // The key is a hidden string; undecoded it is empty, which names no property.
        String property = key.isEmpty() ? null : System.getProperty(key);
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

    /**
     * Writes one record to the Android log, under this logger's name joined to the tag.
     */
    private void print(int priority, String tag, String message, Throwable error) {
        String text = MARKER + message + SUFFIX;
        if (error != null) {
            text = text + '\n' + Log.getStackTraceString(error);
        }
        Log.println(priority, getName() + SEPARATOR + tag, text);
    }

    public void II1II1iiLiI1(String tag, String message, Throwable error) {
        print(Log.INFO, tag, message, error);
    }

    public String getName() {
        return PREFIX.isEmpty() ? FALLBACK_NAME : PREFIX;
    }

    public void IL1lILLLL1L(String tag, Map<?, ?> values) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<?, ?> entry : values.entrySet()) {
            text.append(entry.getKey()).append(SEPARATOR).append(entry.getValue()).append('\n');
        }
        print(Log.DEBUG, tag, text.toString(), null);
    }

    public void IlLIlL1I11(String tag, String message, Throwable error) {
        print(Log.ERROR, tag, message, error);
    }

    public void setName(String value) {
        this.PREFIX = value;
    }

    public void iI1LIlllILI(String tag, String message) {
        print(Log.DEBUG, tag, message, null);
    }

    public void iIiIllIL(String tag, List<?> items) {
        StringBuilder text = new StringBuilder();
        for (Object item : items) {
            text.append(item).append('\n');
        }
        print(Log.DEBUG, tag, text.toString(), null);
    }

    public void iIl1111liili1(String tag, String message, Throwable error) {
        print(Log.DEBUG, tag, message, error);
    }

    public void iIl11ii1lII1(String tag, String message, Throwable error) {
        print(Log.WARN, tag, message, error);
    }

    public void iLiLLi1I(String tag, String message, Throwable error) {
        print(Log.VERBOSE, tag, message, error);
    }

    public void iLlll1lIIL(String tag, Object value) {
        print(Log.DEBUG, tag, String.valueOf(value), null);
    }
}
