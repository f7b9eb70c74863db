/*
 * Collects device, app and ad-record facts for the rest of the SDK and turns them into strings,
 * flags, URLs, intents and event maps. Most members are independent static helpers. The shared
 * state is a set of volatile caches (user agent, version code and name, package name, several
 * config numbers, a ROM description) that are filled on first read from the Android framework or
 * ConfigStore and then reused. The user agent goes from WebSettings through sanitizeChars into
 * memory and ConfigStore, and is refreshed on a background task when the stored copy is old. The
 * ROM description comes from computeSystemInfo, which runs vendor checks in a fixed order and
 * reads properties through PropertyProvider, with PropertyFetcher putting a time limit on a slow
 * lookup.
 */
package com.bytedance.sdk.openadsdk.core.util;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.StatFs;
import android.text.TextUtils;
import android.webkit.WebSettings;
import com.OOOo.o.O.ooO;
import com.bykv.vk.openvk.component.video.api.VideoViewport;
import com.bykv.vk.openvk.component.video.api.model.VideoModel;
import com.bytedance.component.sdk.annotation.HungeonFlag;
import com.bytedance.sdk.component.bridge.method.JsMethodRegistry;
import com.bytedance.sdk.component.panglearmor.ArmorDecryptor;
import com.bytedance.sdk.component.storage.kv.KeyValueStore;
import com.bytedance.sdk.component.thread.AdLogConfig;
import com.bytedance.sdk.component.thread.NamedRunnable;
import com.bytedance.sdk.component.utils.ActivityStarter;
import com.bytedance.sdk.component.utils.CipherUtils;
import com.bytedance.sdk.component.utils.HandlerHolder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.utils.NetworkUtils;
import com.bytedance.sdk.component.utils.ProcessUtils;
import com.bytedance.sdk.openadsdk.api.plugin.PluginApi;
import com.bytedance.sdk.openadsdk.core.AdCoreManager;
import com.bytedance.sdk.openadsdk.core.AdObjectFactory;
import com.bytedance.sdk.openadsdk.core.AdParser;
import com.bytedance.sdk.openadsdk.core.AdSdkContext;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.DeepLinkLauncher;
import com.bytedance.sdk.openadsdk.core.activity.base.TTNativePageActivity;
import com.bytedance.sdk.openadsdk.core.activity.base.TTVideoScrollWebPageActivity;
import com.bytedance.sdk.openadsdk.core.activity.base.TTVideoWebPageActivity;
import com.bytedance.sdk.openadsdk.core.activity.base.TTWebPageActivity;
import com.bytedance.sdk.openadsdk.core.cache2.ConfigStore;
import com.bytedance.sdk.openadsdk.core.config.AdConfig4;
import com.bytedance.sdk.openadsdk.core.config.AdExtraInfo;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.config.AdNativeInfo;
import com.bytedance.sdk.openadsdk.core.config.AdRequestInfo;
import com.bytedance.sdk.openadsdk.core.config.AdVideoInfo;
import com.bytedance.sdk.openadsdk.core.config.ExpressAdSettings;
import com.bytedance.sdk.openadsdk.core.config.MaterialInfo;
import com.bytedance.sdk.openadsdk.core.config.ReportItem;
import com.bytedance.sdk.openadsdk.core.config.ResourceInfo;
import com.bytedance.sdk.openadsdk.core.config.WebUrlInterceptor;
import com.bytedance.sdk.openadsdk.core.deeplink.ModuleLoader;
import com.bytedance.sdk.openadsdk.core.endcard.web.AdInfoJsHandler;
import com.bytedance.sdk.openadsdk.core.endcard.web.AppInfoJsHandler;
import com.bytedance.sdk.openadsdk.core.endcard.web.CloseJsHandler;
import com.bytedance.sdk.openadsdk.core.endcard.web.ConfigJsHandler;
import com.bytedance.sdk.openadsdk.core.endcard.web.DeviceInfoJsHandler;
import com.bytedance.sdk.openadsdk.core.endcard.web.DownloadJsHandler;
import com.bytedance.sdk.openadsdk.core.endcard.web.EndCardController;
import com.bytedance.sdk.openadsdk.core.endcard.web.LocationJsHandler;
import com.bytedance.sdk.openadsdk.core.endcard.web.NetworkJsHandler;
import com.bytedance.sdk.openadsdk.core.endcard.web.PermissionJsHandler;
import com.bytedance.sdk.openadsdk.core.endcard.web.ReportJsHandler;
import com.bytedance.sdk.openadsdk.core.endcard.web.ScreenJsHandler;
import com.bytedance.sdk.openadsdk.core.endcard.web.SettingJsHandler;
import com.bytedance.sdk.openadsdk.core.endcard.web.ShareJsHandler;
import com.bytedance.sdk.openadsdk.core.endcard.web.ShowJsHandler;
import com.bytedance.sdk.openadsdk.core.endcard.web.StorageJsHandler;
import com.bytedance.sdk.openadsdk.core.endcard.web.TrackJsHandler;
import com.bytedance.sdk.openadsdk.core.endcard.web.VideoJsHandler;
import com.bytedance.sdk.openadsdk.core.settings.AdConfig;
import com.bytedance.sdk.openadsdk.core.task.AdRequestTask;
import com.bytedance.sdk.openadsdk.model.display.size.AdDisplaySize;
import com.bytedance.sdk.openadsdk.process.ProcessInfo;
import com.bytedance.sdk.openadsdk.tools.DebugLog;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import app.util.codec.bytes.decoder.ByteArrayStringDecoder;
import com.strings.codec.runtime.StringDecoder;
import com.bytedance.sdk.component.property.PropertyProvider;
import com.bytedance.sdk.component.thread.FutureTaskWrapper;
import com.bytedance.sdk.component.thread.ThreadPools;
import com.bytedance.sdk.openadsdk.ats.AutoService;
import app.util.message.MessageHelper;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * Every shown member is static, so callers share the caches below across threads; the volatile
 * fields make a value written on one thread visible to readers on others.
 */
public class SystemInfo {
    /**
     * Filled by getCachedString; it is read again from ConfigStore while empty or while equal to
     * one specific string value.
     */
    public static volatile String cachedString;
    /**
     * Stays 0 until getCachedLongOne reads a positive value from ConfigStore; a stored 0 or
     * negative value is never kept, so every call reads the store again. cachedLongTwo and
     * cachedLongThree work the same way.
     */
    public static volatile long cachedLongOne;
    /**
     * Set to -1 in the static block and returned as is by getCachedDuration.
     */
    private static long cachedDuration;
    public static volatile long cachedLongTwo;
    /**
     * Holds a value only once getCachedCount has read a positive int; 0 means not loaded yet.
     */
    public static volatile int cachedCount;
    public static volatile long cachedLongThree;
    /**
     * Starts at -1 rather than 0, so getCachedNumber can keep a stored 0 as a real value and treat
     * only negatives as not loaded.
     */
    public static volatile int cachedNumber;
    /**
     * Filled by getCachedSetting; like cachedIntValue, only positive values are kept.
     */
    public static volatile int cachedSetting;
    public static volatile int cachedIntValue;
    /**
     * Stops more than one stale-user-agent refresh from being queued: loadCachedUserAgent sets it
     * with compareAndSet, and loadUserAgent clears it after a successful load.
     */
    private static final AtomicBoolean refreshing;
    /**
     * Makes registerComponents run its registrations once; later calls see true and return at
     * once.
     */
    private static volatile boolean initialized;
    /**
     * Starts as an empty string, so getUserAgent returns "" rather than null before any load.
     */
    private static volatile String userAgent;
    /**
     * versionCode and versionName are filled together from one PackageInfo lookup by whichever of
     * getVersionCode or getVersionName runs first.
     */
    private static volatile String versionCode;
    private static volatile String versionName;
    private static volatile String packageName;
    /**
     * Records the input of the last checkSpecialUrl call that did not pass its check; reset to
     * null when the input passes.
     */
    public static String lastSpecialUrl;
    /**
     * Same role as lastSpecialUrl, but written by checkLastUrl.
     */
    public static String lastCheckedUrl;

    static {
        // The -1 start lets getCachedNumber tell "not loaded" apart from a stored value of 0.
        SystemInfo.cachedNumber = -1;
        SystemInfo.cachedDuration = -1L;
        refreshing = new AtomicBoolean(false);
        SystemInfo.userAgent = "";
        SystemInfo.versionCode = null;
        SystemInfo.versionName = null;
        SystemInfo.packageName = null;
        SystemInfo.lastSpecialUrl = null;
        SystemInfo.lastCheckedUrl = null;
    }

    /**
     * Returns the value just assigned, so a caller can chain it.
     */
    public static String setUserAgent(final String value) {
        return SystemInfo.userAgent = value;
    }

    public static void scheduleUserAgentRefresh() {
        // Only queues the work: fetchUserAgentAsync hands refreshUserAgent to an executor and
        // returns at once.
        fetchUserAgentAsync();
    }

    /**
     * Fills WebUrlInterceptor.extraWhitelist from the settings session token. Group 1 of every
     * regex match is added when non-empty. If the token is non-empty but yields nothing, one
     * default entry is added so the set is not left empty. shouldAllowUrl calls this lazily when
     * it finds the set empty.
     */
    public static void loadWhitelistPatterns() {
        final String sessionToken = AdSdkContext.getSettings().getSessionToken();
        try {
            // Any failure while compiling or matching, including a null token (Pattern.matcher
            // rejects null), is swallowed; entries added before the failure stay in the set.
            final Matcher matcher = Pattern.compile(iLiLLi1I.iLiLLi1I(new byte[]{}, 30)).matcher(sessionToken);
            while (matcher.find()) {
                final String s = matcher.group(1);
                if (!TextUtils.isEmpty(s)) {
                    WebUrlInterceptor.extraWhitelist.add(s);
                }
            }
        } catch (Throwable ignore) {
        }
        // The fallback runs after the loop, so the default entry is added only when no match
        // produced an entry and the set was still empty.
        if (!TextUtils.isEmpty(sessionToken)) {
            final Set<String> extraWhitelist = WebUrlInterceptor.extraWhitelist;
            if (extraWhitelist.isEmpty()) {
                extraWhitelist.add(ooO.iLiLLi1I(new byte[]{}, 35));
            }
        }
    }

    /**
     * Reports whether pkg is installed. When hasStoragePermission passes, PackageManager decides.
     * Otherwise, only if the settings switch-off flag is set, the result comes from hasFlagFile. A
     * null context or empty pkg gives false.
     */
    public static boolean isPackageInstalled(Context context, final String pkg) {
        boolean result = false;
        if (context != null && !TextUtils.isEmpty(pkg)) {
            if (hasStoragePermission(context)) {
                final PackageManager packageManager = context.getPackageManager();
                PackageInfo packageInfo = null;
                try {
                    // getPackageInfo throws NameNotFoundException for a package that is not
                    // installed; the catch turns that, and any other failure, into false.
                    packageInfo = packageManager.getPackageInfo(pkg, 0);
                } catch (Throwable t) {
                    return false;
                }
                if (packageInfo != null) {
                    result = true;
                }
            } else if (AdSdkContext.getSettings().isSwitchOff()) {
                result = hasFlagFile(pkg);
            }
        }
        return result;
    }

    /**
     * True when either of two fixed file paths exists; the second path is checked only if the
     * first does not exist, and any exception during the checks gives false.
     */
    public static boolean hasRootFlagFile() {
        boolean result = false;
        try {
            if (new File(iLiLLi1I.iLiLLi1I(new byte[]{}, 20)).exists() || new File(iLiLLi1I.iLiLLi1I(new byte[]{}, 156)).exists()) {
                result = true;
            }
        } catch (Throwable t) {
        }
        return result;
    }

    /**
     * Opens URIs queued in settings. If a pending-init flag is set, this call only clears the flag
     * and does nothing else, so the batch goes out on the next call. Otherwise, unless URI
     * launching is disabled, it takes the first getBatchSize entries of the sorted unsent list.
     * Each entry becomes an intent with a fixed action and the URI as data, passed to
     * launchIntentIfEnabled with verifyUri true. The boolean results are not used here.
     */
    private static void openPendingUrisNow() {
        final AdConfig settings = AdSdkContext.getSettings();
        if (AdSdkManager.getInstance().isPendingInit()) {
            AdSdkManager.getInstance().setPendingInit(false);
            return;
        }
        if (settings.isUriLaunchDisabled()) {
            return;
        }
        final List<String> sortedUnsentUrls = settings.getSortedUnsentUrls();
        if (sortedUnsentUrls == null) {
            return;
        }
        final int maxCount = settings.getBatchSize();
        // Both bounds are checked, so a batch size of 3 with 5 queued URLs handles the first 3,
        // and a batch size of 0 or an empty list handles none.
        for (int i = 0; i < maxCount && i < sortedUnsentUrls.size(); ++i) {
            final Uri uri = Uri.parse(sortedUnsentUrls.get(i));
            final Intent intent = new Intent(ooO.iLiLLi1I(new byte[]{}, 38));
            intent.setData(uri);
            launchIntentIfEnabled(AdSdkContext.getContext(), intent, true);
        }
    }

    /**
     * Public entry point for openPendingUrisNow; openPendingUrisOnMain posts this method when
     * called on the main thread.
     */
    public static void openPendingUris() {
        openPendingUrisNow();
    }

