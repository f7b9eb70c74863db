/*
 * Reads and writes typed key-value pairs in named SharedPreferences files obtained from SpService,
 * and keeps a second copy of values in a process-wide memory cache keyed first by file name and
 * then by key. Every entry point passes the file name through normalizeName, so a null or empty
 * name selects one default file. Writes go to the editor with apply and then to the cache;
 * getString reads the cache first and fills it from the file on a miss. The cache sits behind a
 * SoftReference, so the collector may drop it at any time, and each access re-checks it.
 */
package com.bytedance.sdk.component.storage3;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bytedance.sdk.component.prefs.SpService;
import com.bytedance.sdk.openadsdk.ats.AutoService;
import com.stringvault.text.codec.StringDecoder;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import stringprotect.runtime.decode.core.impl.ByteDecoder;

/**
 * sp
 */
public class SpStorage {

    /**
     * Maps file name to per-key values. putCache rebuilds it empty when the reference is null or
     * cleared, and the readers treat it as empty in that case.
     */
    private static SoftReference<ConcurrentHashMap<String, Map<String, Object>>> memoryCache;

    /**
     * clear memory cache
     *
     * @param name ref file name
     */
    private static void clearCache(String name) {
        // Empties the file's inner map rather than removing it, so the same map object stays
        // registered for later puts.
        if (memoryCache != null && memoryCache.get() != null) {
            Map<String, Object> map = memoryCache.get().get(normalizeName(name));
            if (map != null) {
                map.clear();
            }
        }
    }

    private static SharedPreferences getPrefs(String name) {
        // The same normalized name keys both the file lookup and the memory cache, which keeps the
        // two in step.
        return AutoService.getService(SpService.class).getSharedPreferences(normalizeName(name));
    }

    private static String normalizeName(String name) {
        return TextUtils.isEmpty(name) ? StringDecoder.decode(new byte[]{}, 121) : name;
    }

    private static void putCache(String name, String key, Object value) {
        // A collected cache is replaced by a new empty map, so earlier cached values are lost and
        // later reads fall back to the file.
        if (memoryCache == null || memoryCache.get() == null) {
            memoryCache = new SoftReference(new ConcurrentHashMap<String, Map<String, Object>>());
        }
        name = normalizeName(name);
        ConcurrentHashMap<String, Map<String, Object>> map = memoryCache.get();
        if (map.get(name) == null) {
            map.put(name, new HashMap<String, Object>());
        }
        map.get(name).put(key, value);
    }

    public static synchronized <T> void put2(String name, String key, T value) {
        SharedPreferences prefs = getPrefs(name);
        if (prefs == null) {
            return;
        }
        // Skips both the write and the cache update when the cache already holds an equal value;
        // for example, putting 5 after a cached 5 does nothing.
        if (value.equals(getCached(name, key))) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        }
        if (value instanceof String) {
            editor.putString(key, (String) value);
        }
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        }
        if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        }
        if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        }
        // apply writes to disk in the background, and the cache is updated right after, so later
        // getString calls see the new value.
        editor.apply();
        putCache(name, key, value);
    }

    private static Object getCached(String name, String key) {
        if (memoryCache == null) {
            return null;
        }
        ConcurrentHashMap<String, Map<String, Object>> bean = memoryCache.get();
        if (bean == null) {
            return null;
        }
        Map<String, Object> beanInfo = bean.get(normalizeName(name));
        if (beanInfo == null) {
            return null;
        }
        return beanInfo.get(key);
    }

    private static String getStringFromPrefs(String name, String key, String defaultValue) {
        SharedPreferences prefs = getPrefs(name);
        if (prefs == null) {
            return defaultValue;
        }
        return prefs.getString(key, defaultValue);
    }

    private static Object getValueByType(String name, String key, String type) {
        // Returns null when the file lacks the key, which tells a missing key apart from a stored
        // default. Otherwise the type name, compared ignoring case, picks the typed getter.
        name = normalizeName(name);
        if (!contains(name, key)) {
            return null;
        }
        if (type.equalsIgnoreCase(ByteDecoder.decode(new byte[]{}, 24))) {
            return getStringFromPrefs(name, key, null);
        }
        if (type.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, 39))) {
            return getBoolean(name, key, false);
        }
        if (type.equalsIgnoreCase(ByteDecoder.decode(new byte[]{}, 166))) {
            return getInt(name, key, 0);
        }
        if (type.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, 218))) {
            return getLong(name, key, 0L);
        }
        if (type.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, 20))) {
            return getFloat(name, key, 0f);
        }
        if (type.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, 139))) {
            return getStringFromPrefs(name, key, null);
        }
        // An unmatched type name yields null, the same as a missing key.
        return null;
    }

    /**
     * The third argument is a type name passed to getValueByType, not a default value.
     */
    public static String getString(String name, String key, String string) {
        Object object = getCached(name, key);
        if (object != null) {
            return String.valueOf(object);
        }
        object = getValueByType(name, key, string);
        // A miss stores the looked-up result in the cache, even when it is null, and
        // String.valueOf then turns a null into the text "null".
        putCache(name, key, object);
        return String.valueOf(object);
    }

    public static void removeValue(String name, String key) {
        // Every failure is caught and dropped, so callers get no sign that removal failed.
        try {
            SharedPreferences prefs = getPrefs(name);
            if (prefs == null) {
                return;
            }
            SharedPreferences.Editor editor = prefs.edit();
            editor.remove(key);
            editor.apply();
            // The file entry is removed before the cache is checked, so a collected or empty cache
            // still leaves the file updated.
            if (memoryCache == null || memoryCache.get() == null) {
                return;
            }
            name = normalizeName(name);
            if (TextUtils.isEmpty(name)) {
                return;
            }
            Map<String, Object> keyMap = memoryCache.get().get(name);
            if (keyMap == null || keyMap.size() == 0) {
                return;
            }
            keyMap.remove(key);
            if (memoryCache != null && memoryCache.get() != null) {
                memoryCache.get().put(name, keyMap);
            }
        } catch (Throwable ignore) {
        }
    }

    private static int getInt(String name, String key, int defValue) {
        SharedPreferences prefs = getPrefs(name);
        if (prefs == null) {
            return defValue;
        }
        return prefs.getInt(key, defValue);
    }

    private static float getFloat(String name, String key, float defValue) {
        SharedPreferences prefs = getPrefs(name);
        if (prefs == null) {
            return defValue;
        }
        return prefs.getFloat(key, defValue);
    }

    private static boolean getBoolean(String name, String key, boolean defValue) {
        SharedPreferences prefs = getPrefs(name);
        if (prefs == null) {
            return defValue;
        }
        return prefs.getBoolean(key, defValue);
    }

    private static long getLong(String name, String key, long defValue) {
        SharedPreferences prefs = getPrefs(name);
        if (prefs == null) {
            return defValue;
        }
        return prefs.getLong(key, defValue);
    }

    public static boolean contains(String name, String key) {
        SharedPreferences prefs = getPrefs(name);
        return prefs != null && prefs.contains(key);
    }

    public static void clear(String name) {
        SharedPreferences.Editor editor = getPrefs(name).edit();
        editor.clear();
        editor.apply();
        clearCache(name);
    }

    public static Map<String, ?> getAll2(String name) {
        // Returns the file's map as SharedPreferences gives it, without reading or filling the
        // memory cache.
        return getPrefs(name).getAll();
    }
}
