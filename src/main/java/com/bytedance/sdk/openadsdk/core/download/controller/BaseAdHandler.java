/*
 * Turns an ad click into one route among a live room, a deeplink opener, a landing-page intent, a
 * deeplink to the report item's path, a web page or a download, and reports events for each.
 * Control enters at updateAdInfo, which registers a status listener, may wait for
 * ClickReportHandler to load, then runs tryLiveRoute, checkAndLaunch and handleClick, which tries
 * openLandingPage, tryOpenIntent and finally tryClick and handleAdClick. The state counter, the
 * handled flag and the weak context are shared by all these steps, and release drops the context
 * and helper. In multi-process mode, listeners registered with the remote service under sessionKey
 * sit in pendingRequests until flushPendingRequests unregisters them, which must run before
 * release clears contextRef. Subclasses supply setVisibility, refresh, clearEventIds and
 * isInterstitial.
 */
package com.bytedance.sdk.openadsdk.core.download.controller;

import protect.runtime.call.params.ParamsFactory;
import protect.runtime.text.codec.StringCodec;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.SparseArray;

import com.shield.text.decode.StringDecoder;
import com.bytedance.sdk.component.thread.AdLogConfig;
import com.bytedance.sdk.component.thread.NamedRunnable;
import com.bytedance.sdk.component.utils.ActivityStarter;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.utils.MessageHandler;
import com.bytedance.sdk.component.utils.NetworkUtils;
import com.bytedance.sdk.component.utils.ResUtils;
import com.bytedance.sdk.component.utils.ToastUtils;
import com.bytedance.sdk.openadsdk.bridge.CallParams;
import com.bytedance.sdk.openadsdk.bridge.compat.VersionCompat;
import com.bytedance.sdk.openadsdk.core.AdCoreManager;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.RemoteAdService;
import com.bytedance.sdk.openadsdk.core.RemoteListener;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.SdkInfo;
import com.bytedance.sdk.openadsdk.core.WebPageOpener;
import com.bytedance.sdk.openadsdk.core.deeplink.ClickReportHandler;
import com.bytedance.sdk.openadsdk.core.deeplink.DeepLinkOpener;
import com.bytedance.sdk.openadsdk.core.config.AdConfig2;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.config.AdRequestInfo;
import com.bytedance.sdk.openadsdk.core.config.ReportItem;
import com.bytedance.sdk.openadsdk.core.download.controller.handler.ClickHandler;
import com.bytedance.sdk.openadsdk.core.download.controller.handler.ControllerHelper;
import com.bytedance.sdk.openadsdk.core.download.controller.handler.DirectHandler;
import com.bytedance.sdk.openadsdk.core.fc.interaction.ImageHandler;
import com.bytedance.sdk.openadsdk.core.fc.interaction.VideoHandler;
import com.bytedance.sdk.openadsdk.core.download.event.callback.DownloadEventCallback;
import com.bytedance.sdk.openadsdk.core.download.listener.CallbackHolder;
import com.bytedance.sdk.openadsdk.core.download.listener.DownloadListener;
import com.bytedance.sdk.openadsdk.core.download.wrapper.CallbackWrapper;
import com.bytedance.sdk.openadsdk.core.report.AdEventReporter;
import com.bytedance.sdk.openadsdk.core.report.AdEventReporter2;
import com.bytedance.sdk.openadsdk.core.live.LiveRoomManager;
import com.bytedance.sdk.openadsdk.core.live.callback.LiveCallback;
import com.bytedance.sdk.openadsdk.core.multipro.AdProcessHelper;
import com.bytedance.sdk.openadsdk.core.multipro.aidl.BinderPool;
import com.bytedance.sdk.openadsdk.core.multipro.aidl.listener.ClientCallback;
import com.bytedance.sdk.openadsdk.core.ugeno.UGenoUtils;
import com.bytedance.sdk.openadsdk.core.util.ActivityTracker;
import com.bytedance.sdk.openadsdk.core.util.AdUtils;
import com.bytedance.sdk.openadsdk.core.util.JsonBuilder;
import com.bytedance.sdk.openadsdk.media.TaskExecutor;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

import org.json.JSONObject;

/**
 * 广告点击处理的基础控制器：深链跳转、落地页打开与下载事件回调。
 */
public abstract class BaseAdHandler extends PitayaService implements MessageHandler.Callback {