    /**
     * Binds each JavaScript bridge method name to a handler in the shared JsMethodRegistry; there
     * are nineteen register calls, and StorageJsHandler is registered under two names with a
     * separate instance for each.
     */
    public static void registerComponents() {
        // The flag is set before registering, so later calls return without touching the registry
        // again.
        if (SystemInfo.initialized) {
            return;
        }
        SystemInfo.initialized = true;
        final JsMethodRegistry registry = JsMethodRegistry.getInstance();
        registry.register(ooO.iLiLLi1I(new byte[]{}, 42), new AdInfoJsHandler());
        registry.register(ooO.iLiLLi1I(new byte[]{}, 50), new DeviceInfoJsHandler());
        registry.register(iLiLLi1I.iLiLLi1I(new byte[]{}, 30), new AppInfoJsHandler());
        registry.register(iLiLLi1I.iLiLLi1I(new byte[]{}, 156), new NetworkJsHandler());
        registry.register(iLiLLi1I.iLiLLi1I(new byte[]{}, 128), new ScreenJsHandler());
        registry.register(ooO.iLiLLi1I(new byte[]{}, 251), new VideoJsHandler());
        registry.register(iLiLLi1I.iLiLLi1I(new byte[]{}, 22), new EndCardController());
        registry.register(iLiLLi1I.iLiLLi1I(new byte[]{}, 183), new ShowJsHandler());
        registry.register(ooO.iLiLLi1I(new byte[]{}, 91), new TrackJsHandler());
        registry.register(ooO.iLiLLi1I(new byte[]{}, 175), new CloseJsHandler());
        registry.register(iLiLLi1I.iLiLLi1I(new byte[]{}, 31), new ReportJsHandler());
        registry.register(ooO.iLiLLi1I(new byte[]{}, 202), new DownloadJsHandler());
        registry.register(iLiLLi1I.iLiLLi1I(new byte[]{}, 246), new PermissionJsHandler());
        registry.register(iLiLLi1I.iLiLLi1I(new byte[]{}, 128), new LocationJsHandler());
        registry.register(iLiLLi1I.iLiLLi1I(new byte[]{}, 63), new StorageJsHandler());
        registry.register(ooO.iLiLLi1I(new byte[]{}, 173), new StorageJsHandler());
        registry.register(ooO.iLiLLi1I(new byte[]{}, 145), new ShareJsHandler());
        registry.register(iLiLLi1I.iLiLLi1I(new byte[]{}, 181), new SettingJsHandler());
        registry.register(iLiLLi1I.iLiLLi1I(new byte[]{}, 97), new ConfigJsHandler());
    }

    /**
     * Asks PackageManager for activities that can handle the intent; flag 65536 is
     * PackageManager.MATCH_DEFAULT_ONLY, so only activities that accept CATEGORY_DEFAULT count.
     * Any exception gives false.
     */
    private static boolean canResolveIntent(final Context context, final Intent intent) {
        try {
            final List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(intent, 65536);
            if (queryIntentActivities != null && queryIntentActivities.size() > 0) {
                return true;
            }
        } catch (Throwable t) {
        }
        return false;
    }

    /* Resolution results are cached per URI key for one day when verifyUri is set. */
    public static boolean launchIntent(final Context context, final Intent intent, final boolean verifyUri) {
        // The cache key is built from the data URI, so an intent without data is reported as not
        // resolvable, with no PackageManager query and no cache entry.
        final Uri data = intent.getData();
        if (data == null) {
            return false;
        }
        final String keywords = BooleanCache.buildKey(data);
        // With verifyUri false the cache is skipped for reading, but the fresh answer is still
        // written below, so a later verifying call can reuse it.
        if (verifyUri) {
            final Boolean value = BooleanCache.get(keywords, 86400000L);
            if (value != null) {
                return (boolean) value;
            }
        }
        // The result is stored for both true and false outcomes; a package installed or removed
        // later is not noticed until the stored entry is older than the age limit passed to
        // BooleanCache.get.
        final boolean canResolveIntent = canResolveIntent(context, intent);
        BooleanCache.put(keywords, canResolveIntent);
        return canResolveIntent;
    }

    /**
     * Fills a fixed format template with one fixed argument and passes the result through
     * WebUtils.appendParams to add the shared query parameters.
     */
    public static String buildFormattedUrl() {
        final String format = String.format(iLiLLi1I.iLiLLi1I(new byte[]{}, 193), iLiLLi1I.iLiLLi1I(new byte[]{}, 179));
        return WebUtils.appendParams(format);
    }

    /**
     * Returns false when no context is available, even after falling back to the SDK context.
     */
    public static boolean hasStoragePermission(Context context) {
        if (context == null) {
            context = AdSdkContext.getContext();
        }
        if (context == null) {
            LogUtils.error(ooO.iLiLLi1I(new byte[]{}, 249));
            return false;
        }
        boolean b = false;
        // The check applies only when the app targets API 30 or higher and also runs on API 30 or
        // higher; checkSelfPermission returns 0 (PERMISSION_GRANTED) when granted. For example,
        // targetSdk 29 on an API 33 device skips the check and returns true.
        if (context.getApplicationInfo().targetSdkVersion >= 30 && Build.VERSION.SDK_INT >= 30 && context.checkSelfPermission(iLiLLi1I.iLiLLi1I(new byte[]{}, 110)) != 0) {
            b = true;
        }
        // The logged value is the same result the method returns.
        LogUtils.debug(iLiLLi1I.iLiLLi1I(new byte[]{}, 108), ooO.iLiLLi1I(new byte[]{}, 129) + !b);
        return !b;
    }

    /**
     * Reads the WebView default user agent, escapes it with sanitizeChars, keeps it in memory and
     * in ConfigStore, then clears the refreshing flag. If any step throws, the field and the flag
     * keep their earlier values.
     */
    private static void loadUserAgent() {
        try {
            SystemInfo.userAgent = sanitizeChars(WebSettings.getDefaultUserAgent(AdSdkContext.getContext()));
            ConfigStore.getInstance().putCachedString(iLiLLi1I.iLiLLi1I(new byte[]{}, 94), SystemInfo.userAgent);
            SystemInfo.refreshing.set(false);
        } catch (Throwable t) {
        }
    }

    /* Uses the cached user agent and refreshes it in the background once it is older than three days. */
    private static String loadCachedUserAgent() {
        try {
            // The stored value is a JSON object holding the user agent string and a timestamp in
            // milliseconds; an empty store skips parsing.
            final String stringValue = ConfigStore.getInstance().getStringValue(iLiLLi1I.iLiLLi1I(new byte[]{}, 76), "");
            String userAgent = null;
            long long1 = 0L;
            if (!TextUtils.isEmpty(stringValue)) {
                // getString and getLong throw if a field is missing; the outer catch then returns
                // whatever userAgent already holds.
                final JSONObject jsonObject = new JSONObject(stringValue);
                userAgent = jsonObject.getString(iLiLLi1I.iLiLLi1I(new byte[]{}, 93));
                long1 = jsonObject.getLong(iLiLLi1I.iLiLLi1I(new byte[]{}, 26));
                SystemInfo.userAgent = userAgent;
            }
            // With no stored user agent, the load runs synchronously on the calling thread, which
            // creates WebView settings there.
            if (TextUtils.isEmpty(userAgent)) {
                loadUserAgent();
            } else if (System.currentTimeMillis() - long1 > 259200000L && SystemInfo.refreshing.compareAndSet(false, true)) {
                // The task at priority 5 does not refresh directly: it calls
                // scheduleUserAgentRefresh, which hands the load to a second executor.
                new AdRequestTask(iLiLLi1I.iLiLLi1I(new byte[]{}, 104)).setPriority(5).execute(new Runnable() {
                    @Override
                    public void run() {
                        scheduleUserAgentRefresh();
                    }
                });
            }
        } catch (Throwable ignored) {
        }
        return SystemInfo.userAgent;
    }

    /**
     * Returns only what is in memory and never loads; before any load this is "".
     */
    public static String getUserAgent() {
        return SystemInfo.userAgent;
    }

    /**
     * Loads synchronously on the caller's thread; fetchUserAgentAsync runs this on an executor
     * instead.
     */
    public static void refreshUserAgent() {
        loadUserAgent();
    }

    /**
     * Returns the in-memory value when present; otherwise it goes through the stored copy, which
     * can load synchronously when nothing is stored.
     */
    public static String getUserAgentOrLoad() {
        if (!TextUtils.isEmpty(SystemInfo.userAgent)) {
            return SystemInfo.userAgent;
        }
        return loadCachedUserAgent();
    }

    /**
     * Runs refreshUserAgent as a named task on the AdLogConfig executor.
     */
    private static void fetchUserAgentAsync() {
        AdLogConfig.execute(new NamedRunnable(ooO.iLiLLi1I(new byte[]{}, 87)) {
            @Override
            public void run() {
                refreshUserAgent();
            }
        });
    }

    /**
     * Without an SDK context this returns null. A failed lookup is logged and leaves both fields
     * empty, so the next call tries again.
     */
    public static String getVersionCode() {
        if (TextUtils.isEmpty(SystemInfo.versionCode) && AdSdkContext.getContext() != null) {
            try {
                final String packageName = getPackageName();
                final PackageInfo packageInfo = AdSdkContext.getContext().getPackageManager().getPackageInfo(packageName, 0);
                // Filling versionName here as well saves getVersionName a second PackageInfo
                // lookup.
                SystemInfo.versionCode = String.valueOf(packageInfo.versionCode);
                SystemInfo.versionName = packageInfo.versionName;
            } catch (Throwable err) {
                LogUtils.error(ooO.iLiLLi1I(new byte[]{}, 226), iLiLLi1I.iLiLLi1I(new byte[]{}, 211), err);
            }
        }
        return SystemInfo.versionCode;
    }

    /**
     * Same lookup as getVersionCode; either method fills both fields, and the first one to run
     * pays for the lookup.
     */
    public static String getVersionName() {
        if (TextUtils.isEmpty(SystemInfo.versionName) && AdSdkContext.getContext() != null) {
            try {
                final String packageName = getPackageName();
                final PackageInfo packageInfo = AdSdkContext.getContext().getPackageManager().getPackageInfo(packageName, 0);
                SystemInfo.versionCode = String.valueOf(packageInfo.versionCode);
                SystemInfo.versionName = packageInfo.versionName;
            } catch (Throwable err) {
                LogUtils.error(iLiLLi1I.iLiLLi1I(new byte[]{}, 106), iLiLLi1I.iLiLLi1I(new byte[]{}, 5), err);
            }
        }
        return SystemInfo.versionName;
    }

    /**
     * Kept in a volatile field after the first successful read. Returns null when no SDK context
     * exists yet, and a later call tries again.
     */
    @HungeonFlag
    public static String getPackageName() {
        if (!TextUtils.isEmpty(SystemInfo.packageName)) {
            return SystemInfo.packageName;
        }
        if (AdSdkContext.getContext() != null) {
            try {
                SystemInfo.packageName = AdSdkContext.getContext().getPackageName();
            } catch (Throwable err) {
                LogUtils.error(iLiLLi1I.iLiLLi1I(new byte[]{}, 49), iLiLLi1I.iLiLLi1I(new byte[]{}, 12), err);
            }
        }
        return SystemInfo.packageName;
    }

    /**
     * Returns total bytes of the file system that holds the plugin directory, and only in the main
     * process. Anywhere else, or on any failure (which is logged), it returns 0.
     */
    public static long getStorageTotal() {
        long n = 0L;
        try {
            if (isMainProcess()) {
                final File pluginDir = PluginApi.getPluginDir(AdSdkContext.getContext(), null);
                final StatFs statFs = new StatFs(pluginDir.getPath());
                final long n2 = (long) statFs.getBlockSize();
                // The block size is cast to long before multiplying so the product cannot overflow
                // int: 4096 × 1,000,000 blocks = 4,096,000,000, which is beyond the int range.
                final long n3 = n2 * (long) statFs.getBlockCount();
                n = n3;
            }
        } catch (Throwable t) {
            LogUtils.warn(ooO.iLiLLi1I(new byte[]{}, 32), t.getMessage());
        }
        return n;
    }

    /**
     * True if a flag file for s exists under either of two fixed prefixes; the second file is
     * checked only when the first is missing.
     */
    public static boolean hasFlagFile(final String s) {
        final boolean exists = buildCacheFile(iLiLLi1I.iLiLLi1I(new byte[]{}, 220), s).exists();
        if (!exists) {
            return buildCacheFile(iLiLLi1I.iLiLLi1I(new byte[]{}, 202), s).exists();
        }
        return exists;
    }

    private static File buildCacheFile(final String s, final String s2) {
        // The directory comes from an environment variable, with a fixed default when the variable
        // is unset.
        final String s3 = System.getenv(ooO.iLiLLi1I(new byte[]{}, 68));
        String s4;
        if (s3 == null) {
            s4 = ooO.iLiLLi1I(new byte[]{}, 156);
        } else {
            s4 = s3;
        }
        final StringBuilder builder = new StringBuilder(iLiLLi1I.iLiLLi1I(new byte[]{}, 158)).append(s);
        // The final file name is produced by a helper from the builder (fixed prefix plus s) and
        // s2.
        final String name = IxviRo.I11LLLLlLli.iIl11ii1lII1.iLiLLi1I.iLiLLi1I.IIL11IiLIiL1i(new byte[]{117}, 21, builder, s2);
        return new File(s4, name);
    }

    /* Reads one integer per index, from the highest index down; a zero result is replaced by the next value read. */
    public static int getMinIndexedValue(final int n) {
        // Reads one file per index from n-1 down to 0, each path being a fixed prefix, the index
        // and a fixed suffix. A missing, unreadable or non-numeric file is logged and skipped. n
        // of 0 or less returns 0. For example, files holding 1800, 1200 and 2400 give 0→1800→1200,
        // and 2400 is not smaller, so the result is 1200.
        FileReader fileReader = null;
        BufferedReader bufferedReader = null;
        int n2 = 0;
        for (int i = n - 1; i >= 0; --i) {
            try {
                fileReader = new FileReader(ooO.iLiLLi1I(new byte[]{}, 230) + i + iLiLLi1I.iLiLLi1I(new byte[]{}, 134));
                bufferedReader = new BufferedReader(fileReader);
                final int int1 = Integer.parseInt(bufferedReader.readLine());
                if (int1 < n2 || n2 == 0) {
                    n2 = int1;
                }
            } catch (Throwable t) {
                LogUtils.warn(ooO.iLiLLi1I(new byte[]{}, 190), t.getMessage());
            } finally {
                try {
                    if (bufferedReader != null) {
                        bufferedReader.close();
                    }
                } catch (Exception ex) {
                }
                try {
                    if (fileReader != null) {
                        fileReader.close();
                    }
                } catch (Exception ex2) {
                }
            }
        }
        return n2;
    }

