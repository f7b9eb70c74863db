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
    public static final void iLiLLi1I() {
        PrefsStore.getInstance().clear();
    }

    // Reads a float, falling back to the given value.
    @JvmStatic
    public static final float IIilll1L1I(String key, float value) {
        return PrefsStore.getInstance().getFloat(key, value);
    }

    // Reads a byte array.
    @JvmStatic
    public static final byte[] iIl11ii1lII1(String key) {
        return PrefsStore.getInstance().getBytes(key);
    }

    // Reads a boolean, falling back to the given value.
    @JvmStatic
    public static final boolean IxviRo(String key, boolean value) {
        return PrefsStore.getInstance().getBoolean(key, value);
    }

    // Reads a Parcelable of the given class.
    @JvmStatic
    public static final <T extends Parcelable> T iLlll1lIIL(String key, Class<T> value) {
        return PrefsStore.getInstance().getParcelable(key, value);
    }

    // Reads a Serializable of the given class.
    @JvmStatic
    public static final <T extends Serializable> T iI1LIlllILI(String key, Class<T> value) {
        return PrefsStore.getInstance().getSerializable(key, value);
    }

    // Reads a string, falling back to the given value.
    @JvmStatic
    public static final String iIiIllIL(String key, String value) {
        return PrefsStore.getInstance().getString(key, value);
    }

    // Reads an int, falling back to the given value.
    @JvmStatic
    public static final int iIl1111liili1(String key, int value) {
        return PrefsStore.getInstance().getInt(key, value);
    }

    // Stores a Serializable.
    @JvmStatic
    public static final void iiIiiLiL11(String key, Serializable value) {
        PrefsStore.getInstance().putSerializable(key, value);
    }

    // Reads a double, falling back to the given value.
    @JvmStatic
    public static final double iIIiLll1i(String key, double value) {
        return PrefsStore.getInstance().getDouble(key, value);
    }

    // Stores a Parcelable.
    @JvmStatic
    public static final void IlLIlL1I11(String key, Parcelable value) {
        PrefsStore.getInstance().putParcelable(key, value);
    }

    // Stores a double.
    @JvmStatic
    public static final void IL1lILLLL1L(String key, double value) {
        PrefsStore.getInstance().putDouble(key, value);
    }

    // Stores a float.
    @JvmStatic
    public static final void i1lLI1li1(String key, float value) {
        PrefsStore.getInstance().putFloat(key, value);
    }

    // Stores a long.
    @JvmStatic
    public static final void IlllIilL(String key, long value) {
        PrefsStore.getInstance().putLong(key, value);
    }

    // Stores a byte array.
    @JvmStatic
    public static final void iliLIIL(String key, byte[] value) {
        PrefsStore.getInstance().putBytes(key, value);
    }

    // Stores a string.
    @JvmStatic
    public static final void IlLliIi1LIi(String key, String value) {
        PrefsStore.getInstance().putString(key, value);
    }

    // Reads a long, falling back to the given value.
    @JvmStatic
    public static final long I11LLLLlLli(String key, long value) {
        return PrefsStore.getInstance().getLong(key, value);
    }

    // Stores a boolean.
    @JvmStatic
    public static final void IIilL11LLilli(String key, boolean value) {
        PrefsStore.getInstance().putBoolean(key, value);
    }

    // Stores an int.
    @JvmStatic
    public static final void II1II1iiLiI1(String key, int value) {
        PrefsStore.getInstance().putInt(key, value);
    }

    // Removes the value stored under the key.
    @JvmStatic
    public static final void IIiLILLilL(String key) {
        PrefsStore.getInstance().remove(key);
    }
}
