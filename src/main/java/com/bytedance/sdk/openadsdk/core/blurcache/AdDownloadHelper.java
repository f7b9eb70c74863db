/*
 * Decides whether and how to start an ad's app download, deferring most of the work to the next
 * activity resume. startDownload keeps only cache-only ads and applies the request, min-version
 * and file checks. Non-autoplay ads then go through tryDownloadWithDelay, which launches directly
 * if the resume comes within the ad's timeout and otherwise shows a confirm dialog. Autoplay ads
 * go through prepareDownloadDialog, which shows the confirm dialog at the resume. Both deferred
 * paths register a callback on the shared ActivityLifecycleMonitor, skip the download on a locked
 * device and release the listener afterwards. The remaining helpers resolve download directories,
 * read the download settings JSON, forward actions to the bridge function and gate a runnable
 * behind a toast.
 */
package com.bytedance.sdk.openadsdk.core.blurcache;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.SparseArray;

import com.bytedance.sdk.component.store.kv.KeyValueStore;
import com.bytedance.sdk.component.thread.NamedRunnable;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.utils.ToastUtils;
import com.bytedance.sdk.openadsdk.api.plugin.PluginApi;
import com.bytedance.sdk.openadsdk.bridge.CallParams;
import com.bytedance.sdk.openadsdk.config.privacy.model.AdPayload;
import com.bytedance.sdk.openadsdk.core.AdCoreManager;
import com.bytedance.sdk.openadsdk.core.AdLaunchState;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.model.AdModelUtils;
import com.bytedance.sdk.openadsdk.core.config.AdRequestInfo;
import com.bytedance.sdk.openadsdk.core.permission.PermissionChecker;
import com.bytedance.sdk.openadsdk.core.settings.AdConfig;
import com.bytedance.sdk.openadsdk.core.util.ActivityLifecycleMonitor;
import com.bytedance.sdk.openadsdk.core.util.AdUtils;
import com.bytedance.sdk.openadsdk.core.util.DeviceConstants;
import com.bytedance.sdk.openadsdk.core.util.DialogHelper;
import com.bytedance.sdk.openadsdk.core.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.info.ExtraInfo;
import com.bytedance.sdk.openadsdk.media.MediaHelper;
import com.bytedance.sdk.openadsdk.media.TaskExecutor;
import com.strings.decode.util.StringDecoder;

import java.io.File;
import java.util.function.Function;

import org.json.JSONObject;

import shield.strings.shield.text.text.StringCipher;

public class AdDownloadHelper {

    /**
     * Sends bridge action 20 with no expected result; if no bridge function is registered, it only
     * logs and nothing is forwarded.
     */
    public static void notifyDownloadConfig() {
        if (AdSdkManager.get().getBridgeFunction() != null) {
            AdSdkManager.get().getBridgeFunction().apply(CallParams.create()
                    .setAction(20)
                    .setReturnType(Void.class)
                    .build());
        } else {
            LogUtils.debug(StringCipher.decode(new byte[]{}, 147), StringDecoder.decode(new byte[]{}, 223));
        }
    }

    /**
     * The result comes only from the permission checker, checked against the SDK context for one
     * fixed permission string.
     */
    public static boolean isPluginEnabled() {
        return PermissionChecker.getInstance().hasPermission(SdkContext.getContext(), StringCipher.decode(new byte[]{}, 130));
    }

    /**
     * Starts from a fixed default and replaces it with the String returned by bridge action 1.
     * With no bridge, or if the call or cast throws, the default is kept; a null returned by the
     * bridge is passed through as null.
     */
    public static String getStoredValue() {
        String value = StringDecoder.decode(new byte[]{}, 61);
        try {
            Function<SparseArray<Object>, Object> function = AdSdkManager.get().getBridgeFunction();
            if (function != null) {
                value = (String) function.apply(CallParams.create()
                        .setAction(1)
                        .setReturnType(String.class)
                        .build());
            }
        } catch (Exception ignored) {
        }
        return value;
    }