    /**
     * Same per-index file walk as getMinIndexedValue, but keeps the largest value; for 1800, 1200
     * and 2400 the result is 2400. Because the start is 0, a negative reading never becomes the
     * result, and all failures give 0.
     */
    public static int getMaxIndexedValue(final int n) {
        FileReader fileReader = null;
        BufferedReader bufferedReader = null;
        int n2 = 0;
        for (int i = n - 1; i >= 0; --i) {
            try {
                fileReader = new FileReader(ooO.iLiLLi1I(new byte[]{}, 210) + i + ooO.iLiLLi1I(new byte[]{}, 118));
                bufferedReader = new BufferedReader(fileReader);
                final int int1 = Integer.parseInt(bufferedReader.readLine());
                if (int1 > n2) {
                    n2 = int1;
                }
            } catch (Throwable t) {
                LogUtils.warn(ooO.iLiLLi1I(new byte[]{}, 172), t.getMessage());
            } finally {
                try {
                    if (bufferedReader != null) {
                        bufferedReader.close();
                    }
                } catch (Exception ex) {
                }
                try {
                    if (fileReader != null) {
                        fileReader.close();
                    }
                } catch (Exception ex2) {
                }
            }
        }
        return n2;
    }

    /**
     * Maps a name to a type code in two steps: the hashCode switch narrows the candidates, and
     * equals confirms the match so that a hash collision cannot pick the wrong case. s must not be
     * null, because hashCode is called on it.
     */
    public static int nameToType(final String s) {
        int n = -1;
        switch (s.hashCode()) {
            case -712491894: {
                if (s.equals(iLiLLi1I.iLiLLi1I(new byte[]{}, 135))) {
                    n = 0;
                    break;
                }
                break;
            }
            case 1912999166: {
                if (s.equals(ooO.iLiLLi1I(new byte[]{}, 239))) {
                    n = 1;
                    break;
                }
                break;
            }
            case -1695837674: {
                if (s.equals(iLiLLi1I.iLiLLi1I(new byte[]{}, 249))) {
                    n = 2;
                    break;
                }
                break;
            }
            case 1844104722: {
                if (s.equals(iLiLLi1I.iLiLLi1I(new byte[]{}, 4))) {
                    n = 3;
                    break;
                }
                break;
            }
            case 174971131: {
                if (s.equals(ooO.iLiLLi1I(new byte[]{}, 81))) {
                    n = 4;
                    break;
                }
                break;
            }
            case 564365438: {
                if (s.equals(ooO.iLiLLi1I(new byte[]{}, 223))) {
                    n = 5;
                    break;
                }
                break;
            }
            case -764631662: {
                if (s.equals(ooO.iLiLLi1I(new byte[]{}, 163))) {
                    n = 6;
                    break;
                }
                break;
            }
            case -1364000502: {
                if (s.equals(ooO.iLiLLi1I(new byte[]{}, 46))) {
                    n = 7;
                    break;
                }
                break;
            }
        }
        // Second step: match index to result code. An unknown name (n = -1) and index 0 both take
        // the default and return 1; indexes 4 and 5 both return 4. For example, a string equal to
        // the seventh constant (index 6) returns 5.
        switch (n) {
            default: {
                return 1;
            }
            case 1: {
                return 6;
            }
            case 2: {
                return 2;
            }
            case 3: {
                return 3;
            }
            case 4:
            case 5: {
                return 4;
            }
            case 6: {
                return 5;
            }
            case 7: {
                return 7;
            }
        }
    }

    /**
     * True only when the current process name equals one fixed value; any error while getting the
     * name gives false.
     */
    private static boolean isMainProcess() {
        boolean equals = false;
        try {
            equals = ooO.iLiLLi1I(new byte[]{}, 45).equals(ProcessInfo.getProcessName());
            return equals;
        } catch (Throwable t) {
            return equals;
        }
    }

    /**
     * Adds three query parameters, the last being the app version code; Uri.Builder encodes each
     * value. Any exception returns the input unchanged.
     */
    private static String appendDefaultParams(final String s) {
        try {
            return Uri.parse(s).buildUpon().appendQueryParameter(ooO.iLiLLi1I(new byte[]{}, 236), ooO.iLiLLi1I(new byte[]{}, 250)).appendQueryParameter(ooO.iLiLLi1I(new byte[]{}, 124), iLiLLi1I.iLiLLi1I(new byte[]{}, 184)).appendQueryParameter(iLiLLi1I.iLiLLi1I(new byte[]{}, 254), getVersionCode()).toString();
        } catch (Exception e) {
            return s;
        }
    }

    /**
     * A settings override takes priority: -1 means no override, 1 returns 1, and any other value
     * returns 0.
     */
    public static int resolveAdType(final AdInfo3 ad) {
        final int minVersion = AdSdkContext.getSettings().getMinVersion();
        if (minVersion != -1) {
            if (minVersion == 1) {
                return 1;
            }
            return 0;
        }
        try {
            final MaterialInfo materialInfo = ExpressAdSettings.getMaterial(ad);
            final AdNativeInfo nativeInfo = ExpressAdSettings.getAdInfo(ad);
            // Material info wins over native info even when its text is empty, which returns 0
            // without looking at native info. Text that is not a number throws
            // NumberFormatException; the catch logs it and returns 0.
            if (materialInfo != null) {
                final String desc = materialInfo.getDesc();
                if (TextUtils.isEmpty(desc)) {
                    return 0;
                }
                return Integer.valueOf(desc);
            }
            if (nativeInfo != null) {
                final String countText = nativeInfo.getCountText();
                if (TextUtils.isEmpty(countText)) {
                    return 0;
                }
                return Integer.valueOf(countText);
            }
        } catch (Exception ex) {
            LogUtils.warn(ooO.iLiLLi1I(new byte[]{}, 117), ex.getMessage());
            return 0;
        }
        return 0;
    }

    public static int getCpuCount() {
        // availableProcessors reports the processors the JVM may use; the max keeps the result
        // from going below 0.
        return Math.max(Runtime.getRuntime().availableProcessors(), 0);
    }

    public static long getCachedDuration() {
        return SystemInfo.cachedDuration;
    }

    /**
     * The stored value is reused unless it is empty or equal to one specific value. Otherwise it
     * is read from ConfigStore with a fixed default and kept; if that result is again the excluded
     * value, the next call reads again.
     */
    public static String getCachedString() {
        if (!TextUtils.isEmpty(SystemInfo.cachedString) && !SystemInfo.cachedString.equals(iLiLLi1I.iLiLLi1I(new byte[]{}, 4))) {
            return SystemInfo.cachedString;
        }
        return SystemInfo.cachedString = ConfigStore.getInstance().getStringValue(ooO.iLiLLi1I(new byte[]{}, 147), iLiLLi1I.iLiLLi1I(new byte[]{}, 229));
    }

    /**
     * Only a positive stored value is kept; a stored 0 makes every call read ConfigStore again.
     */
    public static int getCachedCount() {
        if (SystemInfo.cachedCount > 0) {
            return SystemInfo.cachedCount;
        }
        return SystemInfo.cachedCount = ConfigStore.getInstance().getIntValue(ooO.iLiLLi1I(new byte[]{}, 147), 0);
    }

    /**
     * Any non-negative value, including 0, is kept after the first read; only a missing entry
     * (default -1) is read again next time.
     */
    public static int getCachedNumber() {
        if (SystemInfo.cachedNumber >= 0) {
            return SystemInfo.cachedNumber;
        }
        return SystemInfo.cachedNumber = ConfigStore.getInstance().getIntValue(ooO.iLiLLi1I(new byte[]{}, 61), -1);
    }

    /**
     * Lazy load with the same positive-only rule as getCachedCount, under its own ConfigStore key.
     */
    public static int getCachedIntValue() {
        if (SystemInfo.cachedIntValue > 0) {
            return SystemInfo.cachedIntValue;
        }
        return SystemInfo.cachedIntValue = ConfigStore.getInstance().getIntValue(iLiLLi1I.iLiLLi1I(new byte[]{}, 240), 0);
    }

    /**
     * Same positive-only lazy load, under its own key.
     */
    public static int getCachedSetting() {
        if (SystemInfo.cachedSetting > 0) {
            return SystemInfo.cachedSetting;
        }
        return SystemInfo.cachedSetting = ConfigStore.getInstance().getIntValue(iLiLLi1I.iLiLLi1I(new byte[]{}, 122), 0);
    }

    /**
     * Long version of the same rule: 0 means not loaded yet, so a stored 0 is re-read on every
     * call.
     */
    public static long getCachedLongOne() {
        if (SystemInfo.cachedLongOne > 0L) {
            return SystemInfo.cachedLongOne;
        }
        return SystemInfo.cachedLongOne = ConfigStore.getInstance().getLongValue(iLiLLi1I.iLiLLi1I(new byte[]{}, 168), 0L);
    }

    /**
     * Same rule as getCachedLongOne, under its own key.
     */
    public static long getCachedLongTwo() {
        if (SystemInfo.cachedLongTwo > 0L) {
            return SystemInfo.cachedLongTwo;
        }
        return SystemInfo.cachedLongTwo = ConfigStore.getInstance().getLongValue(iLiLLi1I.iLiLLi1I(new byte[]{}, 131), 0L);
    }

    /**
     * Same rule as getCachedLongOne, under its own key.
     */
    public static long getCachedLongThree() {
        if (SystemInfo.cachedLongThree > 0L) {
            return SystemInfo.cachedLongThree;
        }
        return SystemInfo.cachedLongThree = ConfigStore.getInstance().getLongValue(iLiLLi1I.iLiLLi1I(new byte[]{}, 100), 0L);
    }

    /**
     * Public entry point to the same escaping used for the user agent.
     */
    public static String sanitizeText(final String chars) {
        return sanitizeChars(chars);
    }

    /* Keeps printable ASCII and escapes every other character. */
    private static String sanitizeChars(final String s) {
        // Null and empty input both give "", never null.
        if (TextUtils.isEmpty(s)) {
            return "";
        }
        final StringBuilder sb = new StringBuilder();
        for (int length = s.length(), i = 0; i < length; ++i) {
            final char char1 = s.charAt(i);
            // Code units 0x20 to 0x7E are copied; everything else goes through a fixed format with
            // the numeric char value. For example, 'A' (65) is copied, while '\n' (10) and 'é'
            // (233) are formatted. A character outside the BMP is handled as two separate
            // surrogate units.
            if (char1 > '\u001f' && char1 < '\u007f') {
                sb.append(char1);
            } else {
                sb.append(String.format(ooO.iLiLLi1I(new byte[]{}, 211), (int) char1));
            }
        }
        return sb.toString();
    }

    /**
     * Checks two markers in order and applies only the first replacement whose marker is present.
     * If neither marker is present, the result is "", not the input.
     */
    public static String sanitizeUrl(final String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        String s = "";
        final String decode = ooO.iLiLLi1I(new byte[]{}, 44);
        final String decode2 = ooO.iLiLLi1I(new byte[]{}, 141);
        if (value.contains(iLiLLi1I.iLiLLi1I(new byte[]{}, 234))) {
            s = value.replace(iLiLLi1I.iLiLLi1I(new byte[]{}, 77), decode);
        } else if (value.contains(ooO.iLiLLi1I(new byte[]{}, 181))) {
            s = value.replace(iLiLLi1I.iLiLLi1I(new byte[]{}, 83), decode2);
        }
        return s;
    }

    /**
     * Mode 0 (channel host) with the caller's choice of parameter style; see buildUrlInternal.
     */
    public static String buildUrlWithFlag(final String s, final boolean b) {
        return buildUrlInternal(s, b, 0);
    }

    /**
     * Mode 0 with the flag off, so WebUtils adds the parameters when it is allowed to.
     */
    public static String buildUrl(final String s) {
        return buildUrlInternal(s, false, 0);
    }

    /**
     * Mode 1: the host comes from checkSpecialUrl on the second device id instead of the channel.
     */
    public static String buildUrlAlt(final String s) {
        return buildUrlInternal(s, false, 1);
    }

    /**
     * Builds a URL from a host and a path: the host is the channel in mode 0, or the checked
     * second device id otherwise, and the path is s.
     */
    private static String buildUrlInternal(String s, final boolean b, final int n) {
        String s2;
        if (n == 0) {
            s2 = AdSdkContext.getSettings().getChannel();
        } else {
            s2 = checkSpecialUrl(AdSdkContext.getSettings().getDeviceId2());
        }
        String s3 = s2;
        String s4 = s;
        // Debug override: only when debug logging and SDK debug mode are both on and s equals one
        // fixed value are the host and path replaced by the debug host and another fixed path.
        if (DebugLog.isEnabled() && AdSdkManager.getInstance().isDebugMode() && TextUtils.equals(s, iLiLLi1I.iLiLLi1I(new byte[]{}, 27))) {
            s3 = AdSdkManager.getInstance().getDebugHost();
            s4 = iLiLLi1I.iLiLLi1I(new byte[]{}, 20);
        }
        // Second override: it needs an override config and a specific package name, and it tests
        // the path after the debug override, so the first override can make this one apply.
        if (AdSdkManager.getInstance().getOverrideConfig() != null && getPackageName().equals(ooO.iLiLLi1I(new byte[]{}, 70)) && TextUtils.equals(s4, ooO.iLiLLi1I(new byte[]{}, 56))) {
            s3 = AdSdkManager.getInstance().getDebugHost();
            s4 = ooO.iLiLLi1I(new byte[]{}, 61);
        }
        String format = String.format(ooO.iLiLLi1I(new byte[]{}, 71), s3, s4);
        // b decides the parameter style: when false, WebUtils.appendParams runs, and only if
        // WebUtils allows it; when true, only appendDefaultParams runs, below. A placeholder
        // replacement from file text applies whenever WebUtils is allowed and the file text is
        // present.
        if (WebUtils.isAllowed()) {
            if (!b) {
                format = WebUtils.appendParams(format);
            }
            final String ok = WebUtils.readFileText(ooO.iLiLLi1I(new byte[]{}, 149));
            if (ok != null) {
                format = WebUtils.replacePlaceholder(format, ok);
            }
        }
        s = format;
        if (b) {
            s = appendDefaultParams(format);
        }
        return s;
    }

