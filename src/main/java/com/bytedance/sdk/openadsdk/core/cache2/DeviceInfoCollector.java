/*
 * Builds a JSON object of device, app and runtime properties for outgoing requests, and works out
 * which of a known set of URI schemes are recorded as available. Calling markStart() opens a
 * one-minute startup window. While it is open, collectDeviceInfo reuses values already held in
 * ConfigStore, and each value it must fetch fresh is written back through one ConfigEditor that is
 * committed once. putRequestInfo and putSchemes send scheme lists either into a request object or
 * into ConfigStore, and schemeUpdateRunning keeps a second background refresh from being queued
 * while one is pending.
 */
package com.bytedance.sdk.openadsdk.core.cache2;

import stringprotect.runtime.stringprotect.decoder.decoder.ByteArrayStringDecoder;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.stringcodec.util.impl.StringDecoder;
import com.bytedance.sdk.component.thread.AdLogConfig;
import com.bytedance.sdk.component.thread.NamedRunnable;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.ei.stats.report.ReportHelper;
import com.bytedance.sdk.openadsdk.core.AdTrackingConfig;
import com.bytedance.sdk.openadsdk.core.ConfigManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.info.AppInfo;
import com.bytedance.sdk.openadsdk.core.permission.RequestContext;
import com.bytedance.sdk.openadsdk.core.pitaya.EncryptHelper;
import com.bytedance.sdk.openadsdk.core.util.BooleanCache;
import com.bytedance.sdk.openadsdk.core.util.BuildInfo;
import com.bytedance.sdk.openadsdk.core.util.DeviceConstants;
import com.bytedance.sdk.openadsdk.core.util.DeviceIdentity;
import com.bytedance.sdk.openadsdk.core.util.DeviceInfoReporter;
import com.bytedance.sdk.openadsdk.core.util.DeviceInfoUtils;
import com.bytedance.sdk.openadsdk.core.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.core.util.SystemInfo;
import com.bytedance.sdk.openadsdk.token.TokenManager;

