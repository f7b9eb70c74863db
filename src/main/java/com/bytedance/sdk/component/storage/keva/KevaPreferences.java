/*
 * Wraps Keva repositories behind the KeyValueStore interface, and getInstance hands out one cached
 * wrapper per repository name. The first call with a non-null context sets up the shared
 * KevaBuilder. Any Throwable during setup or creation clears enabled, and nothing in this class
 * sets it back, so from then on every getInstance call returns null. Reads, writes, remove and
 * clear go straight to the Keva repo chosen in the constructor, while edit, the listener methods
 * and sync do nothing of their own.
 */
package com.bytedance.sdk.component.storage.keva;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.OOOo.o.O.ooO;
import com.bytedance.keva.Keva;
import com.bytedance.keva.KevaBuilder;
import com.bytedance.keva.KevaMonitor;
import com.bytedance.sdk.component.kv.api.KeyValueStore;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class KevaPreferences implements KeyValueStore {
    // 用于存放多个Preferences的实例
    private static final Map<String, KeyValueStore> INSTANCES = new HashMap<>();

    /**
     * Stays false while initKeva has not returned true, so a call with a null context leaves it
     * false and the next call tries again.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean enabled = true;
    /**
     * Set once by the constructor; every store method reads or writes through it.
     */
    private Keva repo;

    private KevaPreferences(String name, boolean multiProcess, int mode) {
        // mode 1 selects getRepo and any other value selects getRepoSync; multiProcess becomes
        // Keva's second argument, 1 for true and 0 for false.
        if (mode == 1) {
            initRepo(name, multiProcess);
        } else {
            initRepoSync(name, multiProcess);
        }
    }

    private void initRepo(String name, boolean multiProcess) {
        if (multiProcess) {
            repo = Keva.getRepo(name, 1);
        } else {
            repo = Keva.getRepo(name, 0);
        }
    }

    private void initRepoSync(String name, boolean multiProcess) {
        if (multiProcess) {
            repo = Keva.getRepoSync(name, 1);
        } else {
            repo = Keva.getRepoSync(name, 0);
        }
    }

    public static KeyValueStore getInstance(Context context, String name, boolean multiProcess, int mode) {
        if (!enabled) {
            return null;
        }

        try {
            // 尚未初始化成功时初始化
            if (!initialized) {
                initialized = initKeva(context);
            }
            // A null or empty name falls back to one fixed default name, so all such calls share
            // one cached instance.
            if (TextUtils.isEmpty(name)) {
                name = ooO.iLiLLi1I(new byte[]{

                },113);
            }
            // 直接初始化的keva有问题的话，就不调用Keva的实例了
            if (!enabled) {
                return null;
            }

            // multiProcess and mode only matter the first time a name is seen; later calls return
            // the cached wrapper as it is.
            KeyValueStore p = INSTANCES.get(name);

            if (p == null) {
                p = new KevaPreferences(name, multiProcess, mode);
                // enabled is checked again because it is volatile and another thread may clear it;
                // a wrapper made while disabled is neither cached nor returned.
                if (enabled) {
                    INSTANCES.put(name, p);
                }
            }
            if (!enabled) {
                p = null;
            }
            return p;
        } catch (Throwable e) {
            enabled = false;

        }
        return null;
    }

    @Override
    public boolean contains(String key) {
        return repo.contains(key);
    }

    @Override
    public Map<String, ?> getAll() {
        return repo.getAll();
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return repo.getBoolean(key, defaultValue);
    }

    @Override
    public float getFloat(String key, float defaultValue) {
        return repo.getFloat(key, defaultValue);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return repo.getInt(key, defaultValue);
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return repo.getLong(key, defaultValue);
    }

    @Override
    public String getString(String key, String defaultValue) {
        return repo.getString(key, defaultValue);
    }

    @Override
    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        return repo.getStringSet(key, defaultValue);
    }

    /**
     * Each OrDefault variant just calls the plain getter with the same default.
     */
    @Override
    public int getIntOrDefault(String key, int defaultValue) {
        return getInt(key, defaultValue);
    }

    @Override
    public long getLongOrDefault(String key, long defaultValue) {
        return getLong(key, defaultValue);
    }

    @Override
    public float getFloatOrDefault(String key, float defaultValue) {
        return getFloat(key,defaultValue);
    }

    @Override
    public boolean getBooleanOrDefault(String key, boolean defaultValue) {
        return getBoolean(key,defaultValue);
    }

    @Override
    public String getStringOrDefault(String key, String defaultValue) {
        return getString(key,defaultValue);
    }

    @Override
    public Set<String> getStringSetOrDefault(String key, Set<String> defaultValue) {
        return getStringSet(key,defaultValue);
    }

    private static boolean initKeva(Context context) {
        if (context == null) {
            return false;
        }
        // Puts an empty monitor, which overrides nothing, and the context on the process-wide
        // KevaBuilder instance, then reports success.
        KevaBuilder builder = KevaBuilder.getInstance();
        builder.setMonitor(new KevaMonitor() {

        });
        builder.setContext(context);
        return true;

    }

    /**
     * Runs synchronously: the callback gets the full map on the calling thread before this method
     * returns.
     */
    @Override
    public void getAllAsync(Callback<Map<String, ?>> callback) {
        callback.onResult(getAll());
    }

    @Override
    public void putInt(String key, int value) {
        repo.storeInt(key, value);
    }

    @Override
    public void putLong(String key, long value) {
        repo.storeLong(key, value);
    }

    @Override
    public void putFloat(String key, float value) {
        repo.storeFloat(key, value);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        repo.storeBoolean(key, value);
    }

    @Override
    public void putString(String key, String value) {
        repo.storeString(key, value);
    }

    @Override
    public void putStringSet(String key, Set<String> values) {
        repo.storeStringSet(key, values);
    }

    /**
     * Removal maps to Keva's erase.
     */
    @Override
    public void remove(String key) {
        repo.erase(key);
    }

    @Override
    public void clear() {
        repo.clear();
    }

    /**
     * No editor is provided; writes must go through the put methods, which store into the repo
     * directly.
     */
    @Override
    public SharedPreferences.Editor edit() {
        return null;
    }

    /**
     * No listener is kept, so no change notifications are delivered.
     */
    @Override
    public void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {

    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {

    }


    /**
     * Nothing is flushed here, since each put method already writes to the repo as it runs.
     */
    @Override
    public void sync() {
    }
}
