/*
 * Groups five native operations keyed by strings with a debug-log helper; the class initializer
 * runs a setup call and a decode before any member is used.
 */
package app.binding.lib.bridge;

import android.support.util.j89QGnao;
import android.util.Log;

import com.strings.runtime.codec.StringDecoder;

/**
 * Static native operations taking string arguments.
 */
public final class NativeStorage {

    /**
     * Final and null, so members are reached only statically.
     */
    public static final NativeStorage instance = null;

    static {
        j89QGnao.classesInit0(95);
        // The decoded result is discarded.
        StringDecoder.decode(new byte[]{}, 69);
    }

    public static final native void IxviRo(String key, String value);

    public static final native void IIilll1L1I(String key);

    public static final native void iIIiLll1i(String key, String value);

    public static final native void iIl11ii1lII1(String key);

    public static final native void iLiLLi1I(String key);

    public static void log(String message) {
        // Logs at debug level under the fixed tag NativeStorage.
        Log.d("NativeStorage", message);
    }

}