    /**
     * Held weakly so the handler does not keep an Activity alive; getContext falls back to
     * SdkContext when this is null or cleared, onActivityAttached replaces it and release nulls
     * it.
     */
    public WeakReference<Context> contextRef;
    public AdInfo3 adModel;
    /**
     * Taken once from the model in the constructor and final, so it keeps the first model's report
     * item even after updateAdInfo swaps adModel.
     */
    public final ReportItem adConfig;
    /**
     * Built lazily by getOrCreateHelper with double-checked locking, which is why it is volatile;
     * release nulls it so the next call builds a fresh helper.
     */
    private volatile ControllerHelper cachedHelper;
    /**
     * Starts at 1; handleAdClick sends state 1 through the network check and processClick, and
     * every other value straight to performDownload, while 3 and 4 also stop the fallback event in
     * openLandingPage.
     */
    public final AtomicInteger state = new AtomicInteger(1);
    /**
     * Set true once a route consumes the click; handleAdClick resets it to false for states 3 and
     * 4 and sets it true for 6.
     */
    public final AtomicBoolean handled = new AtomicBoolean(false);
    /**
     * With handled, limits openLandingPage's fallback event: sent the first time, then again only
     * while handled is true.
     */
    public boolean fallbackTried = false;
    /**
     * Receives SparseArray requests whose first argument to ParamsFactory or CallParams is a
     * request type (2, 3, 6, 9, 16 here); when null, interception, event registration and
     * unregistering are skipped.
     */
    public Function<SparseArray<Object>, Object> eventHandler;
    public CallbackHolder callbackHolder;
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public String logTag;
    /**
     * Bound to the main looper with this handler as callback, so the delayed message 9 from
     * tryOpenIntent is handled on the main thread by handleMessage.
     */
    public final MessageHandler handler = new MessageHandler(Looper.getMainLooper(), this);
    /**
     * When true, the delayed check after a deeplink re-runs tryClick if the app is still in the
     * foreground.
     */
    public boolean retryEnabled = true;
    /**
     * Guard so registerStatusListener registers its event callback at most once per handler.
     */
    public boolean listenerRegistered = false;
    public volatile boolean isDirectAd = false;
    /**
     * Every id passed to registerEvent, kept so release can post one type 3 request per id to
     * eventHandler.
     */
    public HashSet<Integer> pendingEventIds;
    /**
     * At most one deferred flush is scheduled at a time; the runnable nulls this field after it
     * runs.
     */
    public volatile Runnable onCloseRunnable;
    public boolean isHandled;
    /**
     * reportEvent overwrites this instance's fields, but what it executes is a new ReportTask
     * built from the same arguments.
     */
    public ReportTask reportTask = new ReportTask();
    public RemoteAdService remoteService;
    /**
     * String concatenation of the model's hash code and ad id, e.g. 12345 and "abc" give
     * "12345abc"; keys remote registration, unregistration and event reports.
     */
    public final String sessionKey;
    public volatile boolean released;
    public int actionType = 0;
    /**
     * 已注册到远程服务、等待注销的回调
     */
    private List<RemoteListener> pendingRequests = new CopyOnWriteArrayList<>();

    /**
     * Sends one of two simple events: false when a deeplink fails to start or the app is still in
     * the foreground three seconds later, true when the app has gone to the background by then.
     */
    public void reportLandingResult(boolean success) {
        if (success) {
            AdEventReporter.sendSimpleEvent(adModel, logTag, StringDecoder.decode(new byte[]{}, 184));
        } else {
            AdEventReporter.sendSimpleEvent(adModel, logTag, StringDecoder.decode(new byte[]{}, 209));
        }
    }

    /**
     * Gate for tryOpenIntent: needs a model, a report item, SDK flag 3 on the model and a non-null
     * path, the URL that startDeeplink opens.
     */
    public boolean canDownload() {
        return adModel != null && adConfig != null && AdConfig2.getSdkFlag(adModel) == 3 && adConfig.getPath() != null;
    }

    public ControllerHelper getOrCreateHelper() {
        if (cachedHelper == null) {
            synchronized (this) {
                if (cachedHelper == null) {
                    cachedHelper = new ControllerHelper(getContext(), adModel);
                }
            }
        }
        return cachedHelper;
    }

    /**
     * Interstitial is checked first, so an interstitial that is also direct still gets an
     * ImageHandler; the helper is bound to this renderer in checkAndLaunch.
     */
    public ClickHandler createRenderer() {
        if (isInterstitial()) {
            return new ImageHandler();
        } else if (isDirectAd) {
            return new DirectHandler();
        }
        return new VideoHandler();
    }

    /**
     * Tag falls back in two steps: the argument, then AdUtils' tag for the model, then a fixed
     * default when both are empty.
     */
    public BaseAdHandler(Context context, AdInfo3 model, String logTag, boolean isRefreshError) {
        contextRef = new WeakReference<>(context);
        this.adModel = model;
        adConfig = model.getReportItem();
        this.logTag = TextUtils.isEmpty(logTag) ? AdUtils.getTag(model) : logTag;
        this.logTag = TextUtils.isEmpty(this.logTag) ? StringDecoder.decode(new byte[]{}, 252) : this.logTag;
        sessionKey = model.hashCode() + model.getAdId();
        eventHandler = AdSdkManager.get().getEventHandler();
        // Without a report item the handler stops here, leaving callbackHolder null and never
        // calling setVisibility or refresh.
        if (adConfig == null) {
            return;
        }
        // 运行时 SDK 上下文为空时补齐
        if (SdkContext.getContext() == null) {
            SdkContext.setContext(context);
        }
        // 初始化回调持有者
        callbackHolder = new CallbackHolder();
        // Calls the subclass's setVisibility and refresh while the subclass constructor has not
        // run yet, so those overrides cannot rely on subclass fields.
        onVisibilityChanged(isRefreshError);
    }

