/*
 * Keeps a set of numeric and string settings in one named preferences file, caching each value in
 * a volatile field after its first read. The typed get/put helpers call
 * SettingsManager.initRemoteMode() on every call and route to ContentPrefs under the file name, or
 * to the local SharedPreferences opened in the constructor; any Throwable returns the caller's
 * default. Getters treat -1, null or a non-positive limit as "not loaded" and fill the field
 * lazily. SettingsEditor changes the shared instance's cached fields at once and collects changed
 * entries in a map, which apply() then writes in one batch.
 */
package com.bytedance.sdk.openadsdk.core.cache2;

import decoder.strings.runtime.codec.bytes.ByteArrayStringDecoder;

import android.content.Context;
import android.content.SharedPreferences;

import com.codec.strings.text.StringDecoder;
import com.bytedance.sdk.component.storage3.ContentPrefs;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.api.plugin.PluginApi;
import com.bytedance.sdk.openadsdk.core.SdkContext;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SettingsStore {
    /**
     * -1 marks an unloaded value for this and the following caches. Each getter fills its field
     * from storage on first use and then reuses it until a static setter or SettingsEditor
     * replaces it.
     */
    private volatile int mode = -1;
    private volatile int count = -1;
    private volatile int enabled = -1;
    /**
     * Starts at 0, not -1, because getLimit reloads whenever the value is 0 or below. A stored
     * non-positive limit is therefore read from storage again on every call.
     */
    private volatile int limit = 0;
    private volatile long requestInterval = -1;
    /**
     * Has no lazy getter. It is only read and written through the static accessors, which
     * SettingsEditor.setLocalPort uses for its change check.
     */
    private volatile int localPort = -1;
    /**
     * Public and not volatile. SettingsEditor.setAppNameOverride writes it directly, and no getter
     * here loads it from storage.
     */
    public String appNameOverride = null;
    private volatile int serverPort = -1;
    private volatile int cacheTimeout = -1;
    /**
     * Compared with -1.0f exactly, so a stored value of -1 is read again from storage on each
     * call.
     */
    private volatile float ratio = -1;
    /**
     * null means not loaded. reset() sets it to an empty string, which counts as loaded, so
     * getAppId then returns "" without reading storage.
     */
    private volatile String appId = null;
    private volatile int switchValue = -1;
    private volatile String cacheString = null;
    private volatile int flag = -1;
    /**
     * Opened once in the constructor. The typed helpers use it only when remote mode is off, but
     * clear() uses it in every mode.
     */
    private volatile SharedPreferences prefs;

    /**
     * Runs during InstanceHolder's static initialisation, so it calls SdkContext.getContext() at
     * the moment getInstance() is first called.
     */
    public SettingsStore() {
        prefs = PluginApi.getSharedPreferences(SdkContext.getContext(), prefsName(), Context.MODE_PRIVATE);
    }

    public float getRatio() {
        // If the key is absent, the default -1.0f is returned and the field stays -1, so the next
        // call reads storage again.
        if (ratio == -1.0f) {
            ratio = getFloat(StringDecoder.decode(new byte[]{}, 131), -1.0f);
        }
        return ratio;
    }

    public int getLimit() {
        // With nothing stored, the default 100 is returned and cached because it is positive.
        if (limit <= 0) {
            limit = getInt(StringDecoder.decode(new byte[]{}, 194), 100);
        }
        return limit;
    }

    public long getRequestInterval() {
        // The default is 10 * 1000 = 10000 when the key is absent.
        if (requestInterval == -1) {
            requestInterval = getLong(StringDecoder.decode(new byte[]{}, 7), 10 * 1000);
        }
        return requestInterval;
    }

    public boolean isEnabled() {
        // Stored as an int and only the value 1 counts as enabled, so 0 or 2 both give false. The
        // default of 1 means enabled when nothing is stored.
        if (enabled == -1) {
            enabled = getInt(StringDecoder.decode(new byte[]{}, 170), 1);
        }
        return enabled == 1;
    }

    public int getSwitchValue() {
        if (switchValue == -1) {
            switchValue = getInt(StringDecoder.decode(new byte[]{}, 235), 1);
        }
        return switchValue;
    }

    public String getAppId() {
        // A missing key yields "", which is cached because only null triggers a load.
        if (appId == null) {
            appId = getString(ByteArrayStringDecoder.decode(new byte[]{}, 61), "");
        }
        return appId;
    }

    private static String prefsName() {
        // The same name serves as the local SharedPreferences file name and as the ContentPrefs
        // namespace, so both storage paths use one key space.
        return StringDecoder.decode(new byte[]{}, 149);
    }

    /**
     * Gives SettingsEditor.apply access to the file name it needs for remote writes.
     */
    public static String getPrefsName() {
        return prefsName();
    }

    public int getCount() {
        if (count == -1) {
            // Defaults to 14 when absent.
            count = getInt(StringDecoder.decode(new byte[]{}, 37), 14);
        }
        return count;
    }

    public int getCacheTimeout() {
        if (cacheTimeout == -1) {
            // Defaults to 50 when absent.
            cacheTimeout = getInt(ByteArrayStringDecoder.decode(new byte[]{}, 30), 50);
        }
        return cacheTimeout;
    }

    public int getServerPort() {
        if (serverPort == -1) {
            // Defaults to 40001 when absent.
            serverPort = getInt(StringDecoder.decode(new byte[]{}, 252), 40001);
        }
        return serverPort;
    }

    public int getFlag() {
        if (flag == -1) {
            // Defaults to 0, and a stored 0 is cached since only -1 causes a reload.
            flag = getInt(ByteArrayStringDecoder.decode(new byte[]{}, 246), 0);
        }
        return flag;
    }

    public int getMode() {
        if (mode == -1) {
            // Defaults to 0 when absent.
            mode = getInt(StringDecoder.decode(new byte[]{}, 83), 0);
        }
        return mode;
    }

    public String getCacheString() {
        if (cacheString == null) {
            cacheString = getString(StringDecoder.decode(new byte[]{}, 183), "");
        }
        return cacheString;
    }

    /**
     * Sets both cached strings to "" so they count as loaded. It then writes "" under two decoded
     * keys through putString, so the same remote-or-local routing applies.
     */
    public void reset() {
        appId = "";
        cacheString = "";
        putString(StringDecoder.decode(new byte[]{}, 237), "");
        putString(StringDecoder.decode(new byte[]{}, 190), "");
    }

    /**
     * The JVM creates the instance once and thread-safely when this holder class is first
     * initialised, which happens on the first getInstance() call.
     */
    public static class InstanceHolder {
        private static SettingsStore instance = new SettingsStore();

        public static SettingsStore getInstance() {
            return instance;
        }
    }

    public static SettingsStore getInstance() {
        return InstanceHolder.getInstance();
    }

    public boolean getEnabledFlag() {
        // Unlike the other getters, this one is not cached and reads storage on each call, with a
        // default of false.
        return getBoolean(StringDecoder.decode(new byte[]{}, 242), false);
    }

    /**
     * Clears only the local preferences file, whatever the remote mode. The cached fields are left
     * as they are, so getters keep returning values loaded before.
     */
    public void clear() {
        try {
            SharedPreferences.Editor editor = this.prefs.edit();
            editor.clear();
            editor.apply();
        } catch (Throwable ignored) {

        }
    }

    public String getString(String key, String defaultValue) {
        try {
            // Because remote mode is checked on every call, a change of mode redirects later
            // reads. A Throwable from initRemoteMode itself also falls through to defaultValue.
            if (SettingsManager.getInstance().initRemoteMode()) {
                return ContentPrefs.getString(prefsName(), key, defaultValue);
            }
            return prefs.getString(key, defaultValue);
        } catch (Throwable ignored) {

        }

        return defaultValue;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        try {
            // Same routing as getString; any failure gives defaultValue.
            if (SettingsManager.getInstance().initRemoteMode()) {
                return ContentPrefs.getBoolean(prefsName(), key, defaultValue);
            }
            return prefs.getBoolean(key, defaultValue);
        } catch (Throwable ignored) {

        }

        return defaultValue;
    }

    public long getLong(String key, long defaultValue) {
        try {
            // Same routing as getString; any failure gives defaultValue.
            if (SettingsManager.getInstance().initRemoteMode()) {
                return ContentPrefs.getLong(prefsName(), key, defaultValue);
            }
            return prefs.getLong(key, defaultValue);
        } catch (Throwable ignored) {

        }

        return defaultValue;
    }

    public float getFloat(String key, float defaultValue) {
        try {
            // Same routing as getString; any failure gives defaultValue.
            if (SettingsManager.getInstance().initRemoteMode()) {
                return ContentPrefs.getFloat(prefsName(), key, defaultValue);
            }
            return prefs.getFloat(key, defaultValue);
        } catch (Throwable ignored) {

        }

        return defaultValue;
    }

    public int getInt(String key, int defaultValue) {
        try {
            // Same routing as getString; any failure gives defaultValue.
            if (SettingsManager.getInstance().initRemoteMode()) {
                return ContentPrefs.getInt(prefsName(), key, defaultValue);
            }
            return prefs.getInt(key, defaultValue);
        } catch (Throwable ignored) {

        }

        return defaultValue;
    }

    public void putString(String key, String value) {
        try {
            if (SettingsManager.getInstance().initRemoteMode()) {
                ContentPrefs.putString(prefsName(), key, value);
            } else {
                // The local path uses apply(), which returns before the write reaches disk. Errors
                // are swallowed.
                SharedPreferences.Editor editor = this.prefs.edit();
                editor.putString(key, value);
                editor.apply();
            }
        } catch (Throwable ignored) {

        }
    }

    /**
     * Exposes the local preferences so SettingsEditor.apply can open one editor for all its
     * entries.
     */
    public static SharedPreferences getPrefs(SettingsStore arg) {
        return arg.prefs;
    }

    /**
     * This and the following static get/set pairs touch only the cached field, never storage or
     * the lazy loaders. Each setter returns the value it assigned.
     */
    public static int getMode(SettingsStore arg) {
        return arg.mode;
    }

    public static int setMode(SettingsStore arg, int arg1) {
        arg.mode = arg1;
        return arg1;
    }

    public static int getCount(SettingsStore arg) {
        return arg.count;
    }

    public static int setCount(SettingsStore arg, int arg1) {
        arg.count = arg1;
        return arg1;
    }

    public static int getEnabled(SettingsStore arg) {
        return arg.enabled;
    }

    public static int setEnabled(SettingsStore arg, int arg1) {
        arg.enabled = arg1;
        return arg1;
    }

    public static int getSwitchValue(SettingsStore arg) {
        return arg.switchValue;
    }

    public static int setSwitchValue(SettingsStore arg, int arg1) {
        arg.switchValue = arg1;
        return arg1;
    }

    public static String getAppId(SettingsStore arg) {
        return arg.appId;
    }

    public static String setAppId(SettingsStore arg, String arg1) {
        arg.appId = arg1;
        return arg1;
    }

    public static int getLimit(SettingsStore arg) {
        return arg.limit;
    }

    public static int setLimit(SettingsStore arg, int arg1) {
        arg.limit = arg1;
        return arg1;
    }

    public static long getRequestInterval(SettingsStore arg) {
        return arg.requestInterval;
    }

    public static long setRequestInterval(SettingsStore arg, long arg1) {
        arg.requestInterval = arg1;
        return arg1;
    }

    public static int getLocalPort(SettingsStore arg) {
        return arg.localPort;
    }

    public static int setLocalPort(SettingsStore arg, int arg1) {
        arg.localPort = arg1;
        return arg1;
    }

    public static int setServerPort(SettingsStore arg, int arg1) {
        arg.serverPort = arg1;
        return arg1;
    }

    public static int getServerPort(SettingsStore arg) {
        return arg.serverPort;
    }

    public static int getCacheTimeout(SettingsStore arg) {
        return arg.cacheTimeout;
    }

    public static int setCacheTimeout(SettingsStore arg, int arg1) {
        arg.cacheTimeout = arg1;
        return arg1;
    }

    public static float getRatio(SettingsStore arg) {
        return arg.ratio;
    }

    public static float setRatio(SettingsStore arg, float arg1) {
        arg.ratio = arg1;
        return arg1;
    }

    public static String getCacheString(SettingsStore arg) {
        return arg.cacheString;
    }

    public static String setCacheString(SettingsStore arg, String arg1) {
        arg.cacheString = arg1;
        return arg1;
    }

    public static int getFlag(SettingsStore arg) {
        return arg.flag;
    }

    public static int setFlag(SettingsStore arg, int arg1) {
        arg.flag = arg1;
        return arg1;
    }

    /**
     * Each setter compares the new value with the shared instance's raw cached field. An equal
     * value is skipped. A different value is written to the cache at once and recorded for
     * apply(), so the cache changes even if apply() is never called.
     */
    public static class SettingsEditor {
        /**
         * Keys are decoded strings. A later different value from the same setter replaces the
         * earlier entry. The boxed type of each value decides which put method apply() uses.
         */
        private Map<String, Object> values = new HashMap<>();

        public SettingsEditor setRatio(final float ratio) {
            // The comparison uses the raw field without loading it. While it is still -1, any
            // other value is recorded even if storage already holds that value.
            if (SettingsStore.getRatio(SettingsStore.getInstance()) == ratio) {
                return this;
            }
            SettingsStore.setRatio(SettingsStore.getInstance(), ratio);
            values.put(ByteArrayStringDecoder.decode(new byte[]{}, 73), ratio);
            return this;
        }

        public SettingsEditor setAppNameOverride(String appNameOverride) {
            // null never matches, so it always passes. The field receives null, while "" is what
            // gets stored.
            if (appNameOverride != null && appNameOverride.equals(SettingsStore.getInstance().appNameOverride)) {
                return this;
            }
            SettingsStore.getInstance().appNameOverride = appNameOverride;
            values.put(ByteArrayStringDecoder.decode(new byte[]{}, 95), appNameOverride == null ? "" : appNameOverride);
            return this;
        }

        public SettingsEditor setFlagValue(final boolean flag) {
            // Always recorded, with no comparison and no cached field. It is stored as a Boolean.
            values.put(ByteArrayStringDecoder.decode(new byte[]{}, 228), flag);
            return this;
        }

        public SettingsEditor setRequestInterval(long requestInterval) {
            if (SettingsStore.getRequestInterval(SettingsStore.getInstance()) == requestInterval) {
                return this;
            }
            SettingsStore.setRequestInterval(SettingsStore.getInstance(), requestInterval);
            // Boxed as Long, so apply() stores it with putLong.
            values.put(ByteArrayStringDecoder.decode(new byte[]{}, 219), requestInterval);
            return this;
        }

        public SettingsEditor setCount(int count) {
            if (SettingsStore.getCount(SettingsStore.getInstance()) == count) {
                return this;
            }
            SettingsStore.setCount(SettingsStore.getInstance(), count);
            // Boxed as Integer, as are the other int setters, so apply() uses putInt.
            values.put(StringDecoder.decode(new byte[]{}, 169), count);
            return this;
        }

        public SettingsEditor setLimit(int limit) {
            if (SettingsStore.getLimit(SettingsStore.getInstance()) == limit) {
                return this;
            }
            SettingsStore.setLimit(SettingsStore.getInstance(), limit);
            values.put(StringDecoder.decode(new byte[]{}, 222), limit);
            return this;
        }

        public SettingsEditor setLocalPort(final int localPort) {
            if (SettingsStore.getLocalPort(SettingsStore.getInstance()) == localPort) {
                return this;
            }
            SettingsStore.setLocalPort(SettingsStore.getInstance(), localPort);
            values.put(ByteArrayStringDecoder.decode(new byte[]{}, 32), localPort);
            return this;
        }

        public SettingsEditor setEnabled(int enabled) {
            if (SettingsStore.getEnabled(SettingsStore.getInstance()) == enabled) {
                return this;
            }
            SettingsStore.setEnabled(SettingsStore.getInstance(), enabled);
            values.put(StringDecoder.decode(new byte[]{}, 13), enabled);
            return this;
        }

        public SettingsEditor setMode(int mode) {
            if (SettingsStore.getMode(SettingsStore.getInstance()) == mode) {
                return this;
            }
            SettingsStore.setMode(SettingsStore.getInstance(), mode);
            values.put(ByteArrayStringDecoder.decode(new byte[]{}, 22), mode);
            return this;
        }

        public SettingsEditor setServerPort(final int serverPort) {
            if (SettingsStore.getServerPort(SettingsStore.getInstance()) == serverPort) {
                return this;
            }
            SettingsStore.setServerPort(SettingsStore.getInstance(), serverPort);
            values.put(ByteArrayStringDecoder.decode(new byte[]{}, 91), serverPort);
            return this;
        }

        public SettingsEditor setCacheTimeout(int cacheTimeout) {
            if (SettingsStore.getCacheTimeout(SettingsStore.getInstance()) == cacheTimeout) {
                return this;
            }
            SettingsStore.setCacheTimeout(SettingsStore.getInstance(), cacheTimeout);
            values.put(StringDecoder.decode(new byte[]{}, 230), cacheTimeout);
            return this;
        }

        public SettingsEditor setSwitchValue(int switchValue) {
            if (SettingsStore.getSwitchValue(SettingsStore.getInstance()) == switchValue) {
                return this;
            }
            SettingsStore.setSwitchValue(SettingsStore.getInstance(), switchValue);
            values.put(StringDecoder.decode(new byte[]{}, 76), switchValue);
            return this;
        }

        public SettingsEditor setAppId(String appId) {
            // A null appId always passes the check. It is cached as null but stored as "", so a
            // later getAppId from a fresh instance would read "".
            if (appId != null && appId.equals(SettingsStore.getAppId(SettingsStore.getInstance()))) {
                return this;
            }
            SettingsStore.setAppId(SettingsStore.getInstance(), appId);
            values.put(StringDecoder.decode(new byte[]{}, 118), appId == null ? "" : appId);
            return this;
        }

        public SettingsEditor setCacheString(String cacheString) {
            if (cacheString != null && cacheString.equals(SettingsStore.getCacheString(SettingsStore.getInstance()))) {
                return this;
            }
            SettingsStore.setCacheString(SettingsStore.getInstance(), cacheString);
            // Same null handling as setAppId: the field gets null and storage gets "".
            values.put(StringDecoder.decode(new byte[]{}, 160), cacheString == null ? "" : cacheString);
            return this;
        }

        public SettingsEditor setFlag(JSONObject settings) {
            if (settings == null) {
                return this;
            }
            // optInt returns 0 when the entry is missing or not numeric. For example, with the key
            // absent and the cached flag at -1, the flag becomes 0 and 0 is recorded.
            int flag = settings.optInt(StringDecoder.decode(new byte[]{}, 109), 0);
            if (SettingsStore.getFlag(SettingsStore.getInstance()) == flag) {
                return this;
            }
            SettingsStore.setFlag(SettingsStore.getInstance(), flag);
            values.put(StringDecoder.decode(new byte[]{}, 17), flag);
            return this;
        }

        public void apply() {
            try {
                // Remote mode is checked once for the whole batch, so every entry goes to the same
                // backend.
                if (SettingsManager.getInstance().initRemoteMode()) {
                    String prefsName = SettingsStore.getPrefsName();
                    for (Map.Entry<String, Object> entry : values.entrySet()) {
                        String key = entry.getKey();
                        Object value = entry.getValue();
                        // Values of any other type are skipped silently.
                        if (value instanceof Boolean) {
                            ContentPrefs.putBoolean(prefsName, key, (Boolean) value);
                        } else if (value instanceof Long) {
                            ContentPrefs.putLong(prefsName, key, (Long) value);
                        } else if (value instanceof Float) {
                            ContentPrefs.putFloat(prefsName, key, (Float) value);
                        } else if (value instanceof Integer) {
                            ContentPrefs.putInt(prefsName, key, (Integer) value);
                        } else if (value instanceof String) {
                            ContentPrefs.putString(prefsName, key, (String) value);
                        }
                    }
                } else {
                    // All entries go into a single editor, so the local write is applied as one
                    // batch.
                    SharedPreferences.Editor editor = SettingsStore.getPrefs(SettingsStore.getInstance()).edit();
                    for (Map.Entry<String, Object> entry : values.entrySet()) {
                        String key = entry.getKey();
                        Object value = entry.getValue();
                        if (value instanceof Boolean) {
                            editor.putBoolean(key, (Boolean) value);
                        } else if (value instanceof Long) {
                            editor.putLong(key, (Long) value);
                        } else if (value instanceof Float) {
                            editor.putFloat(key, (Float) value);
                        } else if (value instanceof Integer) {
                            editor.putInt(key, (Integer) value);
                        } else if (value instanceof String) {
                            editor.putString(key, (String) value);
                        }
                    }
                    // commit() blocks until the data is written, unlike the apply() used by
                    // putString. The map is not cleared, so calling apply() again rewrites the
                    // same entries.
                    editor.commit();
                }
            } catch (Exception e) {
                // Only Exception is caught here, whereas the store's helpers catch Throwable.
                LogUtils.printThrowable(e);
            }
        }
    }
}
