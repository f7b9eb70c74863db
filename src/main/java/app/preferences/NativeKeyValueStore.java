package app.preferences;

import android.os.Parcelable;
import android.support.util.j89QGnao;

import java.io.Serializable;

import kotlin.jvm.JvmStatic;

public final class NativeKeyValueStore {
    static {
        j89QGnao.classes3Init0(2340);
        instance = new NativeKeyValueStore();
    }

    public static final NativeKeyValueStore instance;

    private NativeKeyValueStore() {
    }

    // Clears all stored values.
    @JvmStatic
    public static final native void iLiLLi1I();

    // Reads a float, falling back to the given value.
    @JvmStatic
    public static final native float IIilll1L1I(String key, float value);

    // Reads a byte array.
    @JvmStatic
    public static final native byte[] iIl11ii1lII1(String key);

    // Reads a boolean, falling back to the given value.
    @JvmStatic
    public static final native boolean IxviRo(String key, boolean value);

    // Reads a Parcelable of the given class.
    @JvmStatic
    public static final native <T extends Parcelable> T iLlll1lIIL(String key, Class<T> value);

    // Reads a Serializable of the given class.
    @JvmStatic
    public static final native <T extends Serializable> T iI1LIlllILI(String key, Class<T> value);

    // Reads a string, falling back to the given value.
    @JvmStatic
    public static final native String iIiIllIL(String key, String value);

    // Reads an int, falling back to the given value.
    @JvmStatic
    public static final native int iIl1111liili1(String key, int value);

    // Stores a Serializable.
    @JvmStatic
    public static final native void iiIiiLiL11(String key, Serializable value);

    // Reads a double, falling back to the given value.
    @JvmStatic
    public static final native double iIIiLll1i(String key, double value);

    // Stores a Parcelable.
    @JvmStatic
    public static final native void IlLIlL1I11(String key, Parcelable value);

    // Stores a double.
    @JvmStatic
    public static final native void IL1lILLLL1L(String key, double value);

    // Stores a float.
    @JvmStatic
    public static final native void i1lLI1li1(String key, float value);

    // Stores a long.
    @JvmStatic
    public static final native void IlllIilL(String key, long value);

    // Stores a byte array.
    @JvmStatic
    public static final native void iliLIIL(String key, byte[] value);

    // Stores a string.
    @JvmStatic
    public static final native void IlLliIi1LIi(String key, String value);

    // Reads a long, falling back to the given value.
    @JvmStatic
    public static final native long I11LLLLlLli(String key, long value);

    // Stores a boolean.
    @JvmStatic
    public static final native void IIilL11LLilli(String key, boolean value);

    // Stores an int.
    @JvmStatic
    public static final native void II1II1iiLiI1(String key, int value);

    // Removes the value stored under the key.
    @JvmStatic
    public static final native void IIiLILLilL(String key);
}