    /**
     * Postpones the download to the next resume callback rather than starting it now. A null ad is
     * not rejected here, since isDownloadBlocked returns false for null.
     */
    private static void tryDownloadWithDelay(final AdModel ad, final String url) {
        if (isDownloadBlocked(ad)) {
            return;
        }
        final ActivityLifecycleMonitor monitor = AdSdkManager.get().getLifecycleMonitor();
        if (monitor == null) {
            return;
        }
        // The click time is captured before registering, so checkDelayThenDownload measures the
        // full gap from this call to the resume.
        final long currentTimeMillis = System.currentTimeMillis();
        monitor.setResumeListener(new ActivityLifecycleMonitor.ResumeListener() {
            @Override
            public void onResumeStateChanged() {
                // On a locked device the listener is released without downloading, so this
                // deferred download is dropped rather than retried.
                if (!ScreenUtils.isDeviceUnlocked()) {
                    if (monitor != null) {
                        monitor.releaseListener();
                        return;
                    }
                    return;
                }
                // Proceeds only when checkFileAllowed returns false, matching the early return on
                // true in startDownload.
                if (!ExtraInfo.checkFileAllowed(url)) {
                    checkAndDownload(ad, currentTimeMillis, monitor, url);
                }
                // Released whether or not a download was attempted, so this callback does not stay
                // registered after handling one resume.
                if (monitor != null) {
                    monitor.releaseListener();
                }
            }
        });
    }

    /**
     * startTime must come from System.currentTimeMillis(), because checkDelayThenDownload
     * subtracts it from the current wall-clock time.
     */
    public static void checkAndDownload(final AdModel ad, final long startTime, final ActivityLifecycleMonitor monitor, String url) {
        checkDelayThenDownload(ad, startTime, monitor, url);
    }

