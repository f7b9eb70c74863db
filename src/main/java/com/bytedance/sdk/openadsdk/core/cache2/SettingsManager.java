/*
 * Loads, caches and persists a set of SDK settings. Each setting is read from either a shared
 * content store or a local SharedPreferences file, and a remote-mode flag picks which one. Each
 * getter reads storage only on first use, then serves its atomic in-memory copy, and falls back to
 * a fixed value when reading throws. parseConfig fills the in-memory values from a JSON object and
 * then writes them to the selected store unless writes are disabled. The store a getter uses is
 * fixed when it first loads, so initRemoteMode has to run before the getters for remote values to
 * be seen.
 */
package com.bytedance.sdk.openadsdk.core.cache2;

import stringcodec.runtime.internal.decoder.StringDecoder;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bytedance.apm.common.utility.Logger;
import com.bytedance.sdk.component.network.CacheResponse;
import com.bytedance.sdk.component.network.callback.ResponseCallback;
import com.bytedance.sdk.component.request3.BaseLoader;
import com.bytedance.sdk.component.request3.UriRequest;
import com.bytedance.sdk.component.storage3.ContentPrefs;
import com.bytedance.sdk.component.thread.NamedRunnable;
import com.bytedance.sdk.component.thread.ThreadExecutor;
import com.bytedance.sdk.openadsdk.api.plugin.PluginApi;
import com.bytedance.sdk.openadsdk.core.AdTrackingConfig;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.component.splash.cache.SplashCacheHandlerKt;
import com.bytedance.sdk.openadsdk.core.manager.AdManagerHolder;
import com.bytedance.sdk.openadsdk.core.permission.RequestContext;
import com.bytedance.sdk.openadsdk.core.queue.CoreQueue;
import com.bytedance.sdk.component.thread.AdLogConfig;
import com.bytedance.sdk.openadsdk.core.util.BooleanCache;
import com.bytedance.sdk.openadsdk.core.util.DeviceInfoReporter;
import com.textcodec.shared.impl.TextDecoder;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

/**
 * Holds SDK settings, stored either in the shared content store (remote mode)
 * or in local SharedPreferences. Integer.MAX_VALUE marks a value not yet loaded.
 */
public final class SettingsManager {
    /**
     * Published through double-checked locking in getInstance; volatile makes sure a thread that
     * sees a non-null reference also sees a fully constructed object.
     */
    private static volatile SettingsManager instance;
    /**
     * Opened lazily by whichever getter or writer first needs the local store, and then reused.
     */
    private SharedPreferences preferences;
    /**
     * Makes initRemoteMode read the stored mode only once, even though setRemoteMode may change
     * remoteMode later.
     */
    private volatile boolean initialized;
    /**
     * Chooses between ContentPrefs and local preferences on every load and write; cached values
     * already loaded are not reloaded when it changes.
     */
    private AtomicBoolean remoteMode = new AtomicBoolean(false);
    /**
     * Set to true by the delayed startup task before it runs and never cleared in this class, so
     * later scheduled tasks that see it return early.
     */
    private AtomicBoolean startupRunning = new AtomicBoolean(false);
    private AtomicInteger switchState = new AtomicInteger(Integer.MAX_VALUE);
    private AtomicInteger retryCount = new AtomicInteger(Integer.MAX_VALUE);
    /**
     * Unlike the integer settings, this uses null or empty as its not-loaded marker, so an empty
     * stored string is fetched again on the next call.
     */
    private volatile String baseUrl = null;
    private AtomicInteger loadCount = new AtomicInteger(Integer.MAX_VALUE);
    private AtomicInteger timeout = new AtomicInteger(Integer.MAX_VALUE);
    private AtomicInteger dailyFlag = new AtomicInteger(Integer.MAX_VALUE);
    private AtomicInteger logFlag = new AtomicInteger(Integer.MAX_VALUE);

    private SettingsManager() {
    }

    /**
     * Builds one RequestContext and passes that same instance to each AdTrackingConfig step
     * between prepare and complete, keeping the calls in a fixed order.
     */
    private void initSdkModules() {
        RequestContext requestContext = new RequestContext();
        AdTrackingConfig.applyContext(requestContext);
        AdTrackingConfig.prepare();
        AdTrackingConfig.attachContext(requestContext);
        AdTrackingConfig.bindContext(requestContext);
        AdTrackingConfig.installContext(requestContext);
        AdTrackingConfig.registerContext(requestContext);
        AdTrackingConfig.complete();
    }