    /**
     * Builds a URL from the checked app id, adds the current time as a query parameter, and
     * finally adds the WebUtils parameters.
     */
    public static String buildTrackingUrl() {
        final String checkLastUrl = checkLastUrl(AdSdkContext.getSettings().getAppId2());
        String s = String.format(ooO.iLiLLi1I(new byte[]{}, 91), checkLastUrl);
        // SimpleDateFormat here uses the default locale and time zone, so the formatted time
        // follows the device settings.
        final String s2 = new SimpleDateFormat(ooO.iLiLLi1I(new byte[]{}, 117)).format(new Date(new Long(System.currentTimeMillis())));
        s = Uri.parse(s).buildUpon().appendQueryParameter(ooO.iLiLLi1I(new byte[]{}, 166), s2).toString();
        return WebUtils.appendParams(s);
    }

    /**
     * Three outcomes. Empty input records a fixed value and returns a fixed fallback. Input
     * without the marker is recorded and also replaced by a fallback. Only input containing the
     * marker is returned as is, with the record cleared.
     */
    private static String checkLastUrl(final String s) {
        if (TextUtils.isEmpty(s)) {
            SystemInfo.lastCheckedUrl = iLiLLi1I.iLiLLi1I(new byte[]{}, 142);
            return iLiLLi1I.iLiLLi1I(new byte[]{}, 107);
        }
        if (!s.contains(ooO.iLiLLi1I(new byte[]{}, 172))) {
            SystemInfo.lastCheckedUrl = s;
            return ooO.iLiLLi1I(new byte[]{}, 41);
        }
        SystemInfo.lastCheckedUrl = null;
        return s;
    }

    /**
     * Same three-outcome check as checkLastUrl, with its own marker and fallbacks, recording into
     * lastSpecialUrl.
     */
    private static String checkSpecialUrl(final String s) {
        if (TextUtils.isEmpty(s)) {
            SystemInfo.lastSpecialUrl = iLiLLi1I.iLiLLi1I(new byte[]{}, 20);
            return ooO.iLiLLi1I(new byte[]{}, 144);
        }
        if (!s.contains(iLiLLi1I.iLiLLi1I(new byte[]{}, 90))) {
            SystemInfo.lastSpecialUrl = s;
            return ooO.iLiLLi1I(new byte[]{}, 132);
        }
        SystemInfo.lastSpecialUrl = null;
        return s;
    }

    public static boolean isSdkReady() {
        // False both when no manager instance exists and when it has been destroyed.
        return AdSdkManager.getInstance() != null && !AdSdkManager.getInstance().isDestroyed();
    }

    /**
     * Null guards first, then the permission gate from hasStoragePermission, then launchIntent,
     * whose result says whether the intent resolves; b decides whether a cached answer may be
     * used.
     */
    public static boolean launchIntentIfEnabled(final Context context, final Intent intent, final boolean b) {
        if (intent == null || context == null) {
            return false;
        }
        if (!hasStoragePermission(context)) {
            return false;
        }
        return launchIntent(context, intent, b);
    }

    /**
     * Same gates as launchIntentIfEnabled, but always asks PackageManager afresh and still updates
     * the cache.
     */
    public static boolean launchIntentNow(final Context context, final Intent intent) {
        if (intent == null || context == null) {
            return false;
        }
        if (!hasStoragePermission(context)) {
            return false;
        }
        return launchIntent(context, intent, false);
    }

    /**
     * Two paths. When hasStoragePermission fails, installation is not checked: the launch intent
     * is built and started directly with one boolean extra. When it passes, isPackageInstalled
     * must agree, and the intent gets a different extra and is started through ActivityStarter.
     */
    public static boolean openAppByPackage(final Context context, final String pkg) {
        if (context == null) return false;
        if (TextUtils.isEmpty(pkg)) return false;
        try {
            if (!hasStoragePermission(context)) {
                final Intent launchIntent = getLaunchIntent(context, pkg);
                if (launchIntent == null) {
                    return false;
                }
                launchIntent.putExtra(ooO.iLiLLi1I(new byte[]{}, 238), true);
                context.startActivity(launchIntent);
                return true;
            }
            if (isPackageInstalled(context, pkg)) {
                final Intent launchIntent2 = getLaunchIntent(context, pkg);
                if (launchIntent2 == null) {
                    return false;
                }
                launchIntent2.putExtra(ooO.iLiLLi1I(new byte[]{}, 203), true);
                ActivityStarter.start(context, launchIntent2, null);
                return true;
            }
            return false;
        } catch (Throwable t) {
            return false;
        }
    }

    /**
     * Invalid or empty JSON gives null from parseJson, which optDoubleValue turns into 0.0.
     */
    public static double parseDoubleField(final String s) {
        return optDoubleValue(parseJson(s));
    }

    /* Reads a hexadecimal timestamp (in seconds) from the string. */
    public static long parseTimestamp(final String str) {
        // Null or empty input, no regex match, an empty group or a value too large for a long all
        // give 0.
        if (TextUtils.isEmpty(str)) {
            return 0L;
        }
        final Matcher matcher = Pattern.compile(iLiLLi1I.iLiLLi1I(new byte[]{}, 190)).matcher(str);
        if (matcher.find()) {
            final String group = matcher.group(1);
            if (TextUtils.isEmpty(group)) {
                return 0L;
            }
            try {
                // Group 1 is read as base 16; for example "1a" gives 26. When the string also
                // contains a marker, 10800 seconds are added, so 26 becomes 10826.
                final long long1 = Long.parseLong(group, 16);
                long n = long1;
                if (str.contains(ooO.iLiLLi1I(new byte[]{}, 229))) {
                    n = long1 + 10800L;
                }
                return n;
            } catch (Exception ex) {
                return 0L;
            }
        }
        return 0L;
    }

    public static boolean isExpiredTimestamp(final String s) {
        final long timestamp = parseTimestamp(s);
        // The seconds value is multiplied by 1000 to compare with currentTimeMillis. A result of 0
        // (nothing parsed) never counts as expired; any parsed time before now does.
        return timestamp != 0L && System.currentTimeMillis() - timestamp * 1000L > 0L;
    }

    /* Inserts the current locale into the property value and escapes non-printable characters. */
    public static String getSafeSystemProperty() {
        String s;
        try {
            // If reading the property throws, a fixed fallback string is used instead; a property
            // that is simply missing (null) returns "".
            s = System.getProperty(iLiLLi1I.iLiLLi1I(new byte[]{}, 156));
        } catch (Exception ex) {
            s = iLiLLi1I.iLiLLi1I(new byte[]{}, 106);
        }
        final StringBuilder sb = new StringBuilder();
        if (s == null) {
            return "";
        }
        // The locale text goes right after the last occurrence of a separator: the language and
        // country are placed between three fixed pieces of text, and the rest of the value
        // follows. Without the separator the value is only escaped.
        final int lastIndex = s.lastIndexOf(ooO.iLiLLi1I(new byte[]{}, 83));
        if (lastIndex != -1 && s.length() > lastIndex) {
            s = s.substring(0, lastIndex + 1) + iLiLLi1I.iLiLLi1I(new byte[]{}, 51) + Locale.getDefault().getLanguage() + iLiLLi1I.iLiLLi1I(new byte[]{}, 132) + Locale.getDefault().getCountry() + ooO.iLiLLi1I(new byte[]{}, 202) + s.substring(lastIndex + 1);
        }
        for (int length = s.length(), i = 0; i < length; ++i) {
            final char char1 = s.charAt(i);
            // Same printable-ASCII rule as sanitizeChars (0x20 to 0x7E kept), but with its own
            // format for escaped characters.
            if (char1 <= '\u001f' || char1 >= '\u007f') {
                sb.append(String.format(iLiLLi1I.iLiLLi1I(new byte[]{}, 66), (int) char1));
            } else {
                sb.append(char1);
            }
        }
        return sb.toString();
    }

    /**
     * Reads a long field with default 0; invalid JSON also gives 0.
     */
    public static long getTimestampFromString(final String s) {
        return getLongField(parseJson(s));
    }

    /**
     * Reads an int field with default 0; invalid JSON also gives 0.
     */
    public static int getTypeCode(final String s) {
        return getIntFromJson(parseJson(s));
    }

    /**
     * Splits on a fixed regex. A piece that is not an integer stays 0, so the array keeps one slot
     * per piece: three pieces with a non-number in the middle give {first, 0, third}. String.split
     * drops trailing empty pieces, so a trailing separator adds no slot.
     */
    public static int[] parseIntArray(final String str) {
        if (TextUtils.isEmpty(str)) {
            return new int[0];
        }
        final String[] split = str.split(ooO.iLiLLi1I(new byte[]{}, 66));
        final int[] array = new int[split.length];
        for (int i = 0; i < split.length; ++i) {
            try {
                array[i] = Integer.parseInt(split[i]);
            } catch (Exception ex) {
            }
        }
        return array;
    }

    public static boolean isMatchingSlot(final AdInfo3 ad) {
        // All four checks must pass: placement id equals unique id, result code is 3, and the ad
        // has non-empty display text.
        return ad != null && TextUtils.equals(ad.getPlacementId(), ad.getUniqueId()) && ad.getResultCode() == 3 && !TextUtils.isEmpty(getDisplayText(ad));
    }