    /**
     * Returns null when the external downloads directory is unavailable or still missing after
     * mkdirs. The mkdirs result is ignored and existence is checked again instead.
     */
    private static String getExternalDownloadDir() {
        File dir = PluginApi.getExternalFilesDir(SdkContext.getContext(), Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            return null;
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        if (dir.exists()) {
            return dir.getAbsolutePath();
        }
        return null;
    }

    /**
     * A null ad aborts the launch; otherwise the ad is not used further and the url goes straight
     * to AdUtils.launch.
     */
    private static void launchDownload(AdModel ad, String url) {
        if (ad == null) {
            return;
        }
        AdUtils.launch(SdkContext.getContext(), url);

    }

    public static void openDownloadPage(AdModel ad, String url) {
        launchDownload(ad, url);
    }

    public static void confirmAndDownload(final ActivityLifecycleMonitor monitor, final AdModel ad, String title, String text, final String url) {
        showConfirmDialog(monitor, ad, title, text, url);
    }

    /**
     * Any Throwable is swallowed, so a failure at any step leaves no download and gives the caller
     * no signal. A null context or an empty url returns silently.
     */
    public static void startDownload(final String downloadUrl, final AdModel ad) {
        try {
            if (SdkContext.getContext() != null && !TextUtils.isEmpty(downloadUrl)) {
                boolean cacheOnly = AdModelUtils.isCacheOnly(ad);
                // Only cache-only ads get past this point, so the later cacheOnly test is already
                // true when it is reached.
                if (!cacheOnly) {
                    return;
                }
                AdRequestInfo requestInfo = ad.getRequestInfo();
                // An ad that has a request url and a nonzero minimum SDK version is stopped here
                // after logging. A minimum version of zero lets the ad continue.
                if (requestInfo != null && !TextUtils.isEmpty(requestInfo.getUrl())) {
                    LogUtils.debug(StringCipher.decode(new byte[]{}, 25), StringDecoder.decode(new byte[]{}, 226));
                    if (AdModelUtils.getMinSdkVersion(ad) != 0) {
                        LogUtils.debug(StringDecoder.decode(new byte[]{}, 117), new StringBuilder(StringCipher.decode(new byte[]{}, 128)).append(AdModelUtils.getMinSdkVersion(ad)).toString());
                        return;
                    }
                }
                if (cacheOnly) {
                    if (ExtraInfo.checkFileAllowed(downloadUrl)) {
                        LogUtils.debug(StringCipher.decode(new byte[]{}, 21), StringCipher.decode(new byte[]{}, 45).concat(String.valueOf(downloadUrl)));
                        return;
                    }
                    // Non-autoplay ads take the resume-timed path, where a quick return launches
                    // the download directly. Autoplay ads always get the confirm dialog at the
                    // next resume.
                    if (!AdModelUtils.isAutoPlay(ad)) {
                        tryDownloadWithDelay(ad, downloadUrl);
                        return;
                    }
                    prepareDownloadDialog(SdkContext.getContext(), ad, downloadUrl);
                }
            }
        } catch (Throwable th) {
        }

    }


    /**
     * Never returns null. Missing settings, or missing download settings, yield an empty
     * JSONObject, which isConfigEnabled reads as disabled.
     */
    public static JSONObject getDownloadConfig() {
        AdConfig config = SdkContext.getSettings();
        return (config == null || config.getDownloadSettings() == null) ? new JSONObject() : config.getDownloadSettings();
    }

    /**
     * Nothing is shown when monitor is null or the url cannot be launched. An empty title becomes
     * "". All three dialog outcomes release the monitor listener, but only the yes button opens
     * the download page.
     */
    private static void showConfirmDialog(final ActivityLifecycleMonitor monitor, final AdModel ad, String title, String message, final String downloadUrl) {
        if (monitor == null) {
            return;
        }
        if (!AdUtils.canLaunch(SdkContext.getContext(), downloadUrl)) {
            return;
        }
        if (TextUtils.isEmpty(title)) {
            title = "";
        }
        // Passes the ad's unique id to the dialog, together with the title, the message and two
        // further fixed strings.
        DialogHelper.showDialog(SdkContext.getContext(), ad.getUniqueId(), title, message, StringDecoder.decode(new byte[]{}, 88), StringCipher.decode(new byte[]{}, 95), new DialogHelper.DialogCallback() {
            @Override
            public void onDialogBtnYes() {
                openDownloadPage(ad, downloadUrl);
                if (monitor != null) {
                    monitor.releaseListener();
                }
            }

            @Override
            public void onDialogBtnNo() {
                if (monitor != null) {
                    monitor.releaseListener();
                }
            }

            @Override
            public void onDialogCancel() {
                if (monitor != null) {
                    monitor.releaseListener();
                }
            }
        });
    }

    /**
     * Example: with an ad timeout of 5, the limit is 5000 ms. A resume 3200 ms after startTime
     * launches directly; one 7000 ms after falls back to the confirm dialog, titled with the app
     * name.
     */
    private static void checkDelayThenDownload(final AdModel ad, long startTime, final ActivityLifecycleMonitor monitor, final String url) {
        if (ad == null) {
            return;
        }
        if (System.currentTimeMillis() - startTime < AdModelUtils.getTimeout(ad) * 1000L) {
            launchDownload(ad, url);
            return;
        }
        // Missing app info gives an empty name, and an empty name selects the alternate message on
        // the next call.
        String name = ad.getAppInfo() != null ? ad.getAppInfo().getName() : "";
        String message = StringDecoder.decode(new byte[]{}, 62);
        showConfirmDialog(monitor, ad, name, TextUtils.isEmpty(name) ? StringCipher.decode(new byte[]{}, 209) : message, url);
    }


    /**
     * The result defaults to the ExtraInfo cache path. When a payload exists and does not require
     * internal storage, it is replaced by the external downloads dir. That dir may be null, and
     * null is then returned; only a thrown error keeps the default.
     */
    public static String resolveDownloadDir() {
        String cachePath = ExtraInfo.getCachePath();
        AdPayload payload = AdSdkManager.get().getPayload();
        if (payload != null && !payload.useInternalStorage()) {
            try {
                cachePath = getExternalDownloadDir();
            } catch (Throwable th) {
            }
        }
        return cachePath;
    }

    /**
     * Builds name and message now and shows the confirm dialog on the next resume. A null context,
     * a null ad, a blocked ad or a missing monitor registers nothing.
     */
    private static void prepareDownloadDialog(final Context context, final AdModel ad, final String url) {
        if (context == null || ad == null || isDownloadBlocked(ad)) {
            return;
        }
        final String name = ad.getAppInfo() != null ? ad.getAppInfo().getName() : "";
        String defaultMessage = StringDecoder.decode(new byte[]{}, 229);
        final String message = TextUtils.isEmpty(name) ? StringDecoder.decode(new byte[]{}, 166) : defaultMessage;
        final ActivityLifecycleMonitor monitor = AdSdkManager.get().getLifecycleMonitor();
        if (monitor == null) {
            return;
        }
        monitor.setResumeListener(new ActivityLifecycleMonitor.ResumeListener() {
            @Override
            public void onResumeStateChanged() {
                // Errors inside the callback are swallowed, so a failing dialog does not propagate
                // into the lifecycle monitor.
                try {
                    if (!ScreenUtils.isDeviceUnlocked()) {
                        if (monitor != null) {
                            monitor.releaseListener();
                        }
                    } else {
                        // If the url cannot be launched, confirmAndDownload shows nothing, but the
                        // listener is still released below.
                        if (!ExtraInfo.checkFileAllowed(url)) {
                            confirmAndDownload(monitor, ad, name, message, url);
                        }
                        if (monitor != null) {
                            monitor.releaseListener();
                        }
                    }
                } catch (Throwable th) {
                }
            }
        });
    }

    /**
     * Blocks only when the ad is non-null and the download config is enabled, and either the ad
     * has interaction type 4 with a non-empty open url or a stored flag is true. Every blocking
     * result also writes false to a store flag.
     */
    private static boolean isDownloadBlocked(AdModel ad) {
        if (ad == null) {
            return false;
        }
        if (!isConfigEnabled(getDownloadConfig())) {
            return false;
        }
        int interactionType = ad.getInteractionType();
        String openUrl = ad.getOpenUrl();
        KeyValueStore store = AdCoreManager.getStore();
        if (TextUtils.isEmpty(openUrl) || interactionType != 4) {
            if (!store.getBoolean(StringCipher.decode(new byte[]{}, 54), false)) {
                return false;
            }
        }
        store.putBoolean(StringCipher.decode(new byte[]{}, 21), false);
        return true;
    }

    /**
     * Enabled only when the key's int value is exactly 1. An absent key reads as 0 through optInt,
     * so it counts as disabled.
     */
    private static boolean isConfigEnabled(JSONObject jsonObject) {
        if (jsonObject == null) {
            return false;
        }
        try {
            if (jsonObject.optInt(StringDecoder.decode(new byte[]{}, 242)) == 1) {
                return true;
            }
            return false;
        } catch (Throwable th) {
            return false;
        }
    }

    /**
     * Tries three locations in order: the internal downloads dir (if useInternal and the
     * permission is not granted), then the external files downloads dir when the storage mode
     * matches a fixed value, then the downloads dir under the external dir. DeviceConstants.init
     * runs only when a path is found; any Throwable returns null.
     */
    public static String getDownloadPath(boolean useInternal) {
        String result = null;
        try {
            String path;
            // A granted permission from isPluginEnabled skips the internal location even when
            // useInternal is true.
            if (useInternal && !isPluginEnabled()) {
                File file = new File(PluginApi.getInternalDir(SdkContext.getContext()), Environment.DIRECTORY_DOWNLOADS);
                file.mkdirs();
                path = file.getPath();
            } else {
                path = null;
            }
            if (TextUtils.isEmpty(path)) {
                String mode = MediaHelper.getStorageMode();
                if (StringDecoder.decode(new byte[]{}, 210).equals(mode)) {
                    File file = PluginApi.getExternalFilesDir(SdkContext.getContext(), Environment.DIRECTORY_DOWNLOADS);
                    if (file != null) {
                        path = file.getPath();
                    }
                }
                // This fallback always builds a path, since File accepts a null parent, so null is
                // returned only if something throws.
                if (TextUtils.isEmpty(path)) {
                    File dir = PluginApi.getExternalDir(SdkContext.getContext());
                    File file = new File(dir, Environment.DIRECTORY_DOWNLOADS);
                    file.mkdirs();
                    path = file.getPath();
                }
            }
            if (!TextUtils.isEmpty(path)) {
                DeviceConstants.init();
                result = path;
            }
        } catch (Throwable th) {
        }
        return result;
    }

    /**
     * A null ad or runnable runs nothing. When a toast is due, the toast is posted to TaskExecutor
     * and the runnable runs on the main handler 500 ms later. Otherwise the runnable runs on
     * TaskExecutor immediately.
     */
    public static void runAfterToast(final Runnable runnable, AdModel ad) {
        if (ad == null || runnable == null) {
            return;
        }
        if (AdModelUtils.shouldShowToast(ad)) {
            TaskExecutor.execute((Runnable) new NamedRunnable(
                    StringCipher.decode(new byte[]{}, 166)) {
                        @Override
                        public void run() {
                            ToastUtils.show(SdkContext.getContext(), StringDecoder.decode(new byte[]{}, 255), 1);
                        }
                    });
            AdLaunchState.getMainHandler().postDelayed(runnable, 500);
            return;
        }
        TaskExecutor.execute(runnable);
    }

}
