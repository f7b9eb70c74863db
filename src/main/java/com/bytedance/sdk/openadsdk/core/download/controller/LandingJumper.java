/*
 * Drives the click flow for a landing-page or app ad through a host bridge `Function` that takes
 * `SparseArray` call descriptors. Each click attaches a click strategy to a lazily created
 * `ClickActionHandler` and asks the bridge whether the click may go on. It then opens a deep link
 * or app directly (mode 1), fetches a payload on a pool thread first (mode 2), or continues in
 * `handleFetched`. `handleFetched` reports a show and lets the handler try to open the result; if
 * that fails, `openFallback` sends bridge calls with code 16, or code 17 later, using the map from
 * `buildParams`. Every bridge-dependent method returns early when the bridge is null. The static
 * `...Of` accessors let the anonymous inner classes reach private members.
 */
package com.bytedance.sdk.openadsdk.core.download.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;

import com.guard.strings.runtime.StringDecoder;
import com.bytedance.sdk.component.thread.ThreadPools;
import com.bytedance.sdk.component.thread.NamedRunnable;
import com.bytedance.sdk.component.utils.ToastUtils;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.AdParser;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.SdkInfo;
import com.bytedance.sdk.openadsdk.core.config.AdConfig2;
import com.bytedance.sdk.openadsdk.core.config.AdExtraInfo;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.config.AdPayload;
import com.bytedance.sdk.openadsdk.core.config.AdRequestInfo;
import com.bytedance.sdk.openadsdk.core.blurcache.AdDownloadHelper;
import com.bytedance.sdk.openadsdk.core.download.controller.action.ClickActionHandler;
import com.bytedance.sdk.openadsdk.core.download.controller.action.ClickStrategy;
import com.bytedance.sdk.openadsdk.core.download.controller.action.DefaultClickStrategy;
import com.bytedance.sdk.openadsdk.core.download.controller.action.InterstitialClickStrategy;
import com.bytedance.sdk.openadsdk.core.download.controller.callback.ActionCallback;
import com.bytedance.sdk.openadsdk.core.download.event.callback.EventCallback;
import com.bytedance.sdk.openadsdk.core.fc.report.EventReporter;
import com.bytedance.sdk.openadsdk.core.download.state.Listener;
import com.bytedance.sdk.openadsdk.core.download.listener.ItemClickListener;
import com.bytedance.sdk.openadsdk.core.download.listener.ReportCallback;
import com.bytedance.sdk.openadsdk.core.download.listener.ReportParams;
import com.bytedance.sdk.openadsdk.core.util.AdUtils;
import com.bytedance.sdk.openadsdk.core.util.JsonBuilder;
import com.bytedance.sdk.openadsdk.bridge.CallParams;
import com.bytedance.sdk.openadsdk.bridge.wrapper.CallbackWrapper;
import com.bytedance.sdk.openadsdk.media.TaskExecutor;
import app.util.message.MessageHelper;
import app.util.strings.codec.runtime.TextDecoder;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import org.json.JSONException;
import org.json.JSONObject;

public class LandingJumper extends BaseAdHandler {

    private final AdInfo3 adInfo;
    /**
     * Stored as true only by `setPendingState`, and set back to false after each completed
     * `dispatchAction` bridge call; `reportShow` does nothing while it is true. It can be written
     * from the fetch pool thread as well as the caller's thread.
     */
    private volatile boolean pending;
    /**
     * Read once in the constructor; when it is null, every host call in this class is skipped and
     * `canInterceptClick` always lets the click through.
     */
    private Function<SparseArray<Object>, Object> bridge;
    /**
     * Set by `setActionType`; any value other than 1 or 2 makes `fetchAndOpen` return false, so
     * `handleClick` goes straight to `handleFetched(null)`.
     */
    private int openMode = 0;
    /**
     * Holds the ad id given to the constructor; it is sent in `sendTrack`, in the non-app
     * `buildParams` map and to `getPayload`.
     */
    private String tag;
    /**
     * Held weakly so this handler does not keep its context alive; `release` clears and nulls it,
     * after which `getContext` uses the SDK context.
     */
    private WeakReference<Context> contextRef;
    /**
     * Written only by `setHandled`, and read when `setPendingState` builds the report callback.
     */
    private boolean closed = false;
    /**
     * Created on first use in `openLandingPage`; volatile so the double-checked lock there
     * publishes a fully built instance, and nulled in `release` so a later call builds a new one.
     */
    private volatile ClickActionHandler helper;
    private String extraInfo;

