/*
 * Connects an app-download engine to the ad SDK and sends the engine's callbacks back through a
 * lazily created AppDownloadBridge. ensureInit runs setup once under a class lock: it records the
 * application context, takes a download path from the bridge, and calls initDownloader, which
 * registers handlers for permissions, events, dialogs, reporting, settings and connections on a
 * downloader builder. getDownloadContext, refresh and both handleUri overloads run ensureInit
 * first, so setup happens on first use. Most nested handler classes forward each engine request to
 * the bridge from getAdapter, and do nothing or return false or null when there is no bridge.
 */
package com.bytedance.sdk.openadsdk.core.appdownload;

import app.util.message.MessageHelper;
import app.util.strings.runtime.codec.TextDecoder;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.TTAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.plugin.PluginApi;
import com.bytedance.sdk.openadsdk.common.download.VersionChecker;
import com.bytedance.sdk.openadsdk.common.download.callback.ResultCallback;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.SdkInfo;
import com.bytedance.sdk.openadsdk.core.blurcache.BlurImageLoader;
import com.bytedance.sdk.openadsdk.core.download.appdownload.callback.EventCallback;
import com.bytedance.sdk.openadsdk.core.util.AdUtils;
import com.ss.android.socialbase.appdownloader.qv_2;
import com.ss.android.socialbase.downloader.qv.bj;
import com.ss.android.socialbase.downloader.qv.fb;
import com.ss.android.vf.vf.s.bz;
import com.ss.android.vf.vf.s.if_;
import com.ss.android.vf.vf.s.kk;
import com.ss.android.vf.vf.s.tt;
import com.ss.android.vf.vf.vf_2;
import com.stringcodec.runtime.text.StringDecoder;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public class AdDownloadManager {
    /**
     * Set only from the result of initDownloader and checked twice in ensureInit, once outside and
     * once inside the class lock. If initDownloader returns false, the flag stays false and the
     * next ensureInit call runs the whole setup again.
     */
    private static final AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * Makes sure only one caller runs the check of the bridge's download context after init. It is
     * set back to false when that context is null, so a later ensureInit call repeats the check.
     */
    private static final AtomicBoolean checking = new AtomicBoolean(false);
    /**
     * Passed to getDownloadPath when ensureInit asks the bridge for a path.
     */
    public static boolean enabled = true;
    /**
     * Set by the static block, replaced by a non-empty bridge path during ensureInit, and replaced
     * by setDownloadPath. refresh pushes the current value back to the bridge. Stays null if the
     * static lookup fails and no later path is supplied.
     */
    public static volatile String downloadPath = null;
    /**
     * Application context captured inside the init lock. Until then getContext falls back to
     * SdkContext.getContext().
     */
    private static Context appContext;
    /**
     * Public and writable. getProvider builds one with AppDownloadHelper.create() only while this
     * is null, so a bridge assigned from outside is kept.
     */
    public static AppDownloadBridge provider;
    /**
     * Created on the first accepted addCallback call. Before that it is null, and getCallbacks and
     * dispatchCallbacks deal with that case.
     */
    private static Map<Integer, EventCallback> callbacks;
    private static TTAdInteractionListener interactionListener;

    /**
     * Registered with the engine in initDownloader, and only when the channel test there passes.
     * Every status string it receives goes to onDownloadEvent and then to the bridge.
     */
    private static final com.ss.android.vf.vf.m.vf.vf taskListener = new com.ss.android.vf.vf.m.vf.vf() {

        @Override
        public void vf(com.ss.android.socialbase.downloader.uv.m downloadTask, String downloadStatus) {
            AdDownloadManager.onDownloadEvent(downloadStatus);
        }

    };

    static {
        // Runs at class load, before ensureInit can set appContext, so getContext falls back to
        // SdkContext here. Any Throwable, including a null File from getExternalDir, is swallowed
        // and leaves downloadPath null.
        try {
            File file = PluginApi.getExternalDir(AdDownloadManager.getContext(), Environment.DIRECTORY_DOWNLOADS);
            downloadPath = file.getPath();
        } catch (Throwable ignored) {
        }
    }

    /**
     * Same as getProvider, so calling it may create the bridge.
     */
    public static AppDownloadBridge getAdapter() {
        return getProvider();
    }

    /**
     * Compares a decoded constant with SdkInfo.channel, so a null channel simply gives false.
     * initDownloader uses the result to choose how it looks up the downloader context.
     */
    private static boolean isSandbox() {
        return StringDecoder.decode(new byte[]{}, 156).equals(SdkInfo.channel);
    }

    private static Context getContext() {
        return appContext == null ? SdkContext.getContext() : appContext;
    }

    /**
     * Returns without doing anything at each of four points: empty status, no entry from the
     * addownload.s.x lookup for that status, no uv() JSON on that entry, or no bridge. Only when
     * all are present does the bridge get the JSON together with the original status.
     */
    private static void notifyDownloadInfo(String downStatus) {
        if (TextUtils.isEmpty(downStatus)) {
            return;
        }
        com.ss.android.s.vf.s.s infoData = com.ss.android.downloadlib.addownload.s.x.vf().vf(downStatus);
        if (infoData == null) {
            return;
        }
        JSONObject jsonObject = infoData.uv();
        if (jsonObject == null) {
            return;
        }
        if (getProvider() != null) {
            getProvider().notifyDownloadInfo(jsonObject, downStatus);
        }
    }

    /**
     * Returns the live shared map, not a copy, and returns null until addCallback has stored a
     * callback.
     */
    public static Map<Integer, EventCallback> getCallbacks() {
        return callbacks;
    }

    public static void onDownloadEvent(String status) {
        notifyDownloadInfo(status);
    }

    private static AppDownloadBridge getProvider() {
        if (provider == null) {
            provider = AppDownloadHelper.create();
        }
        return provider;
    }

    /**
     * Reads the bridge's download settings. When one decoded key reads 0 (a missing key counts as
     * 1), a second key is set to 0 on that same object. With the flag at 0, the second key becomes
     * 0; with the flag missing, nothing changes. Any exception, including a null settings object,
     * and the no-bridge case both give an empty JSONObject.
     */
    private static JSONObject getConfigJson() {
        try {
            AppDownloadBridge provider = getProvider();
            if (provider != null) {
                JSONObject jsonObject = provider.getDownloadSettings();
                if (jsonObject.optInt(StringDecoder.decode(new byte[]{}, 223), 1) == 0) {
                    jsonObject.put(StringDecoder.decode(new byte[]{}, 173), 0);
                }
                return jsonObject;
            }
        } catch (Exception e) {
        }
        return new JSONObject();
    }

    public static JSONObject buildJson(com.ss.android.vf.vf.cy.qv event) {
        return buildEventJson(event);
    }

    public static JSONObject getConfig() {
        return getConfigJson();
    }

    /**
     * Runs ensureInit on every call; after a successful init this costs only an atomic read. Then
     * it returns b.vf for the same context.
     */
    public static com.ss.android.downloadlib.b getDownloadContext() {
        ensureInit(getContext());
        return com.ss.android.downloadlib.b.vf(getContext());
    }

    public static void setInteractionListener(TTAdInteractionListener ttAppDownloadListener) {
        interactionListener = ttAppDownloadListener;
    }

    public static TTAdInteractionListener getInteractionListener() {
        return interactionListener;
    }

    /**
     * Returns false when the context is null or when no downloader context is obtained, and
     * ensureInit retries in that case. An empty package name is replaced by "" before it is used
     * to build the string passed to the builder.
     */
    private static boolean initDownloader(Context context) {
        if (context == null) return false;
        Context applicationContext = context.getApplicationContext();
        String packageName = applicationContext.getPackageName();
        if (TextUtils.isEmpty(packageName)) {
            packageName = "";
        }
        vf_2 downloaderContext = null;
        // The sandbox lookup result is used as is once it returns, even when it is null
        boolean created = false;
        // created stays false if the sandbox lookup throws, so the no-argument vf() lookup below
        // is used instead.
        if (isSandbox()) {
            try {
                downloaderContext = com.ss.android.downloadlib.b.vf(applicationContext).vf(StringDecoder.decode(new byte[]{}, 162));
                created = true;
            } catch (Throwable ignored) {
            }
        }
        if (!created) {
            downloaderContext = com.ss.android.downloadlib.b.vf(applicationContext).vf();
        }
        if (downloaderContext == null) return false;
        // Engine configuration built from decoded constants plus SdkInfo.versionName and the
        // versionCode turned into a string.
        com.ss.android.vf.vf.cy.vf downloadConfig = new com.ss.android.vf.vf.cy.vf.vf_2()
                .s(StringDecoder.decode(new byte[]{}, 88))
                .vf(TextDecoder.decode(new byte[]{}, 147))
                .m(SdkInfo.versionName).qv(String.valueOf(SdkInfo.versionCode))
                .vf();
        // Registers, in a single builder chain, the nested handler classes of this class plus
        // anonymous adapters. The final vf() ends the chain.
        downloaderContext.vf(new PermissionCallbackHandler())
                .vf(new DownloadEventListener())
                .vf(new DialogHandler(applicationContext))
                .vf(new ReportBridge())
                .vf(new com.ss.android.socialbase.appdownloader.m.uv() {
                    @Override
                    public Uri vf(int id, String url, String str) {
                        return PluginBridge.getInstance(context).requestUri(url, str);
                    }
                })
                .vf(new com.ss.android.socialbase.appdownloader.m.m() {
                    @Override
                    public Map<String, Object> vf(Object obj) {
                        // Returns a map only when VersionChecker accepts SdkInfo.versionCode;
                        // otherwise it returns null without calling PluginBridge.
                        if (VersionChecker.isSupported(SdkInfo.versionCode)) {
                            return PluginBridge.getInstance(context).requestMap(obj);
                        }
                        return null;
                    }
                })
                .vf(new com.ss.android.vf.vf.s.n() {
                    @Override
                    public JSONObject vf() {
                        // Calls getConfig on each request, so later changes in the bridge's
                        // settings reach the engine.
                        return getConfig();
                    }
                })
                .vf(new DownloadPermissionChecker())
                .vf(new com.ss.android.vf.vf.s.s() {
                    @Override
                    public boolean vf() {
                        // True only when a bridge exists and its isFeatureEnabled() returns true.
                        return getAdapter() != null && getAdapter().isFeatureEnabled();
                    }
                })
                .vf(downloadConfig)
                .vf(new tt() {
                    @Override
                    public byte[] vf(byte[] src, int arg) {
                        return new byte[0];
                    }
                })
                .vf(MessageHelper.newBuilderWithString(packageName)
                        .append(TextDecoder.decode(new byte[]{}, 54)).toString())
                .vf(createDownloader(applicationContext, getConfigJson()))
                .vf();
        com.ss.android.downloadlib.uv.vf.vf();
        // The calls below run only when SdkInfo.channel differs from a decoded constant. Only then
        // is taskListener registered, so onDownloadEvent receives statuses only on those channels.
        // The bj registered here returns false for every Intent.
        if (!SdkInfo.channel.equals(TextDecoder.decode(new byte[]{}, 86))) {
            com.ss.android.downloadlib.b.vf(applicationContext).qv().vf(1);
            com.ss.android.downloadlib.b.vf(applicationContext).vf(taskListener);
            qv_2.fc().vf(new bj() {
                @Override
                public boolean vf(Intent intent) {
                    return false;
                }
            });
        }
        return true;
    }

    /**
     * A null context falls back to SdkContext. If both are null the method returns without setting
     * anything up. The check outside the lock, repeated inside it, means concurrent first callers
     * run initDownloader once, and later callers only read the flags.
     */
    public static void ensureInit(Context context) {
        if (context == null) {
            context = SdkContext.getContext();
        }
        if (context == null) return;
        if (!initialized.get()) {
            synchronized (AdDownloadManager.class) {
                if (!initialized.get()) {
                    // Set before initDownloader so that getContext inside the registered callbacks
                    // already resolves to the application context.
                    appContext = context.getApplicationContext();
                    if (getProvider() != null) {
                        // A null or empty bridge path leaves the current downloadPath unchanged.
                        String path = getProvider().getDownloadPath(enabled);
                        if (!TextUtils.isEmpty(path)) {
                            downloadPath = path;
                        }
                    }
                    initialized.set(initDownloader(appContext));
                }
            }
        }
        // After init, the caller that switches checking from false to true asks the bridge for its
        // download context. A null result switches checking back so the check runs again later. A
        // non-null result leaves checking true, and the check never runs again.
        if (initialized.get() && checking.compareAndSet(false, true)) {
            if ((getProvider() != null ? getProvider().getDownloadContext() : null) == null) {
                checking.set(false);
            }
        }
    }

    /**
     * getDownloadContext forces init before uv() is called. Then the current downloadPath, which
     * may be null, is given to the bridge.
     */
    public static void refresh() {
        getDownloadContext().uv();
        if (getProvider() != null) {
            getProvider().setDownloadPath(downloadPath);
        }
    }

    /**
     * Empty or null paths are ignored. The bridge learns the new value only on the next refresh.
     */
    public static void setDownloadPath(String path) {
        if (!TextUtils.isEmpty(path)) {
            downloadPath = path;
        }
    }

    public static boolean handleUri(Context context, Uri uri, com.ss.android.vf.vf.m.m eventCallback, com.ss.android.vf.vf.m.s callback, com.ss.android.vf.vf.m.vf_2 statusListener, kk options) {
        // Both overloads run ensureInit through getDownloadContext and return the result of
        // cy().vf unchanged.
        return getDownloadContext().cy().vf(context, uri, eventCallback, callback, statusListener, options);
    }

    public static boolean handleUri(Context context, Uri uri, com.ss.android.vf.vf.m.m eventCallback, com.ss.android.vf.vf.m.s callback, com.ss.android.vf.vf.m.vf_2 statusListener) {
        return getDownloadContext().cy().vf(context, uri, eventCallback, callback, statusListener);
    }

    public static boolean isDownloadUri(Uri uri) {
        // Unlike handleUri, this does not run ensureInit.
        return com.ss.android.downloadlib.s.b.vf(uri);
    }

    public static void removeCallback(int hashCode) {
        // Does nothing when no callback was ever added.
        if (callbacks != null) {
            callbacks.remove(hashCode);
        }
    }

    /**
     * A null callback is ignored. A second callback with the same hashCode replaces the first,
     * because the map is keyed by that int.
     */
    public static void addCallback(int hashCode, EventCallback callback) {
        if (callback == null) return;
        if (callbacks == null) {
            callbacks = Collections.synchronizedMap(new WeakHashMap<Integer, EventCallback>());
        }
        callbacks.put(hashCode, callback);
    }

    /**
     * Returns false at once for an empty url or status or for null data. Otherwise each non-null
     * callback receives data.toString(), the url, the status and ext. The result is true when at
     * least one callback returned false. Example: callbacks returning true, false, true give true;
     * all returning true, or no callbacks at all, give false.
     */
    public static boolean dispatchCallbacks(String downloadUrl, String downloadStatus, JSONObject data, Object ext) {
        boolean callbackStatus = false;
        if (TextUtils.isEmpty(downloadUrl) || TextUtils.isEmpty(downloadStatus) || data == null) return false;
        Map<Integer, EventCallback> callbacks = getCallbacks();
        if (callbacks != null) {
            for (Map.Entry<Integer, EventCallback> item : callbacks.entrySet()) {
                int hashCode = item.getKey();
                EventCallback callback = item.getValue();
                if (callback != null) {
                    boolean status = callback.onEvent(hashCode, data.toString(), downloadUrl, downloadStatus, ext);
                    if (!callbackStatus && !status) {
                        callbackStatus = true;
                    }
                }
            }
        }
        return callbackStatus;
    }

    /**
     * Copies fifteen getters of the event into a new JSONObject under decoded keys. A
     * JSONException is logged, and the object is returned with whatever keys were already added.
     */
    private static JSONObject buildEventJson(com.ss.android.vf.vf.cy.qv event) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(TextDecoder.decode(new byte[]{}, 178), event.vf());
            jsonObject.put(StringDecoder.decode(new byte[]{}, 207), event.s());
            jsonObject.put(TextDecoder.decode(new byte[]{}, 165), event.m());
            jsonObject.put(TextDecoder.decode(new byte[]{}, 208), event.qv());
            jsonObject.put(TextDecoder.decode(new byte[]{}, 139), event.cy());
            jsonObject.put(StringDecoder.decode(new byte[]{}, 134), event.x());
            jsonObject.put(StringDecoder.decode(new byte[]{}, 19), event.uv());
            jsonObject.put(StringDecoder.decode(new byte[]{}, 43), event.ei());
            jsonObject.put(StringDecoder.decode(new byte[]{}, 180), event.v());
            jsonObject.put(StringDecoder.decode(new byte[]{}, 243), event.fc());
            jsonObject.put(TextDecoder.decode(new byte[]{}, 150), event.n());
            jsonObject.put(TextDecoder.decode(new byte[]{}, 198), event.b());
            jsonObject.put(TextDecoder.decode(new byte[]{}, 201), event.p());
            jsonObject.put(TextDecoder.decode(new byte[]{}, 167), event.g());
            jsonObject.put(TextDecoder.decode(new byte[]{}, 85), event.d());
        } catch (JSONException e) {
            LogUtils.logException(e);
        }
        return jsonObject;
    }

    /**
     * The engine's settings supplier calls getConfig on each request, and
     * DownloadConnectionFactory opens connections.
     */
    private static com.ss.android.socialbase.downloader.downloader.ei createDownloader(Context context, JSONObject config) {
        return new com.ss.android.socialbase.downloader.downloader.ei(context)
                .vf(new fb() {
                    @Override
                    public JSONObject vf() {
                        return getConfig();
                    }
                }).vf(new DownloadConnectionFactory());
    }

    /**
     * Returns false for a null context or an empty url. Otherwise it scans the tasks from
     * qv_2.fc().s(context), skips null entries, and compares url with each task's b() value,
     * returning true on the first match.
     */
    public static boolean hasDownloadTask(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return false;
        }
        List<com.ss.android.socialbase.downloader.uv.m> list = qv_2.fc().s(context);
        if (!list.isEmpty()) {
            for (com.ss.android.socialbase.downloader.uv.m downloadTask : list) {
                if (downloadTask != null && url.equals(downloadTask.b())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Only type 101 does real work. It reads appContext directly, so that field must already be
     * set by ensureInit. Installed apps get a string built from appInfo.vf(); otherwise the result
     * of qv_2.vf(appContext, id) is recorded. Either way a report is sent and a fixed entry is
     * added. Any other type gets one string that contains id. An exception stores its message
     * under its own key, and the partly filled bundle is still returned.
     */
    public static Bundle handleAction(int id, int type, String appData, String label, String rit, String adId) {
        Bundle bundle = new Bundle();
        try {
            switch (type) {
                case 101:
                    boolean opened = AdUtils.isAppInstalled(appContext, appData);
                    String msg = opened ? StringDecoder.decode(new byte[]{}, 245) : TextDecoder.decode(new byte[]{}, 231);
                    if (opened) {
                        com.ss.android.downloadlib.addownload.s.uv appInfo = com.ss.android.downloadlib.uv.v.vf(appData);
                        bundle.putString(TextDecoder.decode(new byte[]{}, 123), new StringBuilder(StringDecoder.decode(new byte[]{}, 7)).append(appInfo.vf()).toString());
                    } else {
                        boolean status = qv_2.vf(appContext, id);
                        bundle.putString(TextDecoder.decode(new byte[]{}, 79), TextDecoder.decode(new byte[]{}, 55).concat(String.valueOf(status)));
                    }
                    BlurImageLoader.sendReport(label, rit, adId, msg, appData, TextDecoder.decode(new byte[]{}, 20), null, null);
                    bundle.putString(StringDecoder.decode(new byte[]{}, 36), StringDecoder.decode(new byte[]{}, 138));
                    break;
                default:
                    bundle.putString(TextDecoder.decode(new byte[]{}, 233), new StringBuilder(StringDecoder.decode(new byte[]{}, 123)).append(id).append(StringDecoder.decode(new byte[]{}, 71)).toString());
                    break;
            }
        } catch (Exception e) {
            bundle.putString(StringDecoder.decode(new byte[]{}, 12), e.getMessage());
        }
        return bundle;
    }

    public static boolean requestPermission(Activity context, ResultCallback callback) {
        // Passes false as the flag and returns the library's boolean. The anonymous vf() callback
        // is forwarded to callback.onResult(), and a null callback is skipped.
        return com.ss.android.downloadlib.addownload.vf.vf.vf().vf(context, false, new com.ss.android.downloadlib.addownload.vf.vf.vf_2() {
            @Override
            public void vf() {
                if (callback != null) {
                    callback.onResult();
                }
            }
        });
    }

    /**
     * 下载事件监听器
     */
    public static class DownloadEventListener implements com.ss.android.vf.vf.s.uv {

        /**
         * A null event is ignored. The extra JSON is used only when n() is a JSONObject and is
         * null otherwise. isInstall is true when s() equals either of two decoded constants. The
         * DownloadInfo is sent to the bridge only when one exists.
         */
        private void sendEvent(com.ss.android.vf.vf.cy.qv event) {
            if (event == null) return;
            JSONObject jsonObject = null;
            Object data = event.n();
            if (data instanceof JSONObject) {
                jsonObject = (JSONObject) data;
            }
            DownloadInfo info = DownloadInfo.create()
                    .setEvent(event.s())
                    .setValue(event.ei())
                    .setExtra(jsonObject)
                    .setLabel(event.m());
            boolean isInstall = StringDecoder.decode(new byte[]{}, 191).equals(event.s()) || StringDecoder.decode(new byte[]{}, 103).equals(event.s());
            if (getAdapter() != null) {
                getAdapter().reportEvent(info, isInstall);
            }
        }

        @Override
        public void s(com.ss.android.vf.vf.cy.qv downloadInfo) {
            dispatchEvent(downloadInfo, false);
            sendEvent(downloadInfo);
        }

        @Override
        public void vf(com.ss.android.vf.vf.cy.qv downloadInfo) {
            dispatchEvent(downloadInfo, true);
        }

        /**
         * Returns early when there is no bridge, no download context, or no event. It also returns
         * early when the context is enabled and the bridge's shouldSkipEvent accepts the event's
         * toString().
         */
        private void dispatchEvent(com.ss.android.vf.vf.cy.qv event, boolean sync) {
            if (getAdapter() == null) return;
            DownloadContext downloadContext = getAdapter().getDownloadContext();
            if (downloadContext == null || event == null) return;
            if (downloadContext.isEnabled() && getAdapter().shouldSkipEvent(event.toString())) return;
            if (sync) {
                AdDownloadManager.buildJson(event);
            } else {
                AdDownloadManager.buildJson(event);
            }
        }
    }

    /**
     * 对话框处理器
     */
    public static class DialogHandler implements com.ss.android.vf.vf.s.g {

        /**
         * Held weakly so the handler does not keep the context alive. It is used only on the path
         * where the dialog request carries no Activity.
         */
        private final WeakReference<Context> contextRef;

        public DialogHandler(Context context) {
            this.contextRef = new WeakReference<>(context);
        }

        /**
         * Copies the request's text and icon fields into a DialogBuilder. Each listener callback
         * reads request.ei when it fires and skips a null listener. Only onCancel catches and logs
         * exceptions thrown by the listener.
         */
        private DialogBuilder buildDialogListener(final com.ss.android.vf.vf.cy.m request) {
            return DialogBuilder.create()
                    .setTitle(request.s)
                    .setMessage(request.m_3)
                    .setNegativeText(request.cy)
                    .setPositiveText(request.qv)
                    .setIcon(request.uv)
                    .setListener(new DialogListener() {
                        @Override
                        public void onShow(DialogInterface dialog) {
                            com.ss.android.vf.vf.cy.m.s listener = request.ei;
                            if (listener != null) {
                                listener.m(dialog);
                            }
                        }

                        @Override
                        public void onCancel(DialogInterface dialog) {
                            com.ss.android.vf.vf.cy.m.s listener = request.ei;
                            if (listener != null) {
                                try {
                                    listener.s(dialog);
                                } catch (Exception e) {
                                    LogUtils.logException(e);
                                }
                            }
                        }

                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            com.ss.android.vf.vf.cy.m.s listener = request.ei;
                            if (listener != null) {
                                listener.vf(dialog);
                            }
                        }
                    });
        }

        @Override
        public Dialog s(com.ss.android.vf.vf.cy.m dialogInfo) {
            return createDialog(dialogInfo);
        }

        @Override
        public void vf(int downloadId, Context context, com.ss.android.vf.vf.m.m downloadModel, String message, Drawable icon, int status) {
            // A toast is shown only for a non-empty message. Exceptions from Toast are logged
            // instead of being thrown to the engine.
            try {
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                LogUtils.log(TextDecoder.decode(new byte[]{}, 138), new StringBuilder(TextDecoder.decode(new byte[]{}, 91)).append(e.getMessage()).toString());
            }
        }

        /**
         * Returns null for a null request, when there is no bridge, or when the request's vf_4 is
         * not an Activity; in that last case the bridge's showDialog displays it with the weak
         * context. Only the Activity path returns the dialog the bridge builds. In both paths the
         * flag passed is dialogInfo.b == 1.
         */
        public AlertDialog createDialog(com.ss.android.vf.vf.cy.m dialogInfo) {
            if (dialogInfo == null) return null;
            if (getAdapter() != null) {
                if (dialogInfo.vf_4 != null && dialogInfo.vf_4 instanceof Activity) {
                    return getAdapter().createDialog((Activity) dialogInfo.vf_4, (dialogInfo.b == 1), buildDialogListener(dialogInfo));
                } else {
                    getAdapter().showDialog(contextRef, (dialogInfo.b == 1), buildDialogListener(dialogInfo));
                }
            }
            return null;
        }

    }

    /**
     * 下载连接工厂
     */
    public static class DownloadConnectionFactory implements com.ss.android.socialbase.downloader.v.b {

        @Override
        public com.ss.android.socialbase.downloader.v.v vf(int downloadId, String url, List<com.ss.android.socialbase.downloader.uv.cy> headers) throws IOException {
            // An IOException from the request passes to the caller, as the signature declares. A
            // null response gives a null connection.
            final DeviceUtils.Response response = DeviceUtils.request(url, headers);
            if (response != null) {
                return new com.ss.android.socialbase.downloader.v.v() {
                    @Override
                    public String vf(String name) {
                        // Exact-name map lookup. It returns null when the response has no header
                        // map or the name is absent.
                        Map<String, String> headers = response.headers;
                        if (headers != null) {
                            return headers.get(name);
                        }
                        return null;
                    }

                    @Override
                    public InputStream vf() {
                        return response.inputStream;
                    }

                    @Override
                    public int s() {
                        return response.responseCode;
                    }

                    @Override
                    public void m() {
                        // 未实现
                    }

                    @Override
                    public void qv() {
                        // Errors while disconnecting are swallowed so that closing never throws.
                        try {
                            response.connection.disconnect();
                        } catch (Exception ignored) {
                        }
                    }
                };
            }
            return null;
        }

    }

    /**
     * 报告桥接
     */
    public static class ReportBridge implements com.ss.android.vf.vf.s.v {

        /**
         * Private, so only code inside AdDownloadManager, such as initDownloader, can create it.
         */
        private ReportBridge() {
        }

        @Override
        public void vf(String eventType, String rit, Map<String, Object> adData, bz resultCallback) {
            int type = -1;
            // Matches on hashCode first, then confirms with equals so that a colliding string is
            // not taken. A string that matches neither constant leaves type at -1.
            switch (eventType.hashCode()) {
                case 70454:
                    if (eventType.equals(TextDecoder.decode(new byte[]{}, 102))) {
                        type = 0;
                    }
                    break;
                case 2461856:
                    if (eventType.equals(StringDecoder.decode(new byte[]{}, 80))) {
                        type = 1;
                    }
                    break;
                default:
                    break;
            }
            // type -1 is mapped to byte 0, the same as type 0. So an unmatched eventType still
            // sends request kind 0, and only a confirmed second constant sends kind 1.
            switch (type == 0 ? (byte) 0 : (type == 1 ? (byte) 1 : (byte) 0)) {
                case 0:
                    if (getAdapter() != null) {
                        // Errors and successes from the bridge go to the matching
                        // resultCallback.vf overload, and a null resultCallback drops them.
                        // Without a bridge, nothing is sent and resultCallback is never called.
                        getAdapter().sendRequest(0, rit, adData, new ReportResultCallback() {
                            @Override
                            public void onError(Throwable e) {
                                if (resultCallback != null) {
                                    resultCallback.vf(e);
                                }
                            }

                            @Override
                            public void onSuccess(String data) {
                                if (resultCallback != null) {
                                    resultCallback.vf(data);
                                }
                            }
                        });
                        return;
                    }
                    return;
                case 1:
                    if (getAdapter() != null) {
                        getAdapter().sendRequest(1, rit, adData, new ReportResultCallback() {
                            @Override
                            public void onError(Throwable e) {
                                if (resultCallback != null) {
                                    resultCallback.vf(e);
                                }
                            }

                            @Override
                            public void onSuccess(String data) {
                                if (resultCallback != null) {
                                    resultCallback.vf(data);
                                }
                            }
                        });
                        return;
                    }
                    return;
                default:
                    return;
            }
        }

        @Override
        public void vf(String eventTag, byte[] payload, String rit, int flags, bz resultCallback) {
            // Passes tag, payload and rit to the bridge's postData and sends the outcome back
            // through the same error and success forwarding used above. Without a bridge,
            // resultCallback is never called.
            if (getAdapter() != null) {
                getAdapter().postData(eventTag, payload, rit, new ReportResultCallback() {
                    @Override
                    public void onError(Throwable e) {
                        if (resultCallback != null) {
                            resultCallback.vf(e);
                        }
                    }

                    @Override
                    public void onSuccess(String data) {
                        if (resultCallback != null) {
                            resultCallback.vf(data);
                        }
                    }
                });
            }
        }

    }

    /**
     * 下载权限检查器
     */
    public static class DownloadPermissionChecker implements com.ss.android.vf.vf.s.fc {

        /**
         * Private, so only code inside AdDownloadManager can create it.
         */
        private DownloadPermissionChecker() {
        }

        @Override
        public boolean s(com.ss.android.vf.vf.m.m task, com.ss.android.socialbase.downloader.uv.m downloadTask) {
            // Each of the three checks returns false when there is no bridge, and otherwise
            // returns the bridge's own answer.
            AppDownloadBridge provider = getAdapter();
            return provider != null && provider.verifyTask(task, downloadTask);
        }

        @Override
        public boolean vf(com.ss.android.vf.vf.m.m downloadModel) {
            AppDownloadBridge provider = getAdapter();
            return provider != null && provider.checkModel(downloadModel);
        }

        @Override
        public boolean vf(com.ss.android.vf.vf.m.m task, com.ss.android.socialbase.downloader.uv.m downloadTask) {
            AppDownloadBridge provider = getAdapter();
            return provider != null && provider.checkTask(task, downloadTask);
        }

    }

    /**
     * 权限回调处理器
     */
    public static class PermissionCallbackHandler implements com.ss.android.vf.vf.s.b {

        @Override
        public void vf(Activity context, String[] permissions, if_ callback) {
            // With no bridge, the request is dropped and callback is never called. Otherwise a
            // grant calls callback.vf(), and a denial calls callback.vf(permission) with the
            // denied name.
            if (getAdapter() != null) {
                getAdapter().requestPermissions(context, permissions, new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        if (callback != null) {
                            callback.vf();
                        }
                    }

                    @Override
                    public void onDenied(String permission) {
                        if (callback != null) {
                            callback.vf(permission);
                        }
                    }
                });
            }
        }

        @Override
        public void vf(Activity context, int requestCode, String[] permissions, int[] grantResults) {
        }

        @Override
        public boolean vf(Context context, String permission) {
            // Reports false when there is no bridge, whatever the real permission state is.
            if (getAdapter() != null) {
                return getAdapter().hasPermission(context, permission);
            }
            return false;
        }

    }

}