    /**
     * Scans a fixed file line by line for the first line containing s and returns the part after a
     * fixed separator (split element 1).
     */
    public static String readPropertyFromFile(final Context context, final String s) {
        String substring = null;
        FileReader fileReader = null;
        BufferedReader bufferedReader = null;
        try {
            fileReader = new FileReader(iLiLLi1I.iLiLLi1I(new byte[]{}, 56));
            bufferedReader = new BufferedReader(fileReader, 4096);
            String s2;
            do {
                s2 = bufferedReader.readLine();
            } while (s2 != null && !s2.contains(s));
            // No matching line gives null. A matching line without the separator throws
            // ArrayIndexOutOfBoundsException, which is logged and also gives null.
            if (s2 != null) {
                substring = s2.split(ooO.iLiLLi1I(new byte[]{}, 110))[1];
                return substring;
            }
        } catch (Throwable t) {
            LogUtils.printStack(t);
            return substring;
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Exception ex) {
                }
            }
            if (fileReader != null) {
                try {
                    fileReader.close();
                } catch (Exception ex2) {
                }
            }
        }
        return null;
    }

    /**
     * Runs a fixed regex find on the value; a null value makes matcher throw, which the catch
     * turns into false.
     */
    public static boolean containsOwnAppString(final String newValue) {
        try {
            return Pattern.compile(ooO.iLiLLi1I(new byte[]{}, 13)).matcher(newValue).find();
        } catch (Throwable ignored) {
            return false;
        }
    }

    public static String getLanguage(final Context context) {
        String s;
        try {
            // Uses the first locale in the resource configuration's list; any failure is logged
            // and gives "".
            s = context.getResources().getConfiguration().getLocales().get(0).getLanguage();
        } catch (Exception ex) {
            LogUtils.warn(iLiLLi1I.iLiLLi1I(new byte[]{}, 61), ex.toString());
            s = "";
        }
        return s;
    }

    /**
     * A true b means no deep link is opened here. Otherwise the ad must be auto-open, or meet a
     * second condition: the request has position 2, is not enabled, and a core boolean setting is
     * on.
     */
    public static boolean tryOpenDeepLink(final boolean b, final AdInfo3 info, final String value) {
        if (b) {
            return false;
        }
        if (info == null) {
            return false;
        }
        try {
            final AdRequestInfo requestInfo = info.getRequestInfo();
            final boolean booleanValue = AdCoreManager.getInstance().getBooleanValue(iLiLLi1I.iLiLLi1I(new byte[]{}, 125), false);
            final boolean b2 = requestInfo != null && requestInfo.getPos() == 2 && !requestInfo.isEnabled() && booleanValue;
            if (!info.isAutoOpen() && !b2) {
                return false;
            }
            // The deep link URL comes from the ad's deep-link info. When that is empty and the
            // request uses click mode 1 with a slot id, the slot id is used instead.
            String deepLink = info.getDeepLinkInfo() == null ? null : info.getDeepLinkInfo().getDeepLinkUrl();
            if (TextUtils.isEmpty(deepLink) && requestInfo != null && requestInfo.getClickMode() == 1 && !TextUtils.isEmpty(requestInfo.getSlotId())) {
                deepLink = requestInfo.getSlotId();
            }
            if (!TextUtils.isEmpty(deepLink)) {
                DeepLinkLauncher.open(deepLink, info, value);
                // True is returned only after DeepLinkLauncher.open has returned without throwing;
                // any exception along the way gives false.
                return true;
            }
        } catch (Throwable t) {
        }
        return false;
    }

    public static String getAppLabel(Context context) {
        try {
            // An app whose label is plain text rather than a resource has labelRes 0, and
            // getString(0) throws, so such apps get "".
            final int labelRes = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * Attaches an ad to an intent. When the setting is off, the full ad JSON travels in the
     * intent. Otherwise only a key (hashCode followed by extJson, e.g. 12345 and "abc" give
     * "12345abc"; a null extJson adds the text "null") goes in the extra. The ad itself is kept in
     * AdObjectFactory in the main process, or as encrypted JSON in a key-value store elsewhere.
     * getAdFromIntent reads these back.
     */
    public static void putAdExtra(final Intent intent, final AdInfo3 ad) {
        if (ad == null) {
            return;
        }
        if (!AdSdkContext.getSettings().isEnabledByDefault()) {
            intent.putExtra(ooO.iLiLLi1I(new byte[]{}, 43), ad.toJson().toString());
            return;
        }
        final String s = ad.hashCode() + ad.getExtJson();
        intent.putExtra(ooO.iLiLLi1I(new byte[]{}, 222), s);
        if (ProcessUtils.isMainProcess(AdSdkContext.getContext())) {
            AdObjectFactory.put(s, ad, AdInfo3.class);
            return;
        }
        HttpClientFactory.buildRequest(iLiLLi1I.iLiLLi1I(new byte[]{}, 237)).putString(s, CipherUtils.encrypt(ad.toJson().toString()));
    }

    /**
     * Same three strategies as the Intent version, writing into a map; a null map or ad does
     * nothing.
     */
    public static void putAdExtra(final Map<String, Object> map, final AdInfo3 ad) {
        if (ad == null || map == null) {
            return;
        }
        if (!AdSdkContext.getSettings().isEnabledByDefault()) {
            map.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 219), ad.toJson().toString());
            return;
        }
        final String s = ad.hashCode() + ad.getExtJson();
        map.put(ooO.iLiLLi1I(new byte[]{}, 249), s);
        if (ProcessUtils.isMainProcess(AdSdkContext.getContext())) {
            AdObjectFactory.put(s, ad, AdInfo3.class);
            return;
        }
        HttpClientFactory.buildRequest(iLiLLi1I.iLiLLi1I(new byte[]{}, 246)).putString(s, CipherUtils.encrypt(ad.toJson().toString()));
    }

    /**
     * Looks for the ad in three places, in order: inline JSON in the intent, the in-memory
     * AdObjectFactory entry, and then the encrypted store entry.
     */
    public static AdInfo3 getAdFromIntent(final Intent intent) {
        if (intent == null) {
            return null;
        }
        try {
            final String json = intent.getStringExtra(ooO.iLiLLi1I(new byte[]{}, 69));
            if (!TextUtils.isEmpty(json)) {
                // A parse failure or a null parse result falls through to the key-based lookups
                // instead of returning.
                final AdInfo3 ad = AdParser.parse(new JSONObject(json));
                if (ad != null) {
                    return ad;
                }
            }
        } catch (Exception e) {
            LogUtils.error(iLiLLi1I.iLiLLi1I(new byte[]{}, 223), ooO.iLiLLi1I(new byte[]{}, 205), e);
        }
        final String key = intent.getStringExtra(iLiLLi1I.iLiLLi1I(new byte[]{}, 86));
        final AdInfo3 cached = AdObjectFactory.get(key, AdInfo3.class);
        if (cached != null) {
            return cached;
        }
        final KeyValueStore store = HttpClientFactory.buildRequest(ooO.iLiLLi1I(new byte[]{}, 178));
        final String decrypted = CipherUtils.decrypt(store.getString(key, ""));
        try {
            if (TextUtils.isEmpty(decrypted)) {
                LogUtils.warn(ooO.iLiLLi1I(new byte[]{}, 113), iLiLLi1I.iLiLLi1I(new byte[]{}, 199) + key);
                return null;
            }
            return AdParser.parse(new JSONObject(decrypted));
        } catch (Exception e) {
            LogUtils.printStack(e);
            LogUtils.error(iLiLLi1I.iLiLLi1I(new byte[]{}, 45), iLiLLi1I.iLiLLi1I(new byte[]{}, 47), e);
            return null;
        } finally {
            // The stored copy is removed in finally, so an ad read from the store can be read only
            // once; an ad found in AdObjectFactory leaves the store untouched.
            store.remove(key);
        }
    }

    /**
     * Always includes the unique id and n. Only when b is false are n2 and the message added, with
     * a fixed default text when the message is empty. info must not be null.
     */
    public static Map<String, Object> buildEventParams(final boolean b, final AdInfo3 info, final long n, final long n2, final String message) {
        final HashMap<String, Object> map = new HashMap<>();
        map.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 235), info.getUniqueId());
        map.put(ooO.iLiLLi1I(new byte[]{}, 248), n);
        if (!b) {
            map.put(ooO.iLiLLi1I(new byte[]{}, 159), n2);
            map.put(ooO.iLiLLi1I(new byte[]{}, 40), TextUtils.isEmpty(message) ? iLiLLi1I.iLiLLi1I(new byte[]{}, 91) : message);
        }
        return map;
    }

    /**
     * ad may be null, in which case only n and the resolution are added. Video size and URL come
     * from AdVideoInfo only when a video model is available.
     */
    public static Map<String, Object> buildVideoParams(final long n, final AdInfo3 ad, final VideoViewport viewport) {
        final HashMap<String, Object> map = new HashMap<>();
        map.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 186), n);
        if (ad != null) {
            if (!TextUtils.isEmpty(ad.getUniqueId())) {
                map.put(ooO.iLiLLi1I(new byte[]{}, 91), ad.getUniqueId());
            }
            final VideoModel video = AdVideoInfo.getOrCreateVideo(ad);
            if (video != null) {
                map.put(ooO.iLiLLi1I(new byte[]{}, 46), video.getVideoSize());
                map.put(ooO.iLiLLi1I(new byte[]{}, 43), video.getVideoUrl());
            }
        }
        putResolutionParam(map, viewport);
        return map;
    }

    /**
     * Like buildEventParams, with video URL, size and duration added when a video model exists;
     * the duration is widened to long before boxing.
     */
    public static Map<String, Object> buildVideoEventParams(final boolean b, final AdInfo3 info, final long n, final long n2, final String message) {
        final HashMap<String, Object> map = new HashMap<>();
        map.put(ooO.iLiLLi1I(new byte[]{}, 43), info.getUniqueId());
        map.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 186), n);
        final VideoModel video = AdVideoInfo.getOrCreateVideo(info);
        if (video != null) {
            map.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 85), video.getVideoUrl());
            map.put(ooO.iLiLLi1I(new byte[]{}, 128), video.getVideoSize());
            map.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 156), (long) video.getVideoDuration());
        }
        if (!b) {
            map.put(ooO.iLiLLi1I(new byte[]{}, 196), n2);
            map.put(ooO.iLiLLi1I(new byte[]{}, 126), TextUtils.isEmpty(message) ? iLiLLi1I.iLiLLi1I(new byte[]{}, 211) : message);
        }
        return map;
    }

    /**
     * info must not be null; the resolution is added as in buildVideoParams.
     */
    public static Map<String, Object> buildVideoProgressParams(final AdInfo3 info, final long n, final VideoViewport viewport) {
        final HashMap<String, Object> map = new HashMap<>();
        map.put(ooO.iLiLLi1I(new byte[]{}, 4), info.getUniqueId());
        map.put(ooO.iLiLLi1I(new byte[]{}, 9), n);
        final VideoModel video = AdVideoInfo.getOrCreateVideo(info);
        if (video != null) {
            map.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 149), video.getVideoUrl());
            map.put(ooO.iLiLLi1I(new byte[]{}, 148), video.getVideoSize());
        }
        putResolutionParam(map, viewport);
        return map;
    }

    /**
     * Adds a width and height string unless the map already has a certain key or no viewport is
     * given; the format uses the default locale, and any error leaves the map unchanged.
     */
    private static void putResolutionParam(final Map<String, Object> map, final VideoViewport viewport) {
        if (map.containsKey(ooO.iLiLLi1I(new byte[]{}, 180))) {
            return;
        }
        if (viewport == null) {
            return;
        }
        try {
            final int width = viewport.getWidth();
            final int height = viewport.getHeight();
            map.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 109), String.format(Locale.getDefault(), iLiLLi1I.iLiLLi1I(new byte[]{}, 144), width, height));
        } catch (Throwable t) {
        }
    }

    /**
     * Decides whether a URL may load. An empty URL or a null counter allows it, and a counter
     * value of 1 blocks every URL. Two prefixes are always allowed. Two other prefixes go through
     * the host whitelist, and any other URL is allowed.
     */
    public static boolean shouldAllowUrl(final String s, final AtomicInteger atomicInteger) {
        if (TextUtils.isEmpty(s)) {
            return true;
        }
        if (atomicInteger == null) {
            return true;
        }
        if (atomicInteger.get() == 1) {
            return false;
        }
        if (s.startsWith(ooO.iLiLLi1I(new byte[]{}, 239)) || s.startsWith(iLiLLi1I.iLiLLi1I(new byte[]{}, 38))) {
            return true;
        }
        if (s.startsWith(iLiLLi1I.iLiLLi1I(new byte[]{}, 91)) || s.startsWith(ooO.iLiLLi1I(new byte[]{}, 204))) {
            final Set<String> extraWhitelist = WebUrlInterceptor.extraWhitelist;
            if (extraWhitelist.isEmpty()) {
                loadWhitelistPatterns();
            }
            // A URL with no host, or an empty whitelist even after loading, is allowed.
            final String host = Uri.parse(s).getHost();
            if (TextUtils.isEmpty(host)) {
                return true;
            }
            if (extraWhitelist.isEmpty()) {
                return true;
            }
            for (final String entry : extraWhitelist) {
                // A match is either the exact host or a subdomain with a dot before the entry:
                // with entry example.com, a.example.com passes but badexample.com does not.
                if (!TextUtils.isEmpty(entry) && (host.equals(entry) || host.endsWith("." + entry))) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Puts the separator after every element except the last, so {4, 7} gives "4", the separator,
     * then "7". A null or empty array gives "".
     */
    public static String joinIntArray(final int[] array) {
        if (array == null) {
            return "";
        }
        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < array.length; ++i) {
            if (i < array.length - 1) {
                sb.append(array[i] + ooO.iLiLLi1I(new byte[]{}, 138));
            } else {
                sb.append(array[i]);
            }
        }
        return sb.toString();
    }

    /**
     * Codes 1 to 7 each map to their own label; any other code returns null.
     */
    public static String typeToLabel(final int n) {
        switch (n) {
            default: {
                return null;
            }
            case 1: {
                return iLiLLi1I.iLiLLi1I(new byte[]{}, 59);
            }
            case 2: {
                return ooO.iLiLLi1I(new byte[]{}, 26);
            }
            case 3: {
                return iLiLLi1I.iLiLLi1I(new byte[]{}, 201);
            }
            case 4: {
                return iLiLLi1I.iLiLLi1I(new byte[]{}, 50);
            }
            case 5: {
                return ooO.iLiLLi1I(new byte[]{}, 51);
            }
            case 6: {
                return iLiLLi1I.iLiLLi1I(new byte[]{}, 207);
            }
            case 7: {
                return iLiLLi1I.iLiLLi1I(new byte[]{}, 191);
            }
        }
    }

    /**
     * Codes 3 and 4 share one name; 5, 0 and any code not listed fall to the default name, so this
     * never returns null.
     */
    public static String typeToName(final int n) {
        switch (n) {
            default: {
                return ooO.iLiLLi1I(new byte[]{}, 0);
            }
            case 8: {
                return iLiLLi1I.iLiLLi1I(new byte[]{}, 37);
            }
            case 3:
            case 4: {
                return ooO.iLiLLi1I(new byte[]{}, 10);
            }
            case 7: {
                return ooO.iLiLLi1I(new byte[]{}, 250);
            }
            case 6: {
                return iLiLLi1I.iLiLLi1I(new byte[]{}, 19);
            }
            case 2: {
                return ooO.iLiLLi1I(new byte[]{}, 18);
            }
            case 1: {
                return iLiLLi1I.iLiLLi1I(new byte[]{}, 180);
            }
            case 9: {
                return iLiLLi1I.iLiLLi1I(new byte[]{}, 1);
            }
        }
    }

    /**
     * For example, 1 gives 2, 2 gives 4, 7 gives 5, and 5 or 0 give the default 3.
     */
    public static int mapTypeCode(final int n) {
        if (n == 1) {
            return 2;
        }
        if (n == 2) {
            return 4;
        }
        if (n == 3 || n == 4 || n == 7 || n == 8) {
            return 5;
        }
        return 3;
    }

    /**
     * Returns -1 when the application info cannot be read; the int is widened to long.
     */
    public static long getMinSdkVersion(final Context context) {
        int minSdkVersion = -1;
        try {
            minSdkVersion = context.getApplicationInfo().minSdkVersion;
            LogUtils.debug(ooO.iLiLLi1I(new byte[]{}, 182), ooO.iLiLLi1I(new byte[]{}, 170), minSdkVersion);
        } catch (Throwable t) {
        }
        return minSdkVersion;
    }

    public static long getDataPartitionSize() {
        try {
            // The long getters are used, so large partitions cannot overflow int; any failure
            // gives 0.
            final StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
            return statFs.getBlockSizeLong() * statFs.getBlockCountLong();
        } catch (Throwable t) {
            return 0L;
        }
    }

    /**
     * Returns -1 on failure, widened to long like getMinSdkVersion.
     */
    public static long getTargetSdk(final Context context) {
        int targetSdkVersion = -1;
        try {
            targetSdkVersion = context.getApplicationInfo().targetSdkVersion;
            LogUtils.debug(iLiLLi1I.iLiLLi1I(new byte[]{}, 49), iLiLLi1I.iLiLLi1I(new byte[]{}, 205), targetSdkVersion);
        } catch (Throwable t) {
        }
        return targetSdkVersion;
    }

    /**
     * A null ad gives true. Otherwise the settings level for the ad's index decides the result
     * from the current network.
     */
    public static boolean isPermissionMissing(final AdInfo3 adInfo3) {
        if (adInfo3 == null) {
            return true;
        }
        final int adIndex = getAdIndex(adInfo3);
        final int level = AdSdkContext.getSettings().getLevel(adIndex);
        // Level 1 needs Wi-Fi; level 2 accepts 4G, Wi-Fi or 5G; level 3 is always false; level 5
        // accepts Wi-Fi or 5G. Any other level, such as 4, gives true.
        if (level != 1) {
            if (level != 2) {
                if (level != 3) {
                    if (level != 5) {
                        return true;
                    }
                    return NetworkUtils.isWifi(AdSdkContext.getContext()) || NetworkUtils.is5G(AdSdkContext.getContext());
                } else {
                    return false;
                }
            } else {
                return NetworkUtils.is4G(AdSdkContext.getContext()) || NetworkUtils.isWifi(AdSdkContext.getContext()) || NetworkUtils.is5G(AdSdkContext.getContext());
            }
        } else {
            return NetworkUtils.isWifi(AdSdkContext.getContext());
        }
    }

    /**
     * Returns an empty list unless both the settings mode and the manager policy are on.
     */
    public static List<String> getBrowserPackages() {
        final ArrayList<String> list = new ArrayList<>();
        if (AdSdkContext.getSettings().isModeEnabled() && AdSdkManager.getInstance().getPolicy().isEnabled()) {
            final Intent intent = new Intent(ooO.iLiLLi1I(new byte[]{}, 239));
            // Flag 131072 is PackageManager.MATCH_ALL. Package names are kept in query order,
            // without duplicates or empty names.
            final List<ResolveInfo> queryIntentActivities = AdSdkContext.getContext().getPackageManager().queryIntentActivities(intent, 131072);
            for (final ResolveInfo resolveInfo : queryIntentActivities) {
                if (resolveInfo.activityInfo != null) {
                    final String packageName = resolveInfo.activityInfo.packageName;
                    if (!TextUtils.isEmpty(packageName) && !list.contains(packageName)) {
                        list.add(packageName);
                    }
                }
            }
        }
        return list;
    }

    /**
     * Null or empty input gives null; a JSON syntax error is logged and also gives null.
     */
    public static JSONObject parseJson(final String s) {
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        JSONObject jsonObject = null;
        if (s != null) {
            if (!s.isEmpty()) {
                try {
                    jsonObject = new JSONObject(s);
                    return jsonObject;
                } catch (JSONException ex) {
                    LogUtils.printStack(ex);
                    return null;
                }
            }
        }
        return jsonObject;
    }

    public static JSONObject mapToJson(final Map<String, Object> map) {
        if (map == null) {
            return null;
        }
        final JSONObject jsonObject = new JSONObject();
        // Each entry is put separately, so an entry the JSON library rejects, such as a NaN
        // number, is dropped while the others stay.
        for (final Map.Entry<String, Object> entry : map.entrySet()) {
            try {
                jsonObject.put(entry.getKey(), entry.getValue());
            } catch (Exception ex) {
            }
        }
        return jsonObject;
    }

    /**
     * Formats the install time and the current time with the same pattern in Locale.ROOT and
     * compares the two strings; true when today's string sorts after the install day's. Any
     * failure gives true.
     */
    public static boolean isInstalledBeforeToday() {
        int compareTo;
        try {
            final PackageInfo packageInfo = AdSdkContext.getContext().getPackageManager().getPackageInfo(AdSdkContext.getContext().getPackageName(), 0);
            final SimpleDateFormat format = new SimpleDateFormat(iLiLLi1I.iLiLLi1I(new byte[]{}, 10), Locale.ROOT);
            final String installDay = format.format(Long.valueOf(packageInfo.firstInstallTime));
            compareTo = format.format(Long.valueOf(System.currentTimeMillis())).compareTo(installDay);
        } catch (Throwable t) {
            return true;
        }
        return compareTo > 0;
    }

    /**
     * Uses the app name first, then the extra-info text. A null ad gives "", but an ad with no app
     * name and no extra info gives null.
     */
    public static String getDisplayText(final AdInfo3 adInfo3) {
        String text = "";
        if (adInfo3 != null) {
            text = adInfo3.getAppName();
            if (TextUtils.isEmpty(text) && adInfo3.getAdExtraInfo() != null) {
                text = adInfo3.getAdExtraInfo().getText();
            }
        }
        return text;
    }

    /**
     * The status comes from the raw JSON via getAdStatus, where a missing field reads as 0.
     */
    public static boolean isTypeOneTwoOrFive(final AdInfo3 adInfo3) {
        if (adInfo3 != null) {
            final int adStatus = getAdStatus(adInfo3);
            return adStatus == 5 || adStatus == 1 || adStatus == 2;
        }
        return false;
    }

    /**
     * Needs both status 5 and render type 7.
     */
    public static boolean isFullscreenVideo(final AdInfo3 adInfo3) {
        if (adInfo3 != null) {
            final boolean b = getAdStatus(adInfo3) == 5;
            if (ExpressAdSettings.getRenderType(adInfo3) == 7 && b) {
                return true;
            }
        }
        return false;
    }

    public static boolean isTypeNine(final AdInfo3 adInfo3) {
        return adInfo3 != null && getAdStatus(adInfo3) == 9;
    }

    public static boolean isTypeThreeOrFour(final AdInfo3 adInfo3) {
        if (adInfo3 != null) {
            final int adStatus = getAdStatus(adInfo3);
            return adStatus == 3 || adStatus == 4;
        }
        return false;
    }

    /**
     * A string field of the raw JSON is parsed as nested JSON. An empty string, invalid JSON or a
     * missing inner object all throw; the catch logs the error and returns false.
     */
    public static boolean isTypeThreeOrSix(final AdInfo3 adInfo3) {
        if (adInfo3 == null) {
            return false;
        }
        final JSONObject jsonObject = adInfo3.getRawJson();
        if (jsonObject == null) {
            return false;
        }
        final String optString = jsonObject.optString(iLiLLi1I.iLiLLi1I(new byte[]{}, 195));
        int optInt;
        try {
            optInt = new JSONObject(optString).optJSONObject(iLiLLi1I.iLiLLi1I(new byte[]{}, 98)).optInt(ooO.iLiLLi1I(new byte[]{}, 170));
        } catch (Exception ex) {
            LogUtils.warn(ooO.iLiLLi1I(new byte[]{}, 162), iLiLLi1I.iLiLLi1I(new byte[]{}, 187) + ex.getMessage());
            return false;
        }
        return optInt == 3 || optInt == 6;
    }

    /**
     * Ads that AdConfig4 marks with the mode-one, type-two check are excluded before the ad type 4
     * or 5 test.
     */
    public static boolean isFourOrFiveType(final AdInfo3 adInfo3) {
        if (adInfo3 == null) {
            return false;
        }
        if (AdConfig4.isModeOneTypeTwo(adInfo3)) {
            return false;
        }
        final int adType = adInfo3.getAdType();
        return adType == 5 || adType == 4;
    }

    /**
     * Like the other raw-JSON getters below, this needs a non-null ad and gives the default (0 or
     * "") when the ad has no raw JSON or the field is missing.
     */
    public static int getAdStatus(final AdInfo3 adInfo3) {
        final JSONObject jsonObject = adInfo3.getRawJson();
        if (jsonObject != null) {
            return jsonObject.optInt(iLiLLi1I.iLiLLi1I(new byte[]{}, 82), 0);
        }
        return 0;
    }

    public static JSONObject getJsonObject(final AdInfo3 adInfo3) {
        if (adInfo3 == null) {
            return null;
        }
        return adInfo3.getRawJson();
    }

    public static String getJsonString(final AdInfo3 adInfo3) {
        final JSONObject jsonObject = adInfo3.getRawJson();
        if (jsonObject != null) {
            return jsonObject.optString(ooO.iLiLLi1I(new byte[]{}, 76), "");
        }
        return "";
    }

    /**
     * isPermissionMissing uses this index to choose which settings level applies.
     */
    public static int getAdIndex(final AdInfo3 adInfo3) {
        final JSONObject jsonObject = adInfo3.getRawJson();
        if (jsonObject != null) {
            return jsonObject.optInt(ooO.iLiLLi1I(new byte[]{}, 126), 0);
        }
        return 0;
    }

    public static int getExtraIntValue(final AdInfo3 adInfo3) {
        final JSONObject jsonObject = adInfo3.getRawJson();
        if (jsonObject != null) {
            return jsonObject.optInt(ooO.iLiLLi1I(new byte[]{}, 130), 0);
        }
        return 0;
    }

    public static int getSlotCount(final AdInfo3 adInfo3) {
        final JSONObject jsonObject = adInfo3.getRawJson();
        if (jsonObject != null) {
            return jsonObject.optInt(ooO.iLiLLi1I(new byte[]{}, 184), 0);
        }
        return 0;
    }

    /**
     * Uses the same field and default as parseDoubleField, but reads from the ad's raw JSON
     * instead of a string.
     */
    public static double getDoubleValue(final AdInfo3 adInfo3) {
        return optDoubleValue(adInfo3.getRawJson());
    }

    private static long getLongField(final JSONObject jsonObject) {
        if (jsonObject != null) {
            return jsonObject.optLong(iLiLLi1I.iLiLLi1I(new byte[]{}, 18), 0L);
        }
        return 0L;
    }

    private static double optDoubleValue(final JSONObject jsonObject) {
        if (jsonObject != null) {
            return jsonObject.optDouble(ooO.iLiLLi1I(new byte[]{}, 199), 0.0);
        }
        return 0.0;
    }

    private static int getIntFromJson(final JSONObject jsonObject) {
        if (jsonObject != null) {
            return jsonObject.optInt(iLiLLi1I.iLiLLi1I(new byte[]{}, 227), 0);
        }
        return 0;
    }

    /**
     * Returns the caller's default both when there is no raw JSON and when the field is missing.
     */
    public static String getJsonStringOr(final AdInfo3 adInfo3, final String s) {
        final JSONObject jsonObject = adInfo3.getRawJson();
        if (jsonObject != null) {
            return jsonObject.optString(iLiLLi1I.iLiLLi1I(new byte[]{}, 26), s);
        }
        return s;
    }

    public static String getSecondaryJsonString(final AdInfo3 adInfo3) {
        final JSONObject jsonObject = adInfo3.getRawJson();
        if (jsonObject != null) {
            return jsonObject.optString(ooO.iLiLLi1I(new byte[]{}, 2), "");
        }
        return "";
    }

    public static String getAdKey(final AdInfo3 adInfo3) {
        final JSONObject jsonObject = adInfo3.getRawJson();
        if (jsonObject != null) {
            return jsonObject.optString(ooO.iLiLLi1I(new byte[]{}, 93), "");
        }
        return "";
    }

    /**
     * Uses the report item's name when present, otherwise the material id.
     */
    public static String getAdName(final AdInfo3 adInfo3) {
        if (adInfo3 == null) {
            return "";
        }
        String name = null;
        final ReportItem reportItem = adInfo3.getReportItem();
        if (reportItem != null) {
            name = reportItem.getName();
        }
        String s;
        if (TextUtils.isEmpty(name)) {
            s = adInfo3.getMaterialId();
        } else {
            s = name;
        }
        return s;
    }

    /**
     * Tries the target URL, then the backup URL, then "". adInfo3 must not be null.
     */
    public static String getFirstNonEmptyUrl(final AdInfo3 adInfo3) {
        if (!TextUtils.isEmpty(adInfo3.getTargetUrl())) {
            return adInfo3.getTargetUrl();
        }
        if (!TextUtils.isEmpty(adInfo3.getBackupUrl())) {
            return adInfo3.getBackupUrl();
        }
        return "";
    }

    /**
     * Tries the report item URL, then the click URL, then the target URL, then "".
     */
    public static String getAdUrl(final AdInfo3 adInfo3) {
        if (adInfo3.getReportItem() != null && !TextUtils.isEmpty(adInfo3.getReportItem().getUrl())) {
            return adInfo3.getReportItem().getUrl();
        }
        if (!TextUtils.isEmpty(adInfo3.getClickUrl())) {
            return adInfo3.getClickUrl();
        }
        if (!TextUtils.isEmpty(adInfo3.getTargetUrl())) {
            return adInfo3.getTargetUrl();
        }
        return "";
    }

    /**
     * Maps the raw-JSON status through typeToName; a null ad, or any exception while reading,
     * gives null.
     */
    public static String getAdTypeName(final AdInfo3 adInfo3) {
        if (adInfo3 == null) {
            return null;
        }
        try {
            return typeToName(getAdStatus(adInfo3));
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * Passes a builder holding the package name to a helper that produces the final string; a null
     * package name appears as the text "null".
     */
    public static String getAppKey() {
        final StringBuilder builder = new StringBuilder().append(getPackageName());
        return IxviRo.I11LLLLlLli.iIl11ii1lII1.iLiLLi1I.iLiLLi1I.i1LL1L1Ii1(new byte[]{}, 187, builder);
    }

    /**
     * Tries the report item title, then the extra-info text, then the app name, which may itself
     * be null.
     */
    public static String getDisplayTitle(final AdInfo3 adInfo3) {
        if (adInfo3 == null) {
            return null;
        }
        String title = null;
        final ReportItem reportItem = adInfo3.getReportItem();
        if (reportItem != null) {
            title = reportItem.getTitle();
        }
        if (TextUtils.isEmpty(title)) {
            final AdExtraInfo extraInfo = adInfo3.getAdExtraInfo();
            if (extraInfo != null) {
                title = extraInfo.getText();
            }
        }
        String displayName;
        if (TextUtils.isEmpty(title)) {
            displayName = adInfo3.getAppName();
        } else {
            displayName = title;
        }
        return displayName;
    }

    /**
     * Changes s only when the ad's dynamic info has priority 1 and s is non-empty.
     */
    public static String appendAdMode(final AdInfo3 adInfo3, final String s) {
        if (adInfo3 == null) {
            return s;
        }
        final ResourceInfo dynamicInfo = adInfo3.getDynamicInfo();
        if (dynamicInfo == null) {
            return s;
        }
        if (dynamicInfo.getPriority() != 1) {
            return s;
        }
        if (TextUtils.isEmpty(s)) {
            return s;
        }
        final StringBuilder sb = new StringBuilder(s);
        // The separator depends on whether s already contains a certain character. A fixed
        // parameter name follows, then the dynamic duration when ModuleLoader is available,
        // otherwise the number 2.
        if (s.indexOf(iLiLLi1I.iLiLLi1I(new byte[]{}, 121)) != -1) {
            sb.append(ooO.iLiLLi1I(new byte[]{}, 48));
        } else {
            sb.append(iLiLLi1I.iLiLLi1I(new byte[]{}, 247));
        }
        sb.append(iLiLLi1I.iLiLLi1I(new byte[]{}, 88));
        if (ModuleLoader.getInstance().isAvailable()) {
            return sb.append(dynamicInfo.getDuration()).toString();
        }
        return sb.append(2).toString();
    }

    /**
     * Counts whole days between the two times, plus one, in either order. For example, 0 and
     * 90,000,000 ms (25 h) give 90,000,000 / 86,400,000 = 1, plus 1, so "2"; equal times give "1".
     */
    public static String formatDayDifference(final long n, final long n2) {
        return String.valueOf((int) (Math.abs(n2 - n) / 86400000L) + 1);
    }

    public static boolean isSameDay(final long n, final long n2) {
        final long n3 = n2 - n;
        // The range check rules out gaps of a day or more before comparing local day numbers. For
        // example, 23:00 and 01:00 the next day are two hours apart but fall on different local
        // days, so the result is false.
        return n3 < 86400000L && n3 > -86400000L && getEpochDay(n) == getEpochDay(n2);
    }

    public static long getEpochDay(final long n) {
        // Uses the zone offset in effect at that instant, so daylight-saving time moves the day
        // boundary correctly before the division by the milliseconds in a day.
        final long n2 = n + TimeZone.getDefault().getOffset(n);
        return n2 / 86400000L;
    }

    /**
     * The payload is JSON holding a mode and cipher text. Mode 3 uses CipherUtils and mode 4 uses
     * ArmorDecryptor, whose null result becomes "". Any other mode leaves the content null, and
     * parsing it throws.
     */
    public static String joinSizeValues(final AdDisplaySize adDisplaySize) {
        final String payload = adDisplaySize.getPayload();
        String content;
        try {
            final JSONObject jsonObject = new JSONObject(payload);
            final int optInt = jsonObject.optInt(iLiLLi1I.iLiLLi1I(new byte[]{}, 106));
            final String optString = jsonObject.optString(ooO.iLiLLi1I(new byte[]{}, 45));
            if (optInt == 3) {
                content = CipherUtils.decrypt(optString);
            } else if (optInt == 4) {
                content = ArmorDecryptor.getInstance().decrypt(optString);
                if (content == null) {
                    content = "";
                }
            } else {
                content = null;
            }
            // One field of each element in the decrypted JSON array is joined with a fixed
            // separator. A parse failure, a non-object element or any other exception gives null.
            final JSONArray optJSONArray = new JSONObject(content).optJSONArray(ooO.iLiLLi1I(new byte[]{}, 62));
            final StringBuilder sb = new StringBuilder();
            if (optJSONArray != null) {
                for (int i = 0; i < optJSONArray.length(); ++i) {
                    final String optString2 = ((JSONObject) optJSONArray.get(i)).optString(iLiLLi1I.iLiLLi1I(new byte[]{}, 154));
                    if (i != 0) {
                        sb.append(ooO.iLiLLi1I(new byte[]{}, 133) + optString2);
                    } else {
                        sb.append(optString2);
                    }
                }
            }
            return sb.toString();
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * A null size or a value that is not an integer gives 0.
     */
    public static int parseSizeValue(final AdDisplaySize adDisplaySize) {
        int int1;
        if (adDisplaySize == null) {
            int1 = 0;
        } else {
            try {
                int1 = Integer.parseInt(adDisplaySize.getSizeValue());
            } catch (Exception ex) {
                int1 = 0;
            }
        }
        return int1;
    }

    /**
     * 2, 3 and 4 choose the specific page activities; every other value, including 0, gives
     * TTWebPageActivity.
     */
    public static Class getPageClass(final int n) {
        if (n == 2) {
            return TTNativePageActivity.class;
        }
        if (n == 3) {
            return TTVideoWebPageActivity.class;
        }
        if (n != 4) {
            return TTWebPageActivity.class;
        }
        return TTVideoScrollWebPageActivity.class;
    }

    /**
     * Reverse of getPageClass, so getPageType(getPageClass(n)) gives n for 2, 3 and 4 and 0 for
     * anything else; an unknown or null class also gives 0.
     */
    public static int getPageType(final Class clazz) {
        if (TTWebPageActivity.class.equals(clazz)) {
            return 0;
        }
        if (TTNativePageActivity.class.equals(clazz)) {
            return 2;
        }
        if (TTVideoWebPageActivity.class.equals(clazz)) {
            return 3;
        }
        if (TTVideoScrollWebPageActivity.class.equals(clazz)) {
            return 4;
        }
        return 0;
    }

    /**
     * Copies seven values from bundle into a new bundle under different keys; a missing source key
     * reads as 0, null or false. One boolean is copied only when n is 0.
     */
    public static Bundle copyBundle(final int n, final Bundle bundle) {
        final int int1 = bundle.getInt(ooO.iLiLLi1I(new byte[]{}, 157));
        final String string = bundle.getString(iLiLLi1I.iLiLLi1I(new byte[]{}, 122));
        final int int2 = bundle.getInt(iLiLLi1I.iLiLLi1I(new byte[]{}, 130));
        final String string2 = bundle.getString(iLiLLi1I.iLiLLi1I(new byte[]{}, 212));
        final float float1 = bundle.getFloat(iLiLLi1I.iLiLLi1I(new byte[]{}, 66));
        final boolean boolean1 = bundle.getBoolean(iLiLLi1I.iLiLLi1I(new byte[]{}, 137));
        final boolean boolean2 = bundle.getBoolean(ooO.iLiLLi1I(new byte[]{}, 37));
        final Bundle bundle2 = new Bundle();
        bundle2.putInt(ooO.iLiLLi1I(new byte[]{}, 161), int2);
        bundle2.putString(ooO.iLiLLi1I(new byte[]{}, 178), string2);
        bundle2.putString(ooO.iLiLLi1I(new byte[]{}, 57), string);
        bundle2.putInt(ooO.iLiLLi1I(new byte[]{}, 212), int1);
        bundle2.putFloat(ooO.iLiLLi1I(new byte[]{}, 102), float1);
        bundle2.putBoolean(iLiLLi1I.iLiLLi1I(new byte[]{}, 2), boolean2);
        if (n == 0) {
            bundle2.putBoolean(iLiLLi1I.iLiLLi1I(new byte[]{}, 101), boolean1);
        }
        return bundle2;
    }

    public static void applyIntentFlags(final Intent intent) {
        if (intent == null) {
            return;
        }
        // An intent without data gets only FLAG_ACTIVITY_NEW_TASK (0x10000000), which starting
        // from a non-activity context requires.
        final Uri data = intent.getData();
        if (data == null) {
            intent.addFlags(268435456);
            return;
        }
        if (AdSdkContext.getSettings().isBlocked2(data.getScheme())) {
            // 805339136 is 0x30008000: FLAG_ACTIVITY_NEW_TASK, FLAG_ACTIVITY_SINGLE_TOP
            // (0x20000000) and FLAG_ACTIVITY_CLEAR_TASK (0x8000). Schemes that settings flag
            // through isBlocked2 get this set; other schemes get only NEW_TASK.
            intent.addFlags(805339136);
        } else {
            intent.addFlags(268435456);
        }
    }

    public static String generateUuid() {
        // A random (version 4) UUID as its 36-character string form.
        return UUID.randomUUID().toString();
    }

    public static void openPendingUrisOnMain() {
        // On the main thread the work is posted to the main handler and runs on a later loop turn;
        // on any other thread it runs at once on that thread.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            HandlerHolder.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    openPendingUris();
                }
            });
        } else {
            openPendingUrisNow();
        }
    }

    public static Intent getLaunchIntent(final Context context, final String pkg) {
        // Returns null when the package has no launcher entry.
        final Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(pkg);
        if (launchIntentForPackage == null) {
            return null;
        }
        // Below API 33 a category is added when the intent lacks a certain category.
        if (Build.VERSION.SDK_INT < 33 && !launchIntentForPackage.hasCategory(iLiLLi1I.iLiLLi1I(new byte[]{}, 55))) {
            launchIntentForPackage.addCategory(iLiLLi1I.iLiLLi1I(new byte[]{}, 23));
        }
        // Clearing the package keeps the component that getLaunchIntentForPackage already set. The
        // flags are FLAG_ACTIVITY_RESET_TASK_IF_NEEDED (0x200000) and FLAG_ACTIVITY_NEW_TASK
        // (0x10000000).
        launchIntentForPackage.setPackage(null);
        launchIntentForPackage.addFlags(2097152);
        launchIntentForPackage.addFlags(268435456);
        return launchIntentForPackage;
    }
  private static final CharSequence brandMarker;
  /**
   * Memo for getSystemInfo; an empty result is not kept, so the whole check chain runs again on
   * the next call.
   */
  private static String cachedSysInfo;
  /**
   * Set once in the static block; isDisplayMatch looks for it in the lowercased Build.DISPLAY.
   */
  private static final CharSequence displayMarker;
  private static final CharSequence romMarker;
  /**
   * Set once in the static block; isHostMatch looks for it in a lowercased service property.
   */
  private static final CharSequence sysMarker;
  // 0 = not checked yet, 1 = class found
  public static int vendorClassAState;
  /**
   * Same encoding as vendorClassAState, for the second vendor class.
   */
  public static int vendorClassBState;
  /**
   * Memo for getCachedVersion; like cachedSysInfo, an empty value is rebuilt.
   */
  private static String cachedVersion=null;
  // Integer.MAX_VALUE = not computed yet, 1 = match, 0 = no match
  private static int manufacturerMatchState = Integer.MAX_VALUE;

  static  {
    sysMarker = ByteArrayStringDecoder.decode(new byte[]{}, 245);
    brandMarker = StringDecoder.decode(new byte[]{}, 140);
    displayMarker = StringDecoder.decode(new byte[]{}, 107);
    romMarker = StringDecoder.decode(new byte[]{}, 55);
    vendorClassAState = 0;
    vendorClassBState = 0;
  }

  /**
   * Compares a service property with a fixed value, ignoring case; a null property does not match,
   * and any exception gives false.
   */
  public static boolean matchesProperty() {
    try {
      String value = getServiceProperty(ByteArrayStringDecoder.decode(new byte[]{}, 196));
      return ByteArrayStringDecoder.decode(new byte[]{}, 52).equalsIgnoreCase(value);

    } catch (Throwable th) {
      return false;
    }
  }

  /**
   * The first call computes the answer and stores 1 or 0, so later calls return without reading
   * Build again. The fixed name is passed through AdUtils.convert, and the match is a substring
   * test on the manufacturer lowercased with Locale.ROOT.
   */
  public static boolean isManufacturerMatch() {
    if (manufacturerMatchState == Integer.MAX_VALUE) {
      String manufacturer = Build.MANUFACTURER;
      String b = AdUtils.convert(StringDecoder.decode(new byte[]{}, 106));
      if (!TextUtils.isEmpty(manufacturer) && manufacturer.toLowerCase(Locale.ROOT).contains(b)) {
        manufacturerMatchState = 1;
      } else {
        manufacturerMatchState = 0;
      }
    }

    return manufacturerMatchState == 1;
  }

  public static String getSystemProperty() {
    // Goes through fetchPropertyAsync, so a call can wait up to one second when nothing is stored;
    // the result is never null.
    return fetchPropertyAsync(StringDecoder.decode(new byte[]{}, 241));
  }

  public static String getDisplayInfo() {
    // Only for the matched manufacturer: a prefix, a service property, a separator and
    // Build.DISPLAY; any other device gets "".
    if (isManufacturerMatch()) {
      return new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 61)).append(getServiceProperty(StringDecoder.decode(new byte[]{}, 33))).append(ByteArrayStringDecoder.decode(new byte[]{}, 251)).append(Build.DISPLAY).toString();
    }
    return "";
  }

  public static String getSystemInfo() {
    if (TextUtils.isEmpty(cachedSysInfo)) {
      cachedSysInfo = computeSystemInfo();
    }
    return cachedSysInfo;
  }

  public static String getBuildInfoA() {
    // Joins two service properties with fixed text around them; a missing provider leaves each
    // part as "".
    return new StringBuilder(StringDecoder.decode(new byte[]{}, 74)).append(getServiceProperty(ByteArrayStringDecoder.decode(new byte[]{}, 114))).append(StringDecoder.decode(new byte[]{}, 211)).append(getServiceProperty(StringDecoder.decode(new byte[]{}, 114))).toString();
  }

  private static String buildVersionInfo() {
    // Starts from Build.DISPLAY and Build.VERSION.INCREMENTAL, combined by a helper, and then adds
    // a vendor prefix.
    String str = Build.DISPLAY;
    String incremental = Build.VERSION.INCREMENTAL;
    StringBuilder builder = MessageHelper.newBuilderWithString(str);
    String appendDecodedStringReturn = MessageHelper.appendDecodedStringReturn(new byte[]{}, 209, builder, incremental);
    String manufacturer = Build.MANUFACTURER;
    // Only the first vendor check that passes adds a prefix: class A, then class B, then three
    // manufacturer substrings in order. When none passes, the combined text is returned without a
    // prefix.
    if (hasVendorClassA()) {
      appendDecodedStringReturn = StringDecoder.decode(new byte[]{}, 172).concat(String.valueOf(appendDecodedStringReturn));
    } else if (hasVendorClassB()) {
      appendDecodedStringReturn = StringDecoder.decode(new byte[]{}, 119).concat(String.valueOf(appendDecodedStringReturn));
    } else if (manufacturer.toLowerCase(Locale.ROOT).contains(ByteArrayStringDecoder.decode(new byte[]{}, 109))) {
      appendDecodedStringReturn = ByteArrayStringDecoder.decode(new byte[]{}, 118).concat(String.valueOf(appendDecodedStringReturn));
    } else if (manufacturer.toLowerCase(Locale.ROOT).contains(ByteArrayStringDecoder.decode(new byte[]{}, 190))) {
      appendDecodedStringReturn = ByteArrayStringDecoder.decode(new byte[]{}, 58).concat(String.valueOf(appendDecodedStringReturn));
    } else if (manufacturer.toLowerCase(Locale.ROOT).contains(StringDecoder.decode(new byte[]{}, 123))) {
      appendDecodedStringReturn = ByteArrayStringDecoder.decode(new byte[]{}, 81).concat(String.valueOf(appendDecodedStringReturn));
    }
    return appendDecodedStringReturn;
  }

  public static String getDisplayVersion() {
    // Build.DISPLAY, a fixed separator and one service property, with no conditions.
    return (Build.DISPLAY + ByteArrayStringDecoder.decode(new byte[]{}, 76) + getServiceProperty(ByteArrayStringDecoder.decode(new byte[]{}, 238)));
  }

  public static boolean hasPropertyValue() {
    // True when a particular service property is non-empty; a missing provider gives "", so false.
    return (!TextUtils.isEmpty(getServiceProperty(ByteArrayStringDecoder.decode(new byte[]{}, 55))));
  }

  /**
   * Reads a value stored by an earlier lookup; any failure gives "".
   */
  private static String readCachedProperty() {
    String str = "";
    try {
      str = HttpClientFactory.buildRequest(StringDecoder.decode(new byte[]{}, 140)).getString(ByteArrayStringDecoder.decode(new byte[]{}, 32), "");
    } catch (Throwable th) {
    }
    return str;
  }

  /**
   * True when the lowercased brand starts with one prefix. Otherwise the manufacturer must start
   * with a second prefix or equal a third value, ignoring case.
   */
  public static boolean isBrandMatch() {
    String brand = Build.BRAND;
    if (TextUtils.isEmpty(brand) || !brand.toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, 164))) {
      String manufacturer = Build.MANUFACTURER;
      return !((TextUtils.isEmpty(manufacturer) || !manufacturer.toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, 49))) && !StringDecoder.decode(new byte[]{}, 53).equalsIgnoreCase(manufacturer));
    }
    return true;
  }

  /**
   * Brand prefix or manufacturer prefix, each with its own constant, and any exception gives
   * false; unlike isBrandMatch there is no exact-equality case.
   */
  public static boolean isBrandMatchSafe() {
    boolean z = false;
    try {
      String brand = Build.BRAND;
      if (TextUtils.isEmpty(brand) || !brand.toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, 24))) {
        String manufacturer = Build.MANUFACTURER;
        if (!TextUtils.isEmpty(manufacturer)) {
          if (manufacturer.toLowerCase().startsWith(ByteArrayStringDecoder.decode(new byte[]{}, 253))) {
            z = true;
          }
        }
      } else {
        z = true;
      }
    } catch (Throwable th) {
    }
    return z;
  }

  public static boolean hasVendorClassB() {
    // Only success is stored. A missing class leaves the state at 0, so Class.forName is tried
    // again on every call.
    if (vendorClassBState == 0) {
      try {
        Class.forName(ByteArrayStringDecoder.decode(new byte[]{}, 238));
        vendorClassBState = 1;

      } catch (Exception e) {
      }
    }

    return vendorClassBState == 1;
  }

  public static String getIncrementalVersion() {
    // Empty unless vendor class A exists; otherwise a prefix, a service property, a separator and
    // the incremental build version.
    return !hasVendorClassA() ? "" : new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 176)).append(getServiceProperty(ByteArrayStringDecoder.decode(new byte[]{}, 160))).append(ByteArrayStringDecoder.decode(new byte[]{}, 180)).append(Build.VERSION.INCREMENTAL).toString();
  }

  public static boolean isVendorBrand() {
    // Manufacturer and brand are joined and lowercased, then searched for either of two
    // substrings.
    String str = Build.MANUFACTURER + Build.BRAND;
    if (TextUtils.isEmpty(str)) {
      return false;
    }
    String toLowerCase = str.toLowerCase();
    return toLowerCase.contains(ByteArrayStringDecoder.decode(new byte[]{}, 90)) || toLowerCase.contains(ByteArrayStringDecoder.decode(new byte[]{}, 231));
  }

  public static String getVendorDisplayInfo() {
    // Empty unless hasPropertyValue passes; otherwise a prefix, another service property, a
    // separator and Build.DISPLAY.
    return (!hasPropertyValue() ? "" : new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 5)).append(getServiceProperty(ByteArrayStringDecoder.decode(new byte[]{}, 141))).append(ByteArrayStringDecoder.decode(new byte[]{}, 126)).append(Build.DISPLAY).toString());
  }

  public static boolean hasVendorClassA() {
    // Same success-only memo as hasVendorClassB, for a different class name.
    if (vendorClassAState == 0) {
      try {
        Class.forName(ByteArrayStringDecoder.decode(new byte[]{}, 8));
        vendorClassAState = 1;

      } catch (Exception e) {
      }
    }

    return vendorClassAState == 1;
  }

  public static String getDisplayIfMatch() {
    String str = Build.DISPLAY;
    // Returns Build.DISPLAY whole when its lowercase form contains a marker, otherwise "".
    if (str != null && str.toLowerCase().contains(ByteArrayStringDecoder.decode(new byte[]{}, 77))) {
      return str;
    }

    return "";
  }

  public static String getBuildDisplay() {
    // A service property, a separator and Build.DISPLAY, with no conditions.
    return (getServiceProperty(ByteArrayStringDecoder.decode(new byte[]{}, 217)) + ByteArrayStringDecoder.decode(new byte[]{}, 204) + Build.DISPLAY);
  }

  public static boolean isDisplayOrUserMatch() {
    // A case-sensitive substring test on Build.DISPLAY, or an exact match on Build.USER.
    return (Build.DISPLAY.contains(ByteArrayStringDecoder.decode(new byte[]{}, 249))) || Build.USER.equals(StringDecoder.decode(new byte[]{}, 102));
  }

  public static boolean isManufacturerMatchA() {

    try {
      // A substring test on the lowercased manufacturer; any exception is logged and gives false.
      String manufacturer = Build.MANUFACTURER;
      if (!TextUtils.isEmpty(manufacturer)) {
        return manufacturer.toLowerCase().contains(StringDecoder.decode(new byte[]{}, 231));
      }
    } catch (Exception e) {
      LogUtils.log(ByteArrayStringDecoder.decode(new byte[]{}, 114), e.getMessage());
    }
    return false;
  }

  public static boolean isHostMatch() {
    // Empty when no PropertyProvider is registered, so the result is false.
    String serviceProperty = getServiceProperty(StringDecoder.decode(new byte[]{}, 98));
    return !TextUtils.isEmpty(serviceProperty) && (serviceProperty.toLowerCase().contains(sysMarker) || serviceProperty.toLowerCase().contains(StringDecoder.decode(new byte[]{}, 86)));
  }

  public static boolean isDisplayMatch() {
    String str = Build.DISPLAY;
    return !TextUtils.isEmpty(str) && str.toLowerCase().contains(displayMarker);
  }

  /**
   * Builds the string once; the vendor class checks inside buildVersionInfo run only on the first
   * build.
   */
  public static String getCachedVersion() {
    if (TextUtils.isEmpty(cachedVersion)) {
      cachedVersion = buildVersionInfo();
    }
    return cachedVersion;
  }

  public static String getRomNameInfo() {
    // The value comes from fetchPropertyAsync, so it is never null but may be "". The result
    // combines it with Build.DISPLAY only when its lowercase form contains one of two markers.
    String systemProperty = getSystemProperty();
    return systemProperty == null || !(systemProperty.toLowerCase().contains(ByteArrayStringDecoder.decode(new byte[]{}, 41)) || systemProperty.toLowerCase().contains(StringDecoder.decode(new byte[]{}, 127))) ? "" : MessageHelper.newBuilderWithString(systemProperty).append(ByteArrayStringDecoder.decode(new byte[]{}, 122)).append(Build.DISPLAY).toString();
  }

  /**
   * Manufacturer lowercased and tested for either of two substrings; exceptions are logged and
   * give false.
   */
  public static boolean isManufacturerMatchB() {
    try {
      String lowerCase = Build.MANUFACTURER;
      if (!TextUtils.isEmpty(lowerCase)) {
        return lowerCase.toLowerCase().contains(StringDecoder.decode(new byte[]{}, 48)) || lowerCase.toLowerCase().contains(ByteArrayStringDecoder.decode(new byte[]{}, 130));
      }
    } catch (Exception e) {
      LogUtils.log(StringDecoder.decode(new byte[]{}, 82), e.getMessage());
    }
    return false;
  }

  // Tries each vendor-specific source in turn and falls back to display + incremental version.
  private static String computeSystemInfo() {
    // The first check that passes decides the result, so a device meeting several checks gets the
    // earliest one's format.
    if (hasVendorClassA()) {
      return getIncrementalVersion();
    }
    // When only Build.USER matched, getDisplayIfMatch can return "", and getSystemInfo then keeps
    // nothing and runs this chain again on its next call.
    if (isDisplayOrUserMatch()) {
      return getDisplayIfMatch();
    }
    if (isManufacturerMatch()) {
      return getDisplayInfo();
    }
    // This step can wait up to one second on a property fetch; the getSystemProperty calls at the
    // end can each wait again.
    String romNameInfo = getRomNameInfo();
    if (!TextUtils.isEmpty(romNameInfo)) {
      return romNameInfo;
    }
    if (isHostMatch()) {
      return getBuildInfoA();
    }
    if (isDisplayMatch()) {
      return getDisplayVersion();
    }
    if (isVendorBrand()) {
      return getBuildDisplay();
    }
    String vendorDisplayInfo = getVendorDisplayInfo();
    if (!TextUtils.isEmpty(vendorDisplayInfo)) {
      return vendorDisplayInfo;
    }
    // Manufacturer-specific format: a prefix, Build.DISPLAY, a separator and the incremental
    // version.
    if (Build.MANUFACTURER.toLowerCase(Locale.ROOT).contains(ByteArrayStringDecoder.decode(new byte[]{}, 41))) {
      return new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 192)).append(Build.DISPLAY).append(StringDecoder.decode(new byte[]{}, 63)).append(Build.VERSION.INCREMENTAL).toString();
    }
    if (isBrandMatch()) {
      return new StringBuilder(StringDecoder.decode(new byte[]{}, 180)).append(getSystemProperty()).toString();
    }
    // Final fallback when no check passed: Build.DISPLAY, a separator and the incremental version.
    return matchesProperty() ? new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 62)).append(getSystemProperty()).toString() : (Build.DISPLAY + StringDecoder.decode(new byte[]{}, 96) + Build.VERSION.INCREMENTAL);

  }

  public static String getServiceProperty(String str) {
    // Looks up the provider through AutoService on every call; without a registered provider the
    // result is "".
    PropertyProvider provider = AutoService.get(PropertyProvider.class);
    return provider != null ? provider.getProperty(str) : "";
  }

  // Uses the stored value if present, otherwise fetches it on a worker thread and waits at most one second.
  private static String fetchPropertyAsync(String str) {
    String str2 = "";
    try {
      // The stored value is read under a fixed key, not under str, so any stored value is returned
      // whatever property was requested.
      str2 = readCachedProperty();
      if (TextUtils.isEmpty(str2)) {
        PropertyFetcher fetcher = new PropertyFetcher(str);
        // Wrapping the Callable in a future task lets the caller wait on the result with a time
        // limit while a pool thread does the lookup.
        FutureTaskWrapper task = new FutureTaskWrapper(fetcher, 5, 2);
        ThreadPools.execute(new NamedRunnable(ByteArrayStringDecoder.decode(new byte[]{}, 89)) {
          @Override
          public void run() {
            task.run();
          }
        });
        // After one second, the TimeoutException is swallowed and "" is returned; the task keeps
        // running, and PropertyFetcher.call still stores a non-empty result when it finishes.
        str2 = (String) task.get(1, TimeUnit.SECONDS);
      }
    } catch (Throwable th) {
    }
    // A provider that returns null gives "", so callers never get null here.
    if (str2 == null) {
      return "";
    }
    return str2;
  }

  // AdSlotJson writes a slot's orientation with orientationToString and reads it back with parseOrientation.
  public static String orientationToString(Object orientation) {
    return orientation == null ? "" : String.valueOf(orientation);
  }

  /**
   * Trims before parsing, so " 2 " gives 2. Null, empty or non-numeric text gives 0, so a null
   * orientation written as "" comes back as 0.
   */
  public static int parseOrientation(String orientation) {
    try {
      return TextUtils.isEmpty(orientation) ? 0 : Integer.parseInt(orientation.trim());
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  /**
   * An empty argument is replaced by getSystemProperty, which can wait up to one second. True when
   * the lowercased value starts with a fixed prefix, or when isBrandMatchSafe passes.
   */
  public static boolean isSpecialRom(String str) {
    if (TextUtils.isEmpty(str)) {
      str = getSystemProperty();
    }
    boolean z = !TextUtils.isEmpty(str) && str.toLowerCase().startsWith(ByteArrayStringDecoder.decode(new byte[]{}, 31));
    return z || isBrandMatchSafe();
  }

  /**
   * The Callable run by fetchPropertyAsync, so a slow PropertyProvider lookup can be limited by a
   * timeout.
   */
  public static class PropertyFetcher implements Callable<String> {
    /**
     * The property name passed to getServiceProperty when the task runs.
     */
    private String property;

    public PropertyFetcher(String str) {
      this.property = str;
    }

    @Override
    public String call() throws Exception {
      System.currentTimeMillis();
      // The lookup blocks on the pool thread, not on the caller that is waiting with a timeout.
      String service = getServiceProperty(property);
      System.currentTimeMillis();

      try {
        // Stores a non-empty result for later reads.
        if (!TextUtils.isEmpty(service)) {
          HttpClientFactory.buildRequest(ByteArrayStringDecoder.decode(new byte[]{}, 60)).putString(StringDecoder.decode(new byte[]{}, 102), service);
        }
      } catch (Throwable th) {
      }
      // Returns the value even when it is empty or null; fetchPropertyAsync turns null into "".
      return service;
    }
  }
}