    /**
     * The constructor stores its inputs and then runs `onVisibilityChanged`, so the click, video
     * and status reports and `sendVideoStatus` fire once for every new instance.
     */
    public LandingJumper(Context context, String adId, AdInfo3 adInfo, String extInfo, boolean showLog) {
        this.contextRef = new WeakReference<Context>(context);

        this.adInfo = adInfo;

        this.extraInfo = extInfo;

        this.tag = adId;
        // This must be assigned before `onVisibilityChanged` below runs; otherwise
        // `sendVideoStatus` would see a null bridge and send nothing.
        this.bridge = AdSdkManager.getInstance().getBridge();

        onVisibilityChanged(showLog);
    }

    /**
     * Falls back to `SdkContext.getContext()` in three cases: the reference was released, the
     * referent was collected, or reading it throws.
     */
    private Context getContext() {
        try {
            if (contextRef == null) {
                return SdkContext.getContext();
            }

            Context cxt = contextRef.get();
            return cxt == null ? SdkContext.getContext() : cxt;
        } catch (Throwable e) {
            return SdkContext.getContext();
        }
    }
    @Override
    public boolean isInterstitial() {

        // True only when the bridge exists and `EventReporter.queryInt` returns 2 for this scene;
        // without a bridge an ad is never treated as interstitial.
        return bridge != null && EventReporter.queryInt(bridge, getScene()) == 2;
    }

    /**
     * This result picks between two sets of bridge codes and map layouts in `sendClose`,
     * `sendVideoStatus`, `dispatchAction` and `buildParams`; a null ad counts as not an app ad.
     */
    private boolean isAppAd() {
        if (adInfo != null) {
            return AdConfig2.isPreloadEnabled(adInfo);
        }
        return false;
    }

    @Override
    public void registerEvent(final int id, final EventCallback callback) {

    }


    @Override
    public void setHandled(boolean handled) {
        this.closed = handled;
    }

    @Override
    public void release() {
        // The close call is sent before the context and handler are dropped, while the bridge is
        // still set (nothing in this class clears it).
        sendClose();
        if (contextRef != null) {
            contextRef.clear();
            contextRef = null;
        }

        helper = null;
    }

    @Override
    public void addListener(Listener listener) {

    }

    @Override
    public void addListenerAndRefresh(Listener listener, boolean load) {

    }
    @Override
    public void updateAdInfo(AdInfo3 adInfo, boolean open) {

    }

    @Override
    public ClickActionHandler openLandingPage() {
        // The first check skips the lock on the common path; the second stops two threads that
        // both saw null from each creating a handler.
        if (helper == null) {
            synchronized (this) {
                if (helper == null) {
                    helper = new ClickActionHandler(getContext(), adInfo);
                }
            }
        }
        return helper;
    }


    @Override
    public void onActivityAttached(Activity activity) {

    }

    @Override
    public void refresh() {
        // Sends bridge code 8 with a two-entry map (a `true` flag and the scene) and ignores the
        // result.
        if (bridge == null) {
            return;
        }

        Map<String, Object> map = new JsonBuilder<String, Object>().put(StringDecoder.decode(new byte[] {  }, 249), true).put(StringDecoder.decode(new byte[] {  }, 36), getScene());
        SparseArray<Object> params = MessageHelper.buildWithReturnType(8, Void.class).setArg(0, map).build();

        bridge.apply(params);
    }