import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoCollector {

    /**
     * Filled lazily by getUserAgent; volatile so a value set on one thread is seen by others.
     */
    private static volatile String userAgent;
    /**
     * -1 means markStart has not run yet; otherwise it holds the elapsedRealtime reading, in
     * milliseconds, from the first markStart call.
     */
    private static long startTime = -1L;
    /**
     * Latches true once the minute has passed, so later checks skip reading the clock.
     */
    private static boolean startupPeriodOver = false;
    /**
     * Set to true just before putRequestInfo queues a scheme refresh, and cleared by that task
     * when it finishes.
     */
    private static AtomicBoolean schemeUpdateRunning = new AtomicBoolean(false);

    /**
     * An empty or null cached value triggers a ConfigStore lookup on every call, so a lookup that
     * returned empty is simply tried again next time.
     */
    public static String getUserAgent() {
        if (!TextUtils.isEmpty(userAgent)) {
            return userAgent;
        }
        userAgent = ConfigStore.getInstance().getPageUrl(null);
        return userAgent;
    }

    /**
     * Returns the same shared instance, which lets the refresh task in putRequestInfo reset the
     * flag.
     */
    public static AtomicBoolean getSchemeUpdateFlag() {
        return schemeUpdateRunning;
    }

    // True once more than a minute has passed since markStart().
    public static boolean isStartupPeriodOver() {
        // Once latched this never resets, even if markStart's time were later changed.
        if (startupPeriodOver) {
            return true;
        }
        // Before markStart runs the period is never over, so callers keep preferring stored values
        // indefinitely.
        if (startTime == -1L) {
            return false;
        }
        // Strictly greater than one minute: with markStart at 5000 ms, a check at 65000 gives
        // 60000 and stays false, while a check at 65001 gives true.
        startupPeriodOver = SystemClock.elapsedRealtime() - startTime > 60000L;
        return startupPeriodOver;
    }

    /**
     * With a null argument, appendSchemes stores the active scheme list in ConfigStore on the
     * calling thread instead of filling an object.
     */
    public static void putSchemes(JSONObject obj) throws JSONException {
        appendSchemes(obj);
    }

    public static void markStart() {
        // Only the first call records a time; later calls are ignored, so the window is measured
        // from the earliest start.
        if (startTime > -1L) return;
        startTime = SystemClock.elapsedRealtime();
    }

    public static JSONObject getDeviceInfo(Context context, int level) {
        return collectDeviceInfo(context, level);
    }

    /**
     * Every put sits inside one try block. A Throwable at any step is logged and the partly filled
     * object is returned, so fields after the failing step are simply absent.
     */
    public static JSONObject collectDeviceInfo(Context context, int level) {
        JSONObject deviceInfo = new JSONObject();
        try {
            RequestContext params = new RequestContext();
            // During the startup period, values stored by ConfigStore are preferred over fresh lookups.
            boolean cache = !isStartupPeriodOver();
            // Collects the freshly fetched values; it is committed only once, after all cached
            // fields. An exception before the commit discards these writes.
            ConfigStore.ConfigEditor editor = new ConfigStore.ConfigEditor();
            String ssaid;
            // This pattern repeats for each cached field. When caching is off or the store returns
            // null, the value is fetched fresh and put, and an empty string is stored for null so
            // the next lookup is non-null and counts as cached. The else branch turns that stored
            // empty string back into null, and JSONObject.put with a null value removes the key.
            // The two branches use different keys.
            if (!cache || (ssaid = ConfigStore.getInstance().getExtraParams(null)) == null) {
                ssaid = AdTrackingConfig.vf(params);
                deviceInfo.put(ByteArrayStringDecoder.decode(new byte[]{}, 16), ssaid);
                editor.setExtraParams(ssaid == null ? "" : ssaid);
            } else {
                deviceInfo.put(ByteArrayStringDecoder.decode(new byte[]{}, 11), TextUtils.isEmpty(ssaid) ? null : ssaid);
            }
            String androidId;
            if (!cache || (androidId = ConfigStore.getInstance().getDeviceIdHash()) == null) {
                androidId = AdTrackingConfig.x();
                deviceInfo.put(StringDecoder.decode(new byte[]{}, 223), androidId);
                editor.setDeviceIdHash(androidId == null ? "" : androidId);
            } else {
                deviceInfo.put(ByteArrayStringDecoder.decode(new byte[]{}, 139), TextUtils.isEmpty(androidId) ? null : androidId);
            }
            deviceInfo.put(StringDecoder.decode(new byte[]{}, 19), getUserAgent());
            String deviceModel;
            if (!cache || (deviceModel = ConfigStore.getInstance().getDeviceModel()) == null) {
                deviceModel = AdTrackingConfig.m(params);
                deviceInfo.put(StringDecoder.decode(new byte[]{}, 147), deviceModel);
                editor.setDeviceModel(deviceModel == null ? "" : deviceModel);
            } else {
                deviceInfo.put(StringDecoder.decode(new byte[]{}, 131), TextUtils.isEmpty(deviceModel) ? null : deviceModel);
            }
            // The level decides which of two AdTrackingConfig sources supplies this field; the
            // same test later controls whether local addresses are added.
            if (ConfigStore.getInstance().isStaticType(level)) {
                deviceInfo.put(ByteArrayStringDecoder.decode(new byte[]{}, 194), AdTrackingConfig.fc());
            } else {
                deviceInfo.put(StringDecoder.decode(new byte[]{}, 42), AdTrackingConfig.qv(params));
            }
            String appVersion;
            if (!cache || (appVersion = ConfigStore.getInstance().getAppVersion()) == null) {
                appVersion = AdTrackingConfig.s(params);
                deviceInfo.put(ByteArrayStringDecoder.decode(new byte[]{}, 44), appVersion);
                editor.setAppVersion(appVersion == null ? "" : appVersion);
            } else {
                deviceInfo.put(StringDecoder.decode(new byte[]{}, 91), TextUtils.isEmpty(appVersion) ? null : appVersion);
            }
            // Wall-clock time minus time since boot gives the boot moment, sent as a string. For
            // example, 1,000,000 minus 400,000 gives "600000".
            deviceInfo.put(StringDecoder.decode(new byte[]{}, 65), "" + (System.currentTimeMillis() - SystemClock.elapsedRealtime()));
            deviceInfo.put(ByteArrayStringDecoder.decode(new byte[]{}, 101), "" + SystemClock.elapsedRealtime());
            deviceInfo.put(ByteArrayStringDecoder.decode(new byte[]{}, 36), BuildInfo.vf());
            deviceInfo.put(StringDecoder.decode(new byte[]{}, 197), BuildInfo.d());
            deviceInfo.put(ByteArrayStringDecoder.decode(new byte[]{}, 43), AdTrackingConfig.qv());
            // The cache flag is passed through so the helper can also choose between stored and
            // fresh data.
            deviceInfo.put(StringDecoder.decode(new byte[]{}, 174), DeviceInfoUtils.getScreenSizeCategory(context, cache));
            deviceInfo.put(ByteArrayStringDecoder.decode(new byte[]{}, 49), 1);
            deviceInfo.put(ByteArrayStringDecoder.decode(new byte[]{}, 122), Build.VERSION.SDK_INT);
            deviceInfo.put(StringDecoder.decode(new byte[]{}, 131), "" + Build.VERSION.RELEASE);
            deviceInfo.put(ByteArrayStringDecoder.decode(new byte[]{}, 38), Build.MANUFACTURER);
            deviceInfo.put(ByteArrayStringDecoder.decode(new byte[]{}, 128), AdTrackingConfig.if__3());
            deviceInfo.put(ByteArrayStringDecoder.decode(new byte[]{}, 154), Locale.getDefault().getLanguage());
            deviceInfo.put(StringDecoder.decode(new byte[]{}, 89), DeviceInfoUtils.getLanguageTag());
            String channel;
            if (!cache || (channel = ConfigStore.getInstance().getChannel()) == null) {
                channel = AdTrackingConfig.cy(params);
                deviceInfo.put(StringDecoder.decode(new byte[]{}, 74), channel);
                editor.setChannel(channel == null ? "" : channel);
            } else {
                deviceInfo.put(ByteArrayStringDecoder.decode(new byte[]{}, 35), TextUtils.isEmpty(channel) ? null : channel);
            }
            // Index 0 and index 1 are read, so the helper must return at least two elements.
            int[] screenSize = ScreenUtils.getScreenSize(context);
            deviceInfo.put(StringDecoder.decode(new byte[]{}, 133), screenSize[0]);
            deviceInfo.put(ByteArrayStringDecoder.decode(new byte[]{}, 243), screenSize[1]);
            deviceInfo.put(ByteArrayStringDecoder.decode(new byte[]{}, 141), DeviceIdentity.getDeviceId(cache));
            deviceInfo.put(StringDecoder.decode(new byte[]{}, 73), DeviceConstants.vf);
            deviceInfo.put(StringDecoder.decode(new byte[]{}, 127), DeviceInfoUtils.getAccessibilityState());
            float brightness = DeviceInfoUtils.getBrightness();
            // Rounds the brightness up to one decimal place. For example, 0.43 becomes ceil(4.3) =
            // 5, which becomes 0.5.
            deviceInfo.put(ByteArrayStringDecoder.decode(new byte[]{}, 109), Math.ceil(brightness * 10.0f) / 10.0D);
            // The mapping is inverted: 0 when the screen is interactive, 1 otherwise.
            deviceInfo.put(StringDecoder.decode(new byte[]{}, 54), DeviceInfoUtils.isScreenInteractive() ? 0 : 1);
            deviceInfo.put(ByteArrayStringDecoder.decode(new byte[]{}, 88), SystemInfo.getCachedCount());
            deviceInfo.put(ByteArrayStringDecoder.decode(new byte[]{}, 57), SystemInfo.getCachedIntValue());
            deviceInfo.put(StringDecoder.decode(new byte[]{}, 201), SystemInfo.getCachedSetting());
            // The cast truncates any fractional battery level.
            deviceInfo.put(ByteArrayStringDecoder.decode(new byte[]{}, 96), (int) DeviceInfoUtils.BatteryState.getBatteryLevel(context));
            deviceInfo.put(ByteArrayStringDecoder.decode(new byte[]{}, 74), DeviceInfoUtils.BatteryState.getBatteryStatus(context));
            String memory = SystemInfo.getCachedString();
            // The cached string is parsed and multiplied by 1024, so "2048" becomes "2097152". A
            // null or non-numeric string throws here, and the outer catch then skips every later
            // field.
            deviceInfo.put(ByteArrayStringDecoder.decode(new byte[]{}, 177), String.valueOf(Long.parseLong(memory) * 1024L));
            deviceInfo.put(StringDecoder.decode(new byte[]{}, 77), String.valueOf(SystemInfo.getCachedLongOne()));
            deviceInfo.put(ByteArrayStringDecoder.decode(new byte[]{}, 69), String.valueOf(SystemInfo.getCachedLongTwo()));
            deviceInfo.put(ByteArrayStringDecoder.decode(new byte[]{}, 40), String.valueOf(SystemInfo.getCachedLongThree()));
            deviceInfo.put(ByteArrayStringDecoder.decode(new byte[]{}, 66), SystemInfo.getCachedNumber());
            // Local addresses are included only when the level is not the static type.
            if (!ConfigStore.getInstance().isStaticType(level)) {
                deviceInfo.put(ByteArrayStringDecoder.decode(new byte[]{}, 190), DeviceInfoUtils.getLocalAddresses());
            }
            String appName;
            if (!cache || (appName = ConfigStore.getInstance().getAppName()) == null) {
                appName = AdTrackingConfig.u();
                deviceInfo.put(ByteArrayStringDecoder.decode(new byte[]{}, 38), appName);
                editor.setAppName(appName == null ? "" : appName);
            } else {
                deviceInfo.put(ByteArrayStringDecoder.decode(new byte[]{}, 53), TextUtils.isEmpty(appName) ? null : appName);
            }
            String osVersion;
            if (!cache || (osVersion = ConfigStore.getInstance().getOs()) == null) {
                osVersion = AdTrackingConfig.kk();
                deviceInfo.put(ByteArrayStringDecoder.decode(new byte[]{}, 225), osVersion);
                editor.setOs(osVersion == null ? "" : osVersion);
            } else {
                deviceInfo.put(ByteArrayStringDecoder.decode(new byte[]{}, 221), TextUtils.isEmpty(osVersion) ? null : osVersion);
            }
            String language;
            if (!cache || (language = ConfigStore.getInstance().getLanguage()) == null) {
                language = AdTrackingConfig.tt();
                deviceInfo.put(ByteArrayStringDecoder.decode(new byte[]{}, 199), language);
                editor.setLanguage(language == null ? "" : language);
            } else {
                deviceInfo.put(StringDecoder.decode(new byte[]{}, 162), TextUtils.isEmpty(language) ? null : language);
            }
            String channelName;
            if (!cache || (channelName = ConfigStore.getInstance().getAppId()) == null) {
                channelName = AdTrackingConfig.xg();
                deviceInfo.put(StringDecoder.decode(new byte[]{}, 22), channelName);
                editor.setAppId(channelName == null ? "" : channelName);
            } else {
                deviceInfo.put(StringDecoder.decode(new byte[]{}, 183), TextUtils.isEmpty(channelName) ? null : channelName);
            }
            // Unlike the other cached branches, the stored value is put as it is, so a stored
            // empty string goes in as an empty string rather than removing the key.
            String versionName;
            if (!cache || (versionName = ConfigStore.getInstance().getPackageVersion()) == null) {
                versionName = AppInfo.getMetaData(context);
                deviceInfo.put(StringDecoder.decode(new byte[]{}, 175), versionName);
                editor.setPackageVersion(versionName == null ? "" : versionName);
            } else {
                deviceInfo.put(ByteArrayStringDecoder.decode(new byte[]{}, 142), versionName);
            }
            // Commits every fresh value gathered above in one write.
            editor.commit();
            String lastReport = ReportHelper.getLastReport();
            deviceInfo.put(StringDecoder.decode(new byte[]{}, 70), lastReport);
            String configVersion;
            // An empty cached config also triggers a fresh read here. This value is never written
            // back, and the editor has already been committed.
            if (!cache || (configVersion = ConfigStore.getInstance().getConfigJson(level)) == null || TextUtils.isEmpty(configVersion)) {
                configVersion = ConfigManager.getInstance().m();
                deviceInfo.put(StringDecoder.decode(new byte[]{}, 45), configVersion);
            } else {
                deviceInfo.put(ByteArrayStringDecoder.decode(new byte[]{}, 43), configVersion);
            }
            String adsPitToken = TokenManager.getToken();
            deviceInfo.put(StringDecoder.decode(new byte[]{}, 135), adsPitToken);
            long sbTime = DeviceInfoUtils.getCachedTime();
            // -1 marks a time that is not available, and in that case the field is left out.
            if (sbTime != -1L) {
                deviceInfo.put(StringDecoder.decode(new byte[]{}, 238), sbTime);
            }
            deviceInfo.put(StringDecoder.decode(new byte[]{}, 64), DeviceInfoUtils.getVolume());
            String runtimeInfo = DeviceInfoReporter.getDeviceInfo();
            // The field is added only when the reporter returns a value.
            if (runtimeInfo != null) {
                deviceInfo.put(StringDecoder.decode(new byte[]{}, 187), runtimeInfo);
            }
            // The inner try catches only NumberFormatException, which falls back to -1 under a
            // separate key. Any other failure reaches the outer catch and skips putPrivacyInfo.
            try {
                EncryptHelper encryptHelper = EncryptHelper.getInstance();
                String rawValue = encryptHelper.decrypt(StringDecoder.decode(new byte[]{}, 3), StringDecoder.decode(new byte[]{-78, -53, -67, -43, -65, -28, -104, 80, 24, 43, 111, -105, -77, -116, -117}, 106));
                double parsedValue = Double.parseDouble(rawValue);
                deviceInfo.put(StringDecoder.decode(new byte[]{100, 1, 117, 17, 122, 33, 108, -76, -9, -12, -76, 72}, 16), parsedValue);
            } catch (NumberFormatException ignored) {
                deviceInfo.put(StringDecoder.decode(new byte[]{}, 180), -1);
            }
            // Runs last, so privacy fields are added only when every earlier step succeeded.
            DeviceInfoUtils.putPrivacyInfo(deviceInfo);
        } catch (Throwable e) {
            LogUtils.printError(e);
        }
        return deviceInfo;
    }

    /**
     * When isWithinLimit fails, schemes are computed straight into obj. Otherwise a list stored by
     * an earlier refresh is attached if it is non-empty, and a background refresh runs
     * putSchemes(null), which stores a new list in ConfigStore for later requests. Only when
     * nothing is stored does it fall back to the direct computation.
     */
    public static void putRequestInfo(JSONObject obj, int level) throws JSONException {
        if (!SettingsManager.getInstance().isWithinLimit(level)) {
            appendSchemes(obj);
            return;
        }
        final JSONArray list = ConfigStore.getInstance().getAppList();
        if (list != null) {
            // An empty stored list adds nothing but still leads to a refresh being queued.
            if (list.length() > 0) {
                obj.put(ByteArrayStringDecoder.decode(new byte[]{}, 255), list);
            }
            // The flag is read and then set as two separate steps, and the task clears it after
            // putSchemes. Exceptions from putSchemes are swallowed, so the clear still runs.
            if (schemeUpdateRunning.get()) return;
            schemeUpdateRunning.set(true);
            AdLogConfig.submit(new NamedRunnable(StringDecoder.decode(new byte[]{}, 121)) {
                @Override
                public void run() {
                    try {
                        putSchemes(null);
                    } catch (Exception ignored) {
                    }
                    getSchemeUpdateFlag().set(false);
                }
            });
            return;
        }
        appendSchemes(obj);
    }

    public static String[] getEnvironmentInfo(int level) {
        // The argument is true while the startup period is still open, which lets the helper
        // prefer stored addresses.
        try {
            return DeviceInfoUtils.loadIpAddresses(!isStartupPeriodOver());
        } catch (Exception ignored) {
        }
        // On any exception, two empty strings are returned, so callers always get an array of
        // length two from this path.
        return new String[]{"", ""};
    }

    public static String transformString(String json, int level) {
        return DeviceInfoUtils.getIdentifier(json);
    }

    /**
     * Nothing happens when the scheme set is null or empty. Only BooleanCache entries whose keys
     * appear in that set are sorted into the active list (value true) or the inactive list (value
     * false).
     */
    private static void appendSchemes(JSONObject obj) throws JSONException {
        Set<String> schemes = SdkContext.getInstance().getSchemes();
        if (schemes != null && schemes.size() > 0) {
            Map<String, Boolean> entries = BooleanCache.getEntries(259200000L);
            final JSONArray activeSchemes = new JSONArray();
            final JSONArray inactiveSchemes = new JSONArray();
            for (Map.Entry<String, Boolean> entry : entries.entrySet()) {
                String key = entry.getKey();
                if (schemes.contains(key)) {
                    String scheme = Uri.parse(key).getScheme();
                    if (entry.getValue()) {
                        activeSchemes.put(scheme);
                    } else {
                        inactiveSchemes.put(scheme);
                    }
                }
            }
            // Empty lists are not put, so obj gains no key for a category with no entries.
            if (obj != null && activeSchemes.length() > 0) {
                obj.put(StringDecoder.decode(new byte[]{}, 154), activeSchemes);
            }
            if (obj != null && inactiveSchemes.length() > 0) {
                obj.put(ByteArrayStringDecoder.decode(new byte[]{}, 164), inactiveSchemes);
            }
            // With a null obj, the active list is stored on the calling thread; otherwise the
            // store is updated in a background task. Only the active list is saved, and the
            // inactive list is not stored.
            if (obj == null) {
                ConfigStore.getInstance().setAppList(activeSchemes);
            } else {
                AdLogConfig.submit(new NamedRunnable(ByteArrayStringDecoder.decode(new byte[]{}, 176)) {
                    @Override
                    public void run() {
                        ConfigStore.getInstance().setAppList(activeSchemes);
                    }
                });
            }
        }
    }
}