    private SharedPreferences getPreferences() {
        return PluginApi.getSharedPreferences(SdkContext.getContext(), StringDecoder.decode(new byte[]{}, 93), 0);
    }

    /**
     * isSwitchOn is read once, and that result gates both the cache setup before the request and
     * the logging and reporting work after it.
     */
    private void runStartupTasks() {
        boolean switchOn = isSwitchOn();
        if (switchOn) {
            SplashCacheHandlerKt.releaseGlobal();
            ConfigStore.getInstance();
            AdCacheStore.getInstance();
        }
        // The request is fire-and-forget: both callbacks are empty, and any throwable while
        // building or enqueueing it is swallowed so the switched-on work below still runs.
        try {
            if (!CoreQueue.isRequestDisabled()) {
                String url = buildUrl(TextDecoder.decode(new byte[]{}, 178));
                // buildUrl returns null when no base URL is available, and the request is then
                // skipped.
                if (!TextUtils.isEmpty(url)) {
                    UriRequest request = AdManagerHolder.getInstance().getNetClient().newRequest();
                    request.setUrl(url);
                    request.enqueue(new ResponseCallback() {
                        @Override
                        public void onFailure(BaseLoader baseLoader, IOException exception) {
                        }

                        @Override
                        public void onResponse(BaseLoader baseLoader, CacheResponse cacheResponse) {
                        }
                    });
                }
            }
        } catch (Throwable unused) {
        }
        if (switchOn) {
            AdLogConfig.setMode(3);
            DeviceInfoCollector.getDeviceInfo(SdkContext.getContext(), 3);
            DeviceInfoReporter.reportAllInfo();
            initSdkModules();
            // three days in milliseconds
            BooleanCache.getEntries(259200000L);
        }
    }

    public static void runStartupFor(SettingsManager settingsManager) {
        settingsManager.runStartupTasks();
    }

    public static AtomicBoolean getStartupRunning(SettingsManager settingsManager) {
        return settingsManager.startupRunning;
    }

    /**
     * Clears both stores, whatever the mode, so that settings written in either mode are gone.
     */
    public void clearCache() {
        try {
            ContentPrefs.clear(TextDecoder.decode(new byte[]{}, 165));
            SharedPreferences.Editor editor = getPreferences().edit();
            editor.clear();
            editor.apply();
            // These three are set to concrete values rather than back to Integer.MAX_VALUE, so
            // later getters return them without reading storage; dailyFlag, logFlag, loadCount and
            // baseUrl keep their cached values.
            this.switchState.set(0);
            this.retryCount.set(7);
            this.timeout.set(0);
        } catch (Throwable unused) {
        }
    }

    /**
     * Lazily loads the value from the store that remoteMode selects, with 7 as the default when
     * the key is absent and 7 also returned if anything throws.
     */
    public int getRetryCount() {
        try {
            if (this.retryCount.get() == Integer.MAX_VALUE) {
                if (this.remoteMode.get()) {
                    this.retryCount.set(ContentPrefs.getInt(StringDecoder.decode(new byte[]{}, 243), TextDecoder.decode(new byte[]{}, 20), 7));
                } else {
                    if (this.preferences == null) {
                        this.preferences = getPreferences();
                    }
                    this.retryCount.set(this.preferences.getInt(StringDecoder.decode(new byte[]{}, 60), 7));
                }
            }
            return this.retryCount.get();
        } catch (Throwable unused) {
            return 7;
        }
    }

    /**
     * Loaded once like the other integer settings, with a default of 0; only a stored value of
     * exactly 1 counts as enabled, so 2 or -1 give false.
     */
    public boolean isDailyEnabled() {
        try {
            if (this.dailyFlag.get() == Integer.MAX_VALUE) {
                if (this.remoteMode.get()) {
                    this.dailyFlag.set(ContentPrefs.getInt(StringDecoder.decode(new byte[]{}, 178), StringDecoder.decode(new byte[]{}, 109), 0));
                } else {
                    if (this.preferences == null) {
                        this.preferences = getPreferences();
                    }
                    this.dailyFlag.set(this.preferences.getInt(StringDecoder.decode(new byte[]{}, 189), 0));
                }
            }
            return this.dailyFlag.get() == 1;
        } catch (Throwable unused) {
            return false;
        }
    }