    @Override
    public void handleClick(JSONObject obj, boolean open) {

        // A strategy matching the current interstitial state is attached on every click, even when
        // the checks below then stop the click.
        openLandingPage().attachHandler(createHelper());

        // A false result means a toast has already been posted, so the click ends here.
        if (!canInterceptClick()) {
            return;
        }

        // Interstitial ads skip the direct and fetch paths. For other ads, a true result means the
        // open, the background fetch or the failure toast is already under way.
        if (!isInterstitial()) {
            if (fetchAndOpen()) {
                return;
            }
        }

        handleFetched(null);

    }

    /**
     * Synchronized with `sendVideoStatus` so the close and status calls on the bridge do not
     * interleave. App ads send code 2 (Boolean) and other ads code 4 (Void), each with only the
     * scene.
     */
    private void sendClose() {
        synchronized (this) {
            if (bridge == null) {
                return;
            }
            // The slot report is sent only when the SDK version is at least 6400 and lite mode is
            // off.
            if (SdkInfo.version >= 6400 && !SdkInfo.isLiteMode()) {
                EventReporter.reportSlot((ReportParams) null, getScene());
            }
            if (isAppAd()) {
                JsonBuilder data = new JsonBuilder();
                data.put(StringDecoder.decode(new byte[] {  }, 94), (Integer) getScene());


                bridge.apply(CallParams.builder().setCode(2).setReturnType(Boolean.class).setArg(0, data).build());
            } else {
                JsonBuilder data = new JsonBuilder();
                data.put(StringDecoder.decode(new byte[] {  }, 45), (Integer) getScene());

                bridge.apply(CallParams.builder().setCode(4).setReturnType(Void.class).setArg(0, data).build());
            }
        }

    }

    @Override
    public void setActionType(int type) {
        this.openMode = type;
    }

    @Override
    public void onRefresh() {

        sendVideoStatus();
    }

    /**
     * Non-app ads send code 5 once. App ads first send query code 19, and only a Boolean true
     * result triggers follow-up code 14; a null or false result sends nothing more.
     */
    private void sendVideoStatus() {
        synchronized(this) {
            if (bridge == null) {
                return;
            }
            if (!isAppAd()) {
                JsonBuilder data = new JsonBuilder();
                data.put(StringDecoder.decode(new byte[] {  }, 221), (Integer) getScene());


                SparseArray<Object> params = CallParams.builder().setCode(5).setReturnType(Void.class).setArg(0, data).build();
                bridge.apply(params);
            } else {
                JsonBuilder data = new JsonBuilder();
                data.put(StringDecoder.decode(new byte[] {  }, 192), (Integer) getScene());


                SparseArray<Object> params = CallParams.builder().setCode(19).setReturnType(Boolean.class).setArg(0, data).build();
                Object callResult = bridge.apply(params);
                // The bridge returns an `Object`, so the null check prevents an exception when it
                // is unboxed to boolean.
                if (callResult != null && (boolean) callResult) {
                    JsonBuilder json = new JsonBuilder();
                    json.put(TextDecoder.decode(new byte[] {  }, 79), (Integer) getScene());
                    SparseArray<Object> buildParams = CallParams.builder().setCode(14).setReturnType(Boolean.class).setArg(0, json).build();
                    bridge.apply(buildParams);
                }
            }
        }
    }

    /**
     * The payload is null when called from `handleClick` or from the retry in `openFallback`, and
     * is the fetched payload when called from the mode-2 thread.
     */
    private void handleFetched(AdPayload dataFromFetch) {

        reportShow();
        if (!tryOpenResult(dataFromFetch)) {
            openFallback();
        }
    }

    /**
     * Three gates must all pass: SDK version of at least 5400, an interstitial ad, and no pending
     * state. This report sends false with no callback, whereas `setPendingState` reports true with
     * a callback.
     */
    private void reportShow() {
        if (SdkInfo.version < 5400) {
            return;
        }

        if (!isInterstitial()) {
            return;
        }

        if (pending) {
            return;
        }

        EventReporter.reportPayload(false, null, getScene());
    }

    private boolean openTarget() {
        // Short-circuit order: the deep link in the extra info is tried only when the landing
        // payload URL did not start an activity.
        return openDeepLink() || tryOpenApp();
    }