    /**
     * Returns true for state 1, whether offline or processed, and false for any other state, after
     * starting a download either way.
     */
    public boolean handleAdClick(JSONObject adJson, boolean addCallback) {
        boolean shouldReturn = true;
        if (state.get() == 1) {
            // Network type 0 shows a toast instead of clicking; the catch covers the string
            // resource lookup or the toast throwing.
            if (NetworkUtils.getNetworkType(getContext()) == 0) {
                try {
                    ToastUtils.show(getContext(), ResUtils.getString(getContext(), StringCodec.decode(new byte[]{}, 74)), 0);
                } catch (Exception e) {
                }
            } else {
                if (AdUtils.isReportEnabled(getContext())) {
                    AdUtils.recordClick(isDirectAd, adModel, logTag);
                }
                processClick(adJson, addCallback);
            }
        } else {
            if (AdUtils.isReportEnabled(getContext())) {
                AdUtils.recordClick(isDirectAd, adModel, logTag);
            }
            performDownload(adJson, addCallback);
            // For states other than 3, 4 and 6 the handled flag keeps whatever value it had.
            if (state.get() == 3 || state.get() == 4) {
                handled.set(false);
            } else if (state.get() == 6) {
                handled.set(true);
            }
            shouldReturn = false;
        }
        return shouldReturn;
    }

    public int getState() {
        return state.get();
    }

    /**
     * Returns true only when an activity was started from the link info URL; every failure path
     * returns false so handleClick can try the next route.
     */
    public boolean openLandingPage() {
        if (adModel.getLinkInfo() != null) {
            String landingPageUrl = adModel.getLinkInfo().getUrl();
            if (!TextUtils.isEmpty(landingPageUrl)) {
                AdRequestInfo.buildUrl((String) null);
                Uri adWebLink = Uri.parse(landingPageUrl);
                Intent deepLinkIntent = new Intent(StringCodec.decode(new byte[]{}, 20));
                deepLinkIntent.setData(adWebLink);
                AdUtils.prepareIntent(deepLinkIntent);
                if (isDirectAd) {
                    AdEventReporter.sendStringEvent(adModel, logTag, StringDecoder.decode(new byte[]{}, 194), getUrlScheme(landingPageUrl));
                }
                // When no activity can resolve the intent, nothing is launched and the failure
                // events below are sent instead.
                if (AdUtils.canResolve(getContext(), deepLinkIntent)) {
                    try {
                        AdUtils.recordClick(isDirectAd, adModel, logTag);
                        // An interceptor answer of true suppresses only the extras event; the
                        // activity is still started.
                        boolean block = checkInterceptor(logTag, StringCodec.decode(new byte[]{}, 191), adModel);
                        if (!block) {
                            HashMap<String, Object> extras = new HashMap<>();
                            extras.put(StringCodec.decode(new byte[]{}, 165), StringCodec.decode(new byte[]{}, 223));
                            AdEventReporter.sendEventWithMapParams(adModel, logTag, StringDecoder.decode(new byte[]{}, 231), extras);
                        }
                        ActivityStarter.startActivity(getContext(), deepLinkIntent, TextUtils.equals(StringCodec.decode(new byte[]{}, 177), StringCodec.decode(new byte[]{}, 186)));
                        AdEventReporter2.getInstance().reportAsync(adModel, logTag, isDirectAd);
                        if (isDirectAd) {
                            AdEventReporter.sendErrorEvent(adModel, logTag, StringCodec.decode(new byte[]{}, 15), (Throwable) null);
                            AdEventReporter.sendErrorEvent(adModel, logTag, StringDecoder.decode(new byte[]{}, 0), (Throwable) null);
                        } else {
                            AdEventReporter.sendErrorEvent(adModel, logTag, StringCodec.decode(new byte[]{}, 64), (Throwable) null);
                        }
                        return true;
                    } catch (Throwable t) {
                        if (!TextUtils.isEmpty(adModel.getTargetUrl())) {
                            // 打开失败则兜底使用 web 直达
                            WebPageOpener.open(getContext(), adModel.getTargetUrl(), adModel, logTag);
                        }
                        if (isDirectAd) {
                            AdEventReporter.sendSimpleEvent(adModel, logTag, StringCodec.decode(new byte[]{}, 129));
                            reportError(adModel, logTag, StringCodec.decode(new byte[]{}, 243), t);
                        } else {
                            reportError(adModel, logTag, StringCodec.decode(new byte[]{}, 45), t);
                        }
                        return false;
                    }
                }
                if (isDirectAd) {
                    AdEventReporter.sendSimpleEvent(adModel, logTag, StringDecoder.decode(new byte[]{}, 68));
                    reportError(adModel, logTag, StringDecoder.decode(new byte[]{}, 215), null);
                } else {
                    reportError(adModel, logTag, StringDecoder.decode(new byte[]{}, 80), null);
                }
            }

            // Reached when link info exists but the URL is empty or the intent cannot be resolved;
            // states 3 and 4 never send this event.
            if (state.get() != 4 && state.get() != 3 && (!fallbackTried || handled.get())) {
                fallbackTried = true;
                boolean block = checkInterceptor(logTag, StringDecoder.decode(new byte[]{}, 220), adModel);
                if (!block) {
                    AdEventReporter.sendEventWithMapParams(adModel, logTag, StringDecoder.decode(new byte[]{}, 42), null);
                }
            }
        }
        return false;
    }