    /**
     * The runnable checks the running flag before setting it; the whole body is wrapped so a
     * failure in startup never reaches the executor.
     */
    public void scheduleDelayedStartup() {
        ThreadExecutor.execute(new NamedRunnable(StringDecoder.decode(new byte[]{}, 125)) {
            @Override
            public void run() {
                try {
                    if (SettingsManager.getStartupRunning(SettingsManager.this).get()) {
                        return;
                    }
                    SettingsManager.getStartupRunning(SettingsManager.this).set(true);
                    SettingsManager.runStartupFor(SettingsManager.this);
                } catch (Throwable unused) {
                }
            }
        }, 10);
    }

    /**
     * Defaults to 1, so an absent key means on, but an exception while reading returns false
     * rather than the default.
     */
    public boolean isSwitchOn() {
        try {
            if (this.switchState.get() == Integer.MAX_VALUE) {
                if (this.remoteMode.get()) {
                    this.switchState.set(ContentPrefs.getInt(TextDecoder.decode(new byte[]{}, 95), TextDecoder.decode(new byte[]{}, 164), 1));
                } else {
                    if (this.preferences == null) {
                        this.preferences = getPreferences();
                    }
                    this.switchState.set(this.preferences.getInt(TextDecoder.decode(new byte[]{}, 182), 1));
                }
            }
            return this.switchState.get() == 1;
        } catch (Throwable unused) {
            return false;
        }
    }

    /**
     * Reads the stored string only while the cached value is empty; if it is still empty after
     * that, including after a swallowed read error, a built-in fallback is cached and returned.
     */
    public String getBaseUrl() {
        try {
            if (TextUtils.isEmpty(this.baseUrl)) {
                if (this.remoteMode.get()) {
                    this.baseUrl = ContentPrefs.getString(StringDecoder.decode(new byte[]{}, 76), TextDecoder.decode(new byte[]{}, 169), TextDecoder.decode(new byte[]{}, 233));
                } else {
                    if (this.preferences == null) {
                        this.preferences = getPreferences();
                    }
                    this.baseUrl = this.preferences.getString(StringDecoder.decode(new byte[]{}, 167), TextDecoder.decode(new byte[]{}, 53));
                }
            }
        } catch (Throwable unused) {
        }
        if (TextUtils.isEmpty(this.baseUrl)) {
            this.baseUrl = StringDecoder.decode(new byte[]{}, 72);
        }
        return this.baseUrl;
    }

    /**
     * The loaded value serves as the mode for checkState. A missing key gives 1, which means
     * always, but a read failure returns 0, which means never. Only Exception is caught here,
     * unlike the other getters that catch Throwable.
     */
    public int getTimeout() {
        try {
            if (this.timeout.get() == Integer.MAX_VALUE) {
                if (this.remoteMode.get()) {
                    this.timeout.set(ContentPrefs.getInt(TextDecoder.decode(new byte[]{}, 125), TextDecoder.decode(new byte[]{}, 214), 1));
                } else {
                    if (this.preferences == null) {
                        this.preferences = getPreferences();
                    }
                    this.timeout.set(this.preferences.getInt(TextDecoder.decode(new byte[]{}, 127), 1));
                }
            }
            return this.timeout.get();
        } catch (Exception unused) {
            return 0;
        }
    }

    /**
     * The log call runs only on the first load, so each process logs the loaded flag at most once
     * per instance.
     */
    public boolean isLogEnabled() {
        try {
            if (this.logFlag.get() == Integer.MAX_VALUE) {
                if (this.remoteMode.get()) {
                    this.logFlag.set(ContentPrefs.getInt(StringDecoder.decode(new byte[]{}, 244), TextDecoder.decode(new byte[]{}, 106), 0));
                } else {
                    if (this.preferences == null) {
                        this.preferences = getPreferences();
                    }
                    this.logFlag.set(this.preferences.getInt(StringDecoder.decode(new byte[]{}, 162), 0));
                }
                Logger.i(TextDecoder.decode(new byte[]{}, 47), StringDecoder.decode(new byte[]{}, 38) + this.logFlag.get());
            }
            return this.logFlag.get() == 1;
        } catch (Throwable unused) {
            return false;
        }
    }