    /**
     * Sends bridge code 24 with icon URL, package name, scene and deep link; the Boolean result is
     * ignored.
     */
    private void sendLogEvent(String iconUrl, String packageName, String deepLinkUrl) {
        if (bridge == null) {
            return;
        }

        JsonBuilder data = new JsonBuilder();
        data.put(StringDecoder.decode(new byte[] {  }, 30), iconUrl);
        data.put(TextDecoder.decode(new byte[] {  }, 120), packageName);
        data.put(TextDecoder.decode(new byte[] {  }, 226), (Integer) getScene());
        data.put(TextDecoder.decode(new byte[] {  }, 220), deepLinkUrl);


        SparseArray<Object> params = CallParams.builder().setCode(24).setReturnType(Boolean.class).setArg(0, data).build();
        bridge.apply(params);
    }

    /**
     * Returns false when the ad, its landing payload or its URL is missing, when no activity
     * resolves the intent, or when the start throws.
     */
    private boolean openDeepLink() {
        boolean open = false;
        if (adInfo == null || adInfo.getLandingPayload() == null) {
            return open;
        }

        String deepLink = adInfo.getLandingPayload().getUrl();

        if (TextUtils.isEmpty(deepLink)) {
            return open;
        }

        AdRequestInfo.setParamKey((String) null);
        Uri uri = Uri.parse(deepLink);

        Intent intent = new Intent(StringDecoder.decode(new byte[] {  }, 214));
        intent.setData(uri);

        if (AdUtils.canResolveIntent(getContext(), intent)) {

            // Starting an activity from a non-`Activity` context needs `FLAG_ACTIVITY_NEW_TASK`,
            // or Android refuses the launch.
            if (!(getContext() instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            try {
                getContext().startActivity(intent);
                open = true;
            } catch (Throwable ex) {
                //ignore
            }
        }
        return open;
    }

    private boolean tryOpenApp() {
        Intent intent = null;

        AdExtraInfo fileInfo = null;

        if (adInfo != null) {
            fileInfo = adInfo.getExtraInfo();
        }

        // An empty string stands for missing extra info, so the `isEmpty` check below skips
        // building an intent.
        String deepLink = fileInfo != null ? fileInfo.getDeepLinkUrl() : "";

        if (!TextUtils.isEmpty(deepLink)) {
            intent = AdUtils.buildIntent(getContext(), deepLink);
        }

        // Both a built intent and a positive `canOpenUri` check are needed; a failed start is
        // swallowed and reported as false.
        if (intent != null && AdUtils.canOpenUri(getContext(), deepLink)) {

            try {
                getContext().startActivity(intent);
                return true;
            } catch (Throwable e) {
                //ignore
            }
        }

        return false;
    }
    /**
     * A false result sends the click to `openFallback`. True means either the custom open
     * succeeded or the handler took the click, with a callback.
     */
    private boolean tryOpenResult(AdPayload dataObject) {

        ClickActionHandler handler = openLandingPage();

        boolean preview = handler.applyHandlerState(false);

        // A false handler state sends the click straight to the fallback without contacting the
        // bridge.
        if (!preview) {
            return false;
        }

        boolean hasTrack = sendTrack();

        // The same bridge check that can block a click in `canInterceptClick` here diverts it to
        // the fallback instead.
        if (hasTrack) {
            return false;
        }

        if (tryCustomOpen(getContext(), adInfo, extraInfo)) {
            return true;
        }

        // The callback runs `openFallback` first and then `setPendingState(true)`. In the
        // non-interstitial case, `dispatchAction` inside `openFallback` has already set `pending`
        // to false before it is set to true again.
        handler.handleClick(dataObject, extraInfo, tag, new ActionCallback() {

            @Override
            public void onAction() {
                showFallbackOf(LandingJumper.this);
                setPendingState(true);
            }
        });

        return true;
    }

    // Mode 1 opens the target directly; mode 2 fetches the ad payload in the background first.
    private boolean fetchAndOpen() {
        // Mode 2 returns true at once while the work continues on a pool thread; any other mode
        // except 1 returns false.
        if (openMode != 1) {
            if (openMode == 2) {

                // Everything inside `run` happens on the pool thread, including the later
                // `handleFetched` call and any fallback it starts.
                ThreadPools.execute(new NamedRunnable(TextDecoder.decode(new byte[] {  }, 49)) {
                    @Override
                    public void run() {
                        AdPayload dataFromFetch =
                                SdkContext.getAdService().getPayload(adInfoOf(LandingJumper.this), tagOf(LandingJumper.this));

                        // A missing or invalid payload ends the click with a toast and no
                        // fallback.
                        if (dataFromFetch == null || !dataFromFetch.isValid()) {

                            AdMaterialChecker.showToast(SdkContext.getContext());
                            return;
                        }

                        String dataString = dataFromFetch.toJson();

                        // Starting from an empty object means a parse failure still gives
                        // `parseExtra` a non-null input.
                        JSONObject json = new JSONObject();
                        try {
                            json = new JSONObject(dataString);
                        } catch (JSONException e) {

                        }

                        AdExtraInfo fileInfo = AdParser.parseExtra(json);

                        AdExtraInfo extraInfoBefore = adInfoOf(LandingJumper.this).getExtraInfo();

                        // With no existing extra info, the parsed object is installed as is.
                        // Otherwise its fields are copied onto the existing instance, so anything
                        // holding that instance sees the new values, and `fileInfo` then points at
                        // the merged object.
                        if (extraInfoBefore == null) {
                            adInfoOf(LandingJumper.this).setExtraInfo(fileInfo);
                        } else {
                            extraInfoBefore.setPackageName(fileInfo.getPackageName());
                            extraInfoBefore.setAppName(fileInfo.getAppName());

                            extraInfoBefore.setVersion(fileInfo.getVersion());
                            extraInfoBefore.setDownloadUrl(fileInfo.getDownloadUrl());

                            extraInfoBefore.setFileSize(fileInfo.getFileSize());
                            extraInfoBefore.setDeepLinkUrl(fileInfo.getDeepLinkUrl());

                            extraInfoBefore.setIconUrl(fileInfo.getIconUrl());
                            extraInfoBefore.setFileName(fileInfo.getFileName());

                            extraInfoBefore.setPrivacyUrl(fileInfo.getPrivacyUrl());
                            extraInfoBefore.setPermissionUrl(fileInfo.getPermissionUrl());

                            fileInfo = extraInfoBefore;
                        }

                        // With the refreshed deep link and package, the direct open is tried
                        // again; success ends the click without the log event or the payload path.
                        if (openAppOf(LandingJumper.this)) {
                            return;
                        }

                        logDeliveryOf(LandingJumper.this, fileInfo.getIconUrl(), fileInfo.getPackageName(), fileInfo.getDeepLinkUrl());

                        // Only reached when the direct open failed; the fetched payload then goes
                        // through the same show-report and open-or-fallback path as a normal
                        // click.
                        handleResultOf(LandingJumper.this, dataFromFetch);

                    }
                });

                return true;
            } else {
                return false;
            }
        }

        // Mode 1 returns true even after a failed open, with the toast shown, so `handleClick`
        // does not also run `handleFetched`.
        if (openTarget()) {
            return true;
        }
        AdMaterialChecker.showToast(SdkContext.getContext());
        return true;

    }

    private void openFallback() {
        final Map<String, Object> params = buildParams();

        // Non-interstitial ads dispatch code 16 immediately, so `pending` is reset synchronously.
        if (!isInterstitial()) {
            dispatchAction(16, params);
            return;
        }

        // For interstitial ads, a listener is attached to the params before the deferred code-17
        // dispatch. On completion it reports a count, re-attaches a strategy, removes one key and
        // retries `fetchAndOpen`, falling back to `handleFetched(null)`, which can reach
        // `openFallback` again.
        EventReporter.attachListener(params, new ReportCallback() {
            @Override
            public void onComplete() {

                if (params == null) {
                    return;
                }

                EventReporter.reportCount(0, getScene());

                openLandingPage().attachHandler(helperOf(LandingJumper.this));

                params.remove(StringDecoder.decode(new byte[] {  }, 230));
                if (fetchOf(LandingJumper.this)) {
                    return;
                }
                handleResultOf(LandingJumper.this, null);
            }

            @Override
            public void onComplete(boolean result) {

            }
        });

        runDeferred(params);
    }

    /**
     * The click goes ahead in four cases: no bridge, a retry count of exactly 1, loading enabled,
     * or a `sendTrack` result of false. Only a true `sendTrack` result blocks it and posts a short
     * toast.
     */
    private boolean canInterceptClick() {
        if (bridge == null) {
            return true;
        }

        if (AdConfig2.getRetryCount(adInfo) == 1) {
            return true;
        }

        if (AdConfig2.isLoadingEnabled(adInfo)) {
            return true;
        }

        boolean zoneOff = sendTrack();

        if (!zoneOff) {
            return true;
        }

        TaskExecutor.post(new Runnable() {
            @Override
            public void run() {
                ToastUtils.show(contextOf(LandingJumper.this), StringDecoder.decode(new byte[] {  }, 65), 0);
            }
        });

        return false;

    }

    /**
     * App ads always send code 13 and ignore the `data` code. Other ads add a wrapped
     * `ItemClickListener` to the map and send the given code; when the host calls it back, it
     * reports progress, removes a key and sends the same code again. A throw is swallowed and
     * leaves `pending` unchanged.
     */
    private void dispatchAction(final int data, final Map<String, Object> data2) {

        try {
            if (bridge == null) {
                return;
            }

            if (isAppAd()) {
                SparseArray<Object> params = CallParams.builder().setCode(13).setReturnType(Void.class).setArg(0, data2).build();
                bridge.apply(params);

                pending = false;
            } else {
                ItemClickListener listener = new ItemClickListener() {
                    @Override
                    public void onItemClick() {
                        EventReporter.reportProgress(1, getScene());

                        data2.remove(StringDecoder.decode(new byte[] {  }, 188));
                        SparseArray<Object> params = CallParams.builder().setCode(data).setReturnType(Void.class).setArg(0, data2).build();
                        bridgeOf(LandingJumper.this).apply(params);
                    }
                };
                data2.put(StringDecoder.decode(new byte[] {  }, 147), CallbackWrapper.wrap(listener));

                SparseArray<Object> params = CallParams.builder().setCode(data).setReturnType(Void.class).setArg(0, data2).build();
                bridge.apply(params);

                pending = false;
            }
        } catch (Throwable e) {
            //ignore
        }
    }

    /**
     * Sends code 6 with the tag and the scene; only a Boolean true result counts, and a null
     * bridge or result gives false.
     */
    private boolean sendTrack() {
        if (bridge == null) {
            return false;
        }

        JsonBuilder data = new JsonBuilder();
        data.put(StringDecoder.decode(new byte[] {  }, 93), tag);
        data.put(StringDecoder.decode(new byte[] {  }, 231), (Integer) getScene());


        SparseArray<Object> params = CallParams.builder().setCode(6).setReturnType(Boolean.class).setArg(0, data).build();
        Object obj = bridge.apply(params);

        if (obj != null && (boolean) obj) {
            return true;
        }

        return false;
    }

    private Map<String, Object> buildParams() {
        // `adInfo` is dereferenced without a null check, so callers need a non-null ad;
        // `longValue` truncates toward zero, e.g. 12.9 becomes 12.
        long uniqueId = Double.valueOf(adInfo.getUniqueId()).longValue();

        // The app-ad map has six entries (two nulls, a true flag, the constant 2, the id and the
        // scene); the non-app map below has four (tag, scene, id and 2).
        if (isAppAd()) {
            JsonBuilder params = new JsonBuilder();
            params.put(StringDecoder.decode(new byte[] {  }, 121), null);
            params.put(StringDecoder.decode(new byte[] {  }, 9), true);
            params.put(TextDecoder.decode(new byte[] {  }, 117), null);
            params.put(StringDecoder.decode(new byte[] {  }, 35), 2);
            params.put(TextDecoder.decode(new byte[] {  }, 108), uniqueId);
            params.put(StringDecoder.decode(new byte[] {  }, 204), getScene());
            return params;
        }


        JsonBuilder json = new JsonBuilder();
        json.put(TextDecoder.decode(new byte[] {  }, 139), tag);
        json.put(TextDecoder.decode(new byte[] {  }, 67), (Integer) getScene());
        json.put(StringDecoder.decode(new byte[] {  }, 84), uniqueId);
        json.put(TextDecoder.decode(new byte[] {  }, 201), 2);

        return json;
    }

    /**
     * Code 17 is sent only when `AdDownloadHelper.runAfterToast` runs the task, not during this
     * call; the same params map, with the listener attached by `openFallback`, is passed along.
     */
    private void runDeferred(Map<String, Object> params) {
        LandingJumper handler = this;
        AdDownloadHelper.runAfterToast(new Runnable() {
            @Override
            public void run() {
                dispatchActionOf(handler, 17, params);
            }
        }, adInfo);
    }

    private ClickStrategy createHelper() {
        // The strategy type follows `isInterstitial` at call time, so it can change between clicks
        // if the bridge answer changes.
        if (isInterstitial()) {
            return new InterstitialClickStrategy();
        }
        return new DefaultClickStrategy();
    }

    @Override
    public Map<String, Object> getExtras() {
        // Returns a new empty map on every call; nothing in this class fills it.
        return new HashMap<String, Object>();
    }

    /**
     * These static forwarders only expose private fields and methods to the anonymous classes
     * above; each one calls straight through without extra logic.
     */
    public static AdInfo3 adInfoOf(LandingJumper handler) {
        return handler.adInfo;
    }

    public static String tagOf(LandingJumper handler) {
        return handler.tag;
    }

    public static Context contextOf(LandingJumper handler) {
        return handler.getContext();
    }

    public static void showFallbackOf(LandingJumper handler) {
        handler.openFallback();
    }

    public static ClickStrategy helperOf(LandingJumper handler) {
        return handler.createHelper();
    }

    public static boolean openAppOf(LandingJumper handler) {
        return handler.openTarget();
    }

    public static void logDeliveryOf(LandingJumper handler, String iconUrl, String packageName, String deepLinkUrl) {
        handler.sendLogEvent(iconUrl, packageName, deepLinkUrl);
    }

    public static boolean fetchOf(LandingJumper handler) {
        return handler.fetchAndOpen();
    }

    public static void handleResultOf(LandingJumper handler, AdPayload dataFromFetch) {
        handler.handleFetched(dataFromFetch);
    }

    public static void dispatchActionOf(LandingJumper handler, int data, Map params) {
        handler.dispatchAction(data, params);
    }

    @Override
    public void setPendingState(boolean pending) {

        if (SdkInfo.version < 5400) {
            return;
        }

        // Only true values are stored, so this method never clears `pending`; `dispatchAction`
        // does that.
        if (!pending) {
            return;
        }

        this.pending = pending;

        if (!isInterstitial()) {
            return;
        }

        // The callback carries the ad and the `closed` flag set through `setHandled`.
        EventReporter.reportPayload(true, EventReporter.buildCallback(adInfo, closed), getScene());
    }

    public static Function bridgeOf(LandingJumper handler) {
        return handler.bridge;
    }

    @Override
    public void onVisibilityChanged(boolean result) {
        // The three reports always run, whether or not the bridge is set; `result` is passed only
        // to the video report, and `sendVideoStatus` then does its own bridge check.
        EventReporter.reportClick(tag, extraInfo, adInfo, null, getScene());
        EventReporter.reportVideo(adInfo, getScene(), result);
        EventReporter.reportStatus(extraInfo, getScene());
        sendVideoStatus();
    }

}