    /**
     * Returns "" for empty input, a null parse result or a URL without a scheme, otherwise the
     * scheme in lower case.
     */
    public String getUrlScheme(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        Uri uri = Uri.parse(url);
        if (uri == null) {
            return "";
        }
        if (TextUtils.isEmpty(uri.getScheme())) {
            return "";
        }
        return uri.getScheme().toLowerCase(Locale.US);
    }


    /**
     * 额外的一些配置数据
     */
    @Override
    public Map<String, Object> getExtras() {
        // A new empty map on each call, so callers may change it without affecting others.
        return new HashMap<>();
    }

    /**
     * 当可见性变化
     */
    @Override
    public void onVisibilityChanged(boolean isRefreshError) {
        // Subclass sets visibility from the flag, then refresh runs; the constructor calls this
        // too.
        setVisibility(isRefreshError);
        refresh();
    }

    /**
     * 进行点击
     */
    public void handleClick(JSONObject adJson, boolean add) {
        // Order of routes: landing page, then a web page for non-direct ads whose current model
        // has no report item, then a deeplink to the path, then tryClick unless clicks are
        // disabled.
        if (openLandingPage()) {
            handled.set(true);
            return;
        }
        // This web route returns without setting handled, unlike the landing-page and deeplink
        // routes.
        if (!isDirectAd && adModel.getReportItem() == null && adModel.getTargetUrl() != null && !adModel.isClickDisabled()) {
            WebPageOpener.open(getContext(), adModel.getTargetUrl(), adModel, logTag);
            return;
        }
        boolean result;
        result = tryOpenIntent(add);
        if (result) {
            //标记点击已经消费掉
            handled.set(true);
        } else {
            if (adModel.isClickDisabled()) {
                return;
            }
            tryClick(adJson, add);
        }
    }

    /**
     * 拿到Context
     */
    public Context getContext() {
        // The try guards only the weak reference read; any failure or cleared reference yields the
        // SDK context, which can itself be null.
        try {
            if (contextRef == null) {
                return SdkContext.getContext();
            }
            final Context contextTDL = contextRef.get();
            if (contextTDL != null) {
                return contextTDL;
            }
        } catch (Throwable tr) {
        }
        return SdkContext.getContext();
    }

    /**
     * 添加回调
     */
    @Override
    public void addListener(DownloadListener videoListener) {
        // Always passes true, so in multi-process mode the listener is also registered with the
        // remote service.
        addListenerAndRefresh(videoListener, true);
    }

    @Override
    public void addListenerAndRefresh(DownloadListener listener, boolean isRefreshError) {
        // A null listener is ignored before refresh, so no refresh happens for it.
        if (listener == null) {
            return;
        }
        if (callbackHolder != null) {
            callbackHolder.add(listener);
        }
        // The flag decides whether the listener is also registered remotely; it is added locally
        // and refresh runs either way.
        if (isRefreshError) {
            cacheCallback(listener);
        }
        refresh();
    }

    @Override
    public void setHandled(boolean b) {
        isHandled = b;
    }

    public RemoteAdService getRemoteService() {
        // Binder 3 from BinderPool; a null result is not cached, so the next call queries again.
        if (remoteService == null) {
            remoteService = RemoteAdService.Stub.asInterface(BinderPool.getInstance(SdkContext.getContext()).queryBinder(3));
        }
        return remoteService;
    }