    /**
     * The default of 1 applies both to an absent key and to a read failure.
     */
    public int getLoadCount() {
        try {
            if (this.loadCount.get() == Integer.MAX_VALUE) {
                if (this.remoteMode.get()) {
                    this.loadCount.set(ContentPrefs.getInt(TextDecoder.decode(new byte[]{}, 3), StringDecoder.decode(new byte[]{}, 56), 1));
                } else {
                    if (this.preferences == null) {
                        this.preferences = getPreferences();
                    }
                    this.loadCount.set(this.preferences.getInt(StringDecoder.decode(new byte[]{}, 31), 1));
                }
            }
            return this.loadCount.get();
        } catch (Throwable unused) {
            return 1;
        }
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static SettingsManager getInstance() {
        if (instance == null) {
            synchronized (SettingsManager.class) {
                if (instance == null) {
                    instance = new SettingsManager();
                }
            }
        }
        return instance;
    }

    /**
     * Reads the mode from ContentPrefs with a default of 2, so a missing value gives local mode,
     * because only 1 turns remote on. Later calls skip the read and return the current flag.
     */
    public boolean initRemoteMode() {
        if (!this.initialized) {
            boolean z = ContentPrefs.getInt(TextDecoder.decode(new byte[]{}, 3), StringDecoder.decode(new byte[]{}, 175), 2) == 1;
            this.remoteMode.set(z);
            this.initialized = true;
        }
        return this.remoteMode.get();
    }

    /**
     * The flag is set before saveInt so that, when z is true, saveInt writes to ContentPrefs.
     * Passing false changes only the in-memory flag and persists nothing.
     */
    public void setRemoteMode(boolean z) {
        this.remoteMode.set(z);
        if (z) {
            saveInt(StringDecoder.decode(new byte[]{}, 184), 1);
        }
    }

    /**
     * Persists to ContentPrefs in remote mode; otherwise it uses the local editor with apply,
     * which writes asynchronously. Errors are swallowed, so a failed write leaves no trace.
     */
    private void saveInt(String str, int i) {
        try {
            if (this.remoteMode.get()) {
                ContentPrefs.putInt(StringDecoder.decode(new byte[]{}, 25), str, Integer.valueOf(i));
                return;
            }
            if (this.preferences == null) {
                this.preferences = getPreferences();
            }
            SharedPreferences.Editor editor = this.preferences.edit();
            editor.putInt(str, i);
            editor.apply();
        } catch (Throwable unused) {
        }
    }

    /**
     * Same routing as saveInt, but for a string value.
     */
    private void saveString(String str, String str2) {
        try {
            if (this.remoteMode.get()) {
                ContentPrefs.putString(TextDecoder.decode(new byte[]{}, 19), str, str2);
                return;
            }
            if (this.preferences == null) {
                this.preferences = getPreferences();
            }
            SharedPreferences.Editor editor = this.preferences.edit();
            editor.putString(str, str2);
            editor.apply();
        } catch (Throwable unused) {
        }
    }

    /**
     * Joins the base URL and the given path with a format string; it returns null only when
     * getBaseUrl gives an empty value.
     */
    public static String buildUrl(String str) {
        String baseUrl = getInstance().getBaseUrl();
        if (TextUtils.isEmpty(baseUrl)) {
            return null;
        }
        return String.format(TextDecoder.decode(new byte[]{}, 197), baseUrl, str);
    }

    /**
     * In-memory values are set before the write check, so CoreQueue.isWriteDisabled blocks only
     * persistence, and the new values still take effect for this process.
     */
    public void parseConfig(JSONObject json) {
        try {
            String url = json.optString(TextDecoder.decode(new byte[]{}, 176), TextDecoder.decode(new byte[]{}, 182));
            this.baseUrl = url;
            JSONObject settingsJson = json.optJSONObject(TextDecoder.decode(new byte[]{}, 176));
            // Without a nested settings object, only the URL is stored, through saveString, so it
            // goes to the store remote mode selects.
            if (settingsJson == null) {
                if (CoreQueue.isWriteDisabled()) {
                    return;
                }
                saveString(StringDecoder.decode(new byte[]{}, 84), url);
                return;
            }
            // Missing fields fall back to the same defaults the getters use, for example 1 for the
            // switch and 7 for the retry count.
            int configValue = settingsJson.optInt(StringDecoder.decode(new byte[]{}, 183), 1);
            int switchValue = settingsJson.optInt(StringDecoder.decode(new byte[]{}, 152), 1);
            this.switchState.set(switchValue);
            int retryValue = settingsJson.optInt(StringDecoder.decode(new byte[]{}, 53), 7);
            this.retryCount.set(retryValue);
            int timeoutValue = settingsJson.optInt(TextDecoder.decode(new byte[]{}, 86), 0);
            this.timeout.set(timeoutValue);
            // Stored as 1 or 0; neither this value nor configValue updates an in-memory field, so
            // the getters see them only after a later load from storage.
            int i = settingsJson.optBoolean(TextDecoder.decode(new byte[]{}, 177), false) ? 1 : 0;
            int logValue = settingsJson.optInt(StringDecoder.decode(new byte[]{}, 83), 0);
            this.logFlag.set(logValue);
            if (CoreQueue.isWriteDisabled()) {
                return;
            }
            // The remote branch writes each key separately through ContentPrefs, while the local
            // branch groups them in one editor.
            if (this.remoteMode.get()) {
                ContentPrefs.putInt(TextDecoder.decode(new byte[]{}, 215), StringDecoder.decode(new byte[]{}, 137), Integer.valueOf(configValue));
                ContentPrefs.putInt(StringDecoder.decode(new byte[]{}, 111), TextDecoder.decode(new byte[]{}, 239), Integer.valueOf(switchValue));
                ContentPrefs.putInt(TextDecoder.decode(new byte[]{}, 153), TextDecoder.decode(new byte[]{}, 6), Integer.valueOf(retryValue));
                ContentPrefs.putInt(TextDecoder.decode(new byte[]{}, 220), TextDecoder.decode(new byte[]{}, 110), Integer.valueOf(timeoutValue));
                ContentPrefs.putInt(StringDecoder.decode(new byte[]{}, 178), StringDecoder.decode(new byte[]{}, 145), Integer.valueOf(i));
                ContentPrefs.putString(TextDecoder.decode(new byte[]{}, 112), TextDecoder.decode(new byte[]{}, 165), url);
                ContentPrefs.putInt(StringDecoder.decode(new byte[]{}, 159), StringDecoder.decode(new byte[]{}, 45), Integer.valueOf(logValue));
                return;
            }
            if (this.preferences == null) {
                this.preferences = getPreferences();
            }
            SharedPreferences.Editor editor = this.preferences.edit();
            editor.putInt(StringDecoder.decode(new byte[]{}, 142), configValue);
            editor.putInt(StringDecoder.decode(new byte[]{}, 142), switchValue);
            editor.putInt(TextDecoder.decode(new byte[]{}, 216), retryValue);
            editor.putInt(TextDecoder.decode(new byte[]{}, 125), timeoutValue);
            editor.putInt(StringDecoder.decode(new byte[]{}, 102), i);
            editor.putString(StringDecoder.decode(new byte[]{}, 112), url);
            editor.putInt(TextDecoder.decode(new byte[]{}, 150), logValue);
            // commit writes synchronously on the calling thread, unlike the apply used by saveInt
            // and saveString.
            editor.commit();
        } catch (Throwable unused) {
        }
    }

    /**
     * Non-positive inputs are rejected before the mode is looked up. Example: with a mode of 3, an
     * input of 5 gives false and 2 gives true.
     */
    public boolean isWithinLimit(int i) {
        if (i <= 0) {
            return false;
        }
        return checkState(i, getTimeout());
    }

    // mode 0: never, mode 1: always, mode 3: all but type 5
    private boolean checkState(int i, int i2) {
        // Mode values other than 0, 1 and 3, such as 2 or 7, fall through to the final line and
        // give false.
        if (i2 == 0) {
            return false;
        }
        if (i2 == 1) {
            return true;
        }
        return i2 == 3 && i != 5;
    }
}
