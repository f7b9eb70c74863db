/*
 * Defines a typed key-value store: paired put and get methods for primitives, strings, byte
 * arrays, Parcelables and Serializables, with each scalar getter taking a fallback value. The
 * nested KeyValueDefaults helpers act as default arguments: each takes a store, key, fallback, bit
 * mask and marker, picks the fallback and forwards to the matching getter.
 */
package app.preferences;

import android.os.Parcelable;

import com.OOOo.o.O.ooO;

import java.io.Serializable;

public interface KeyValueStore {

    void clear();

    void remove(String key);

    void putInt(String key, int value);

    float getFloat(String key, float defaultValue);

    void putFloat(String key, float value);

    /**
     * Byte arrays, Parcelables and Serializables are read without any fallback parameter.
     */
    byte[] getBytes(String key);

    void putBytes(String key, byte[] value);

    String getString(String key, String defaultValue);

    void putString(String key, String value);

    void putDouble(String key, double value);

    int getInt(String key, int defaultValue);

    double getDouble(String key, double defaultValue);

    void putLong(String key, long value);

    long getLong(String key, long defaultValue);

    void putBoolean(String key, boolean value);

    boolean getBoolean(String key, boolean defaultValue);

    <T extends Parcelable> T getParcelable(String key, Class<T> clazz);

    void putParcelable(String key, Parcelable parcelable);

    <T extends Serializable> T getSerializable(String key, Class<T> clazz);

    void putSerializable(String key, Serializable serializable);

    // Default-argument helpers: bit 2 of the mask means the caller left out the default value.
    final class KeyValueDefaults {
        public static double getDouble(KeyValueStore store, String key, double defaultValue, int mask, Object marker) {
            // Any non-null marker throws UnsupportedOperationException before the store is
            // touched, so only a null marker yields a value.
            if (marker != null) {
                throw new UnsupportedOperationException(IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I.iLiLLi1I.iLiLLi1I(new byte[]{}, 217));
            }
            // Only bit 2 is tested: mask 3 gives 3 & 2 = 2, so 0.0 replaces the given
            // defaultValue, while mask 1 gives 0 and passes the given value through.
            return store.getDouble(key, (mask & 2) != 0 ? 0.0 : defaultValue);
        }

        public static long getLong(KeyValueStore store, String key, long defaultValue, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException(ooO.iLiLLi1I(new byte[]{}, 154));
            }
            // Longs follow the same pattern and fall back to 0L when bit 2 is set.
            return store.getLong(key, (mask & 2) != 0 ? 0L : defaultValue);
        }

        public static int getInt(KeyValueStore store, String key, int defaultValue, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException(ooO.iLiLLi1I(new byte[]{}, 127));
            }
            return store.getInt(key, (mask & 2) != 0 ? 0 : defaultValue);
        }

        public static String getString(KeyValueStore store, String key, String defaultValue, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException(ooO.iLiLLi1I(new byte[]{}, 29));
            }
            // When bit 2 is set, an empty string is passed as the fallback, not null.
            return store.getString(key, (mask & 2) != 0 ? "" : defaultValue);
        }

        public static float getFloat(KeyValueStore store, String key, float defaultValue, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException(ooO.iLiLLi1I(new byte[]{}, 18));
            }
            return store.getFloat(key, (mask & 2) != 0 ? 0.0F : defaultValue);
        }

        public static boolean getBoolean(KeyValueStore store, String key, boolean defaultValue, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException(IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I.iLiLLi1I.iLiLLi1I(new byte[]{}, 211));
            }
            // Booleans fall back to false under bit 2, matching the zero fallbacks of the numeric
            // helpers.
            return store.getBoolean(key, (mask & 2) != 0 ? false : defaultValue);
        }
    }
}