    /**
     * Runs only in multi-process mode and on the log executor, querying a fresh binder each time.
     * When the binder is null, or a RemoteException stops the loop, the list is left as is for a
     * later flush.
     */
    private void flushPendingRequests() {
        if (!AdProcessHelper.isMultiProcess()) {
            return;
        }
        AdLogConfig.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                RemoteAdService remote = RemoteAdService.Stub.asInterface(BinderPool.getInstance(SdkContext.getContext()).queryBinder(3));
                try {
                    synchronized (pendingRequests) {
                        if (remote != null && pendingRequests.size() > 0) {
                            for (RemoteListener rc : pendingRequests) {
                                remote.unregisterListener(sessionKey, rc);
                            }
                            pendingRequests.clear();
                        }
                    }
                } catch (RemoteException ex) {
                    LogUtils.printStackTrace(ex);
                }
            }
        });
    }

    /**
     * 注销远程回调；页面仍存活时推迟到其关闭后执行
     */
    public void releasePendingRequests() {
        // After release contextRef is null and this returns without unregistering anything, so it
        // must run before release.
        if (contextRef == null) {
            return;
        }
        Context context = getContext();
        Activity activity;
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = null;
        }
        // While the Activity is alive, unregistering waits for it to close, so its listeners keep
        // receiving remote events until then.
        if (activity != null && AdSdkManager.get().isActivityAlive(activity)) {
            deferFlush(activity);
            return;
        }
        flushPendingRequests();
    }

    /**
     * Schedules one flush for when the Activity closes; with no tracker nothing is scheduled and
     * the listeners stay registered.
     */
    private void deferFlush(Activity activity) {
        ActivityTracker tracker = AdSdkManager.get().getActivityTracker();
        if (tracker == null) {
            return;
        }
        if (onCloseRunnable == null) {
            onCloseRunnable = new Runnable() {
                @Override
                public void run() {
                    flushPendingRequests();
                    BaseAdHandler.this.onCloseRunnable = null;
                }
            };
            tracker.runOnClose(activity, onCloseRunnable);
        }
    }

    @Override
    public void release() {
        // Clears local callbacks and subclass ids first, then unregisters the recorded event ids
        // off the calling thread.
        if (callbackHolder != null) {
            callbackHolder.clear();
        }
        clearEventIds();
        if (pendingEventIds != null && pendingEventIds.size() > 0) {
            // Copies the ids and clears the field at once, so registerEvent calls after release
            // start a new set while the posted task walks the copy.
            HashSet<Integer> eid = new HashSet<>();
            eid.addAll(pendingEventIds);
            pendingEventIds.clear();
            Iterator<Integer> ite = eid.iterator();
            TaskExecutor.post(new NamedRunnable(StringDecoder.decode(new byte[]{}, 173)) {
                @Override
                public void run() {
                    while (ite.hasNext()) {
                        Integer id = ite.next();
                        if (eventHandler != null) {
                            eventHandler.apply(ParamsFactory.create(3, Void.class).put(0,
                                    new JsonBuilder().put(StringCodec.decode(new byte[]{}, 238), id)
                                            .put(StringCodec.decode(new byte[]{}, 169), BaseAdHandler.this.getSourceType())).build());
                        }
                        ite.remove();
                    }
                }
            });
        }
        // Drops the context and helper; getContext then falls back to SdkContext and
        // getOrCreateHelper would build a new helper.
        if (contextRef != null) {
            contextRef.clear();
            contextRef = null;
        }
        cachedHelper = null;
    }

    /**
     * 报错
     */
    public void reportError(AdInfo3 adModel, String tag, String evenType, Throwable e) {
        // Interstitial handlers send no error events.
        if (!isInterstitial()) {
            AdEventReporter.sendErrorEvent(adModel, tag, evenType, e);
        }
    }

    /**
     * 询问事件处理方是否拦截本次上报
     */
    public boolean checkInterceptor(String tag, String clickId, AdInfo3 adModel) {
        // Type 2 request carrying tag, click id, source type and the ad as JSON; returns true only
        // when the handler answers Boolean true, and false when there is no handler or it answers
        // null.
        if (eventHandler != null) {
            SparseArray<Object> params = ParamsFactory.create(2,
                    Boolean.class).put(0, new JsonBuilder()
                    .put(StringDecoder.decode(new byte[]{}, 215), tag)
                    .put(StringDecoder.decode(new byte[]{}, 87), clickId)
                    .put(StringDecoder.decode(new byte[]{}, 129), getSourceType())
                    .put(StringCodec.decode(new byte[]{}, 59), adModel.toJson().toString())).build();
            Object result = eventHandler.apply(params);
            if (result != null && (Boolean) result) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true at once when there is no handler, the retry count is 1 or loading is enabled.
     * Otherwise it asks the handler with a type 6 request carrying the report item's name and
     * source type, and only a true answer posts a toast and returns false.
     */
    public boolean shouldBlockAd() {
        if (eventHandler == null) {
            return true;
        }
        int rc = AdConfig2.getRetryCount(adModel);
        if (rc == 1) {
            return true;
        }
        boolean loadingCleanEnabled = AdConfig2.isLoadingEnabled(adModel);
        if (loadingCleanEnabled) {
            return true;
        }
        JsonBuilder mb = new JsonBuilder<>()
                .put(StringCodec.decode(new byte[]{}, 196), adConfig.getName())
                .put(StringCodec.decode(new byte[]{}, 32), getSourceType());
        Object result = eventHandler.apply(CallParams.builder().type(6)
                .resultType(Boolean.class).put(0, mb).build());
        if (result != null && (Boolean) result) {
            TaskExecutor.post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.show(getContext(), StringCodec.decode(new byte[]{}, 82), 0);
                }
            });
            return false;
        }
        return true;
    }

    public void setDirectAd(boolean isDirect) {
        this.isDirectAd = isDirect;
    }

    /**
     * Static forwarder used from the ClickReportHandler callback inside updateAdInfo.
     */
    private static void tryLiveRouteOf(BaseAdHandler base, JSONObject adJson, boolean addCallback) {
        base.tryLiveRoute(adJson, addCallback);
    }

    /**
     * Starts the download, then marks the click consumed.
     */
    public void processClick(JSONObject adJson, boolean addCallback) {
        applyResult(adJson, addCallback);
        handled.set(true);
    }

    private void applyResult(JSONObject adJson, boolean addCallback) {
        performDownload(adJson, addCallback);
    }

    /**
     * Static forwarder used from the live-room callback in tryLiveRoute.
     */
    private static void handleLiveResult(BaseAdHandler base, JSONObject adJson, boolean addCallback) {
        base.checkAndLaunch(adJson, addCallback);
    }

    /**
     * 缓存有效回调队列
     */
    public void cacheCallback(DownloadListener listener) {
        // Does nothing outside multi-process mode or for a null listener; registration runs on the
        // log executor.
        if (!AdProcessHelper.isMultiProcess()) {
            return;
        }
        if (listener == null) {
            return;
        }
        AdLogConfig.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                BinderPool binderPool = BinderPool.getInstance(SdkContext.getContext());
                ClientCallback defaultClientCallback = new ClientCallback(listener);
                RemoteAdService remoteBase = RemoteAdService.Stub.asInterface(binderPool.queryBinder(3));
                if (remoteBase != null) {
                    try {
                        remoteBase.registerListener(sessionKey, defaultClientCallback);
                        synchronized (pendingRequests) {
                            // Recorded only after registerListener succeeds, so
                            // flushPendingRequests unregisters just the callbacks the service
                            // accepted.
                            pendingRequests.add(defaultClientCallback);
                        }
                    } catch (RemoteException ex) {
                        LogUtils.printStackTrace(ex);
                    }
                }
            }
        });
    }

    /**
     * 发动点击
     */
    public void tryClick(JSONObject adJson, boolean add) {
        // A click needs a report item with a name; otherwise handleClick's last route does
        // nothing.
        if (adConfig == null || adConfig.getName() == null) {
            return;
        }
        handleAdClick(adJson, add);
    }

    /**
     * 尝试deeplink
     */
    public boolean tryOpenIntent(boolean heal) {
        // Returns false without reporting when canDownload fails, and reports a failed landing
        // only when the start itself failed.
        if (adConfig == null || canDownload() == false) {
            return false;
        }
        boolean result = startDeeplink(getContext(), adConfig.getPath(), adModel, logTag, isDirectAd);
        if (result) {
            // After a started deeplink, message 9 fires three seconds later carrying the heal
            // flag, and the start time, tag and ad JSON are stored in AdCoreManager.
            Message message = Message.obtain();
            message.what = 9;
            message.obj = heal;
            handler.sendMessageDelayed(message, 3000);
            AdCoreManager.getInstance().put(StringCodec.decode(new byte[]{}, 30), System.currentTimeMillis());
            AdCoreManager.getInstance().put(StringCodec.decode(new byte[]{}, 102), logTag);
            AdCoreManager.getInstance().put(StringDecoder.decode(new byte[]{}, 29), adModel.toJson().toString());
        } else {
            reportLandingResult(false);
        }
        return result;
    }

    /**
     * 注册广告事件
     */
    @Override
    public void registerEvent(int eventId, DownloadEventCallback callback) {
        // Ids are kept in a set, so registering the same id twice sends two type 9 requests but
        // only one unregister in release.
        if (pendingEventIds == null) {
            pendingEventIds = new HashSet<>();
        }
        pendingEventIds.add(eventId);

        if (eventHandler != null) {
            // Wraps the callback in CallbackWrapper when VersionCompat does not support the SDK
            // version; the same event id goes under two keys.
            Object listener = !VersionCompat.isSupported(SdkInfo.sdkVersion) ?
                    new CallbackWrapper(callback) : callback;
            SparseArray<Object> params = ParamsFactory.create(9,
                            Void.class).put(0, new JsonBuilder()
                            .put(StringCodec.decode(new byte[]{}, 169), eventId)
                            .put(StringDecoder.decode(new byte[]{}, 168), eventId)
                            .put(StringCodec.decode(new byte[]{}, 168), listener)
                            .put(StringCodec.decode(new byte[]{}, 104), getSourceType()))
                    .build();
            eventHandler.apply(params);
        }
    }

    public void dispatchExtras(Map<String, Object> extras) {
        // Forwards the map as a type 16 request; nothing happens without an event handler.
        if (eventHandler != null) {
            eventHandler.apply(CallParams.builder().type(16).resultType(Void.class)
                    .put(0, extras).build());
        }
    }

    @Override
    public void onActivityAttached(Activity activity) {
        // Null is ignored; otherwise the new Activity replaces the old context and the subclass
        // refreshes.
        if (activity == null) {
            return;
        }
        contextRef = new WeakReference<>(activity);
        refresh();
    }

    /**
     * Applies the visibility flag; called from onVisibilityChanged before refresh.
     */
    public abstract void setVisibility(boolean isRefreshError);

    /**
     * Subclass refresh, called after visibility changes, listener additions, activity attach and
     * onRefresh.
     */
    public abstract void refresh();

    /**
     * Subclass cleanup run first in release, before the recorded event ids are unregistered.
     */
    public abstract void clearEventIds();

    @Override
    public abstract boolean isInterstitial();

    @Override
    public void updateAdInfo(AdInfo3 message, boolean isRefreshError) {
        // Without any context the new model is not stored and no route runs.
        if (getContext() == null) {
            return;
        }
        this.adModel = message;
        registerStatusListener();
        // When the ad is ready for ClickReportHandler and not a UGeno render or template, routing
        // waits for its load to complete; otherwise routing starts at once.
        if (ClickReportHandler.checkAdReady(adModel, false) && !UGenoUtils.isUgenoRender(adModel)
                && !UGenoUtils.isUgenoTemplate(adModel)) {
            new ClickReportHandler(adModel, getContext())
                    .setAdTag(logTag)
                    .loadAd(new ClickReportHandler.CompletionCallback() {
                        @Override
                        public void onComplete() {
                            BaseAdHandler.tryLiveRouteOf(BaseAdHandler.this, AdUtils.toClickJson(message), isRefreshError);
                        }
                    });
            return;
        }
        tryLiveRouteOf(BaseAdHandler.this, AdUtils.toClickJson(message), isRefreshError);
    }

    private void checkAndLaunch(JSONObject adJson, boolean addCallback) {
        LiveRoomManager liveManager = LiveRoomManager.getInstance();
        HashMap<String, Object> schemaExt = new HashMap<>(1);
        schemaExt.put(StringDecoder.decode(new byte[]{}, 96), logTag);
        // Only the low eight bits of the result count, e.g. 0x100 becomes 0 and is treated as an
        // opened live room, which records time, tag and ad JSON and ends the click.
        int liveState = liveManager.openLive(getContext(), adModel, schemaExt) & 0x000000FF;
        if (liveState == 0) {
            AdCoreManager.getInstance().put(StringCodec.decode(new byte[]{}, 202), System.currentTimeMillis());
            AdCoreManager.getInstance().put(StringCodec.decode(new byte[]{}, 3), logTag);
            AdCoreManager.getInstance().put(StringDecoder.decode(new byte[]{}, 41), adModel.toJson().toString());
            return;
        }

        // Binds the helper to a new renderer before any deeplink or click route is tried.
        getOrCreateHelper().bind(createRenderer(), adModel);
        // A global switch: when it is on, this call turns it off and goes straight to handleClick,
        // so the next call uses the opener. When it is off, the opener runs, and handleClick
        // follows if the opener returns false or reports failure.
        boolean oldDeepLink = DeepLinkOpener.isEnabled();
        if (oldDeepLink) {
            DeepLinkOpener.setEnabled(false);
        }
        if (!oldDeepLink) {
            if (!new DeepLinkOpener(adModel, getContext())
                    .setFallbackUrl(logTag)
                    .setAdType(AdUtils.getAdType(logTag))
                    .setForceOpen(isDirectAd)
                    .handleClick(new DeepLinkOpener.DeepLinkCallback() {
                        @Override
                        public void onSuccess() {
                            AdCoreManager.getInstance().put(StringDecoder.decode(new byte[]{}, 253), System.currentTimeMillis());
                            AdCoreManager.getInstance().put(StringDecoder.decode(new byte[]{}, 12), logTag);
                            AdCoreManager.getInstance().put(StringCodec.decode(new byte[]{}, 98), adModel.toJson().toString());
                        }

                        @Override
                        public void onFail() {
                            BaseAdHandler.this.handleClick(adJson, addCallback);
                        }
                    })) {
                handleClick(adJson, addCallback);
            }
        } else {
            handleClick(adJson, addCallback);
        }
    }


    /**
     * 广告状态的变化
     */
    private void registerStatusListener() {
        // The callback reacts only to event 4, storing a time and both URLs when the file name
        // matches one of two values, and always returns true.
        if (listenerRegistered) {
            return;
        }
        listenerRegistered = true;
        registerEvent(4, new DownloadEventCallback() {
            @Override
            public boolean onEvent(int i, String url, String url2, String fileName, Object extra) {
                if (i != 4) {
                    return true;
                }
                if (StringCodec.decode(new byte[]{}, 18).equals(fileName)
                        || StringDecoder.decode(new byte[]{}, 61).equals(fileName)) {
                    AdCoreManager.getInstance().put(StringDecoder.decode(new byte[]{}, 135), System.currentTimeMillis());
                    AdCoreManager.getInstance().put(StringDecoder.decode(new byte[]{}, 93), url2);
                    AdCoreManager.getInstance().put(StringDecoder.decode(new byte[]{}, 76), url);
                }
                return true;
            }
        });
    }

    private void tryLiveRoute(JSONObject adJson, boolean addCallback) {
        LiveRoomManager liveManager = LiveRoomManager.getInstance();
        // For results 1 and 2 this call stops, and the route continues only through the callback's
        // handleLiveResult; any other result launches right away.
        int liveState = liveManager.checkLive(adModel, new LiveCallback() {
            @Override
            public void onResult(int result) {
                handleLiveResult(BaseAdHandler.this, adJson, addCallback);
            }
        }, logTag);
        if (liveState == 1 || liveState == 2) {
            return;
        }
        checkAndLaunch(adJson, addCallback);
    }

    /**
     * 开始打开deeplink
     */
    public boolean startDeeplink(Context context, String openUrl, AdInfo3 adModel, String logTag, boolean direct) {
        // Returns false for a null context; any throwable, including from parsing a null URL, also
        // gives false.
        boolean success = false;
        if (context == null) {
            return success;
        }
        try {
            // The click is recorded before the start is attempted, so it is counted even when the
            // start fails.
            AdUtils.recordClick(direct, adModel, logTag);
            Uri parse = Uri.parse(openUrl);
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, 119));
            intent.setData(parse);
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, needed when the context is not an
            // Activity.
            intent.addFlags(268435456);
            intent.putExtra(StringDecoder.decode(new byte[]{}, 4), openUrl);
            context.startActivity(intent);
            success = true;
        } catch (Throwable e) {
        }
        return success;
    }

    /**
     * 向远程服务上报事件的任务
     */
    public class ReportTask extends NamedRunnable {
        public String eventName;
        public long startTime;
        public long endTime;
        public String label;
        public String extraInfo;

        public ReportTask() {
            super(StringDecoder.decode(new byte[]{}, 20));
        }

        public ReportTask(String eventName, long startTime, long endTime, String label, String extraInfo) {
            super(StringDecoder.decode(new byte[]{}, 160));
            this.eventName = eventName;
            this.startTime = startTime;
            this.endTime = endTime;
            this.label = label;
            this.extraInfo = extraInfo;
        }

        public void setEventName(String eventName) {
            this.eventName = eventName;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setExtraInfo(String extraInfo) {
            this.extraInfo = extraInfo;
        }

        @Override
        public void run() {
            try {
                getRemoteService().reportEvent(sessionKey, eventName, startTime, endTime, label, extraInfo);
            } catch (Throwable throwable) {
            }
        }
    }

    /**
     * 异步上报事件
     */
    public void reportEvent(String eventName, long startTime, long endTime, String label, String extraInfo) {
        // The shared task only keeps the latest values; each call executes its own new task, so a
        // later call cannot change an earlier queued report.
        if (reportTask == null) {
            reportTask = new ReportTask(eventName, startTime, endTime, label, extraInfo);
        } else {
            reportTask.setEventName(eventName);
            reportTask.setStartTime(startTime);
            reportTask.setEndTime(endTime);
            reportTask.setLabel(label);
            reportTask.setExtraInfo(extraInfo);
        }
        AdLogConfig.getExecutor().execute(new ReportTask(eventName, startTime, endTime, label, extraInfo));
    }

    @Override
    public void onRefresh() {
        // Fills the SDK context from this handler's context if it is still empty, then refreshes.
        if (SdkContext.getContext() == null) {
            SdkContext.setContext(getContext());
        }
        refresh();
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 9:
                // With no SDK manager, or the app in the background three seconds after the
                // deeplink, the deeplink counts as having opened.
                if (AdSdkManager.get() == null || AdSdkManager.get().isAppInBackground()) {
                    reportLandingResult(true);
                    return;
                }
                boolean heal = false;
                // Still in the foreground means the deeplink did not leave the app: failure is
                // reported and, if allowed, the click is retried with the heal flag, false when
                // obj is not a Boolean.
                reportLandingResult(false);
                if (retryEnabled) {
                    Object arg = message.obj;
                    if (arg instanceof Boolean) {
                        heal = (Boolean) arg;
                    }
                    tryClick(AdUtils.toClickJson(adModel), heal);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setActionType(int actionType) {
        this.actionType = actionType;
    }
}
