/*
 * Handles an ad click by trying to open a link, and passes the click on to the next handler in the
 * chain when no link opens. intercept first tries the SlotMap entry for url through openAdUrl,
 * then the request info's link through tryOpenUrl, and otherwise calls nextInterceptor. tryOpenUrl
 * checks device support and whether the intent resolves, and launchIntent fires it through
 * IntentLauncher while sending click, success and fallback events. Each step writes flags into one
 * JSONObject that intercept sends to StatsLogger exactly once per exit path, or once before
 * rethrowing an error. The setters steer these branches, so they have to be called before
 * intercept.
 */
package com.bytedance.sdk.openadsdk.core.action.handler;

import strguard.runtime.codec.text.primary.StringDecoder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;

import com.stringcodec.runtime.secondary.SecondaryStringDecoder;
import com.bytedance.sdk.component.utils.IntentLauncher;
import com.bytedance.sdk.openadsdk.bridge.CallParams;
import com.bytedance.sdk.openadsdk.core.AdCoreManager;
import com.bytedance.sdk.openadsdk.core.AdPromptHelper;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkInfo;
import com.bytedance.sdk.openadsdk.core.config.loader.ConfigLoader;
import com.bytedance.sdk.openadsdk.core.action.click.handler.ActionHandler;
import com.bytedance.sdk.openadsdk.core.page.launch.WebPageLauncher;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.config.AdRequestInfo;
import com.bytedance.sdk.openadsdk.core.config.SlotMap;
import com.bytedance.sdk.openadsdk.core.config.SystemInfo;
import com.bytedance.sdk.openadsdk.core.config.VideoConfig;
import com.bytedance.sdk.openadsdk.core.download.handler.DownloadHandler;
import com.bytedance.sdk.openadsdk.core.live.check.LiveChecker;
import com.bytedance.sdk.openadsdk.core.report.AdEventReporter;
import com.bytedance.sdk.openadsdk.core.report.AdEventTracker;
import com.bytedance.sdk.openadsdk.core.stats.StatsLogger;
import com.bytedance.sdk.openadsdk.core.util.ActivityLifecycleMonitor;
import com.bytedance.sdk.openadsdk.core.util.AdUtils;
import com.bytedance.sdk.openadsdk.core.util.DialogHelper;
import com.bytedance.sdk.openadsdk.core.util.JsonBuilder;
import com.bytedance.sdk.openadsdk.core.util.UrlUtils;
import com.bytedance.sdk.openadsdk.core.video.player.VideoController;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Function;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Opens deep links for ad click actions.
 */
public class DeepLinkHandler implements ActionHandler {

    /**
     * Taken from AdSdkManager once, in the constructor. queryAllowed treats a null handler as a
     * denial.
     */
    private Function<SparseArray<Object>, Object> responseHandler;
    /**
     * Receives the click when there is no link at all, or when a landing-page click could not open
     * its link.
     */
    private ActionHandler nextInterceptor;
    private AdInfo3 adInfo;
    private String tag;
    private Context context;
    private boolean suppressReport;
    /**
     * When true, launch and fallback events depend on queryAllowed, and intercept can only exit
     * through paths 0, 3, 4 or 5.
     */
    private boolean fromLandingPage = false;
    /**
     * Becomes true the first time reportFallback sends the landing-page fallback event. After that
     * the event is not sent again from this handler.
     */
    private boolean fallbackTried;
    private AdRequestInfo linkModel;
    private VideoController videoController;
    /**
     * Used only by intercept when the click mode is 2, the link did not open and the click did not
     * come from a landing page.
     */
    private DownloadHandler interceptCallback;
    /**
     * When true, tryOpenUrl sends a scheme event before the launch, and a successful launch sends
     * two events instead of one. A landing-page failure also uses a different error event name.
     */
    private boolean fallbackEnabled = false;
    /**
     * Key looked up in SlotMap for this ad. When it is empty, openAdUrl returns null and intercept
     * moves on to the request info's link.
     */
    private String url;

    /**
     * model may be null; intercept then uses adInfo's request info. intercept reads adInfo's log
     * fields without a null check, so adInfo has to be non-null.
     */
    public DeepLinkHandler(ActionHandler nextInterceptor, AdInfo3 adInfo, String tag,
                           AdRequestInfo model, Context context) {
        this.nextInterceptor = nextInterceptor;
        this.adInfo = adInfo;
        this.tag = tag;
        this.context = context;
        this.linkModel = model;
        responseHandler = AdSdkManager.getInstance().getResponseHandler();
    }

    public void setSuppressReport(boolean suppressReport) {
        this.suppressReport = suppressReport;
    }

    public void setFromLandingPage(boolean fromLandingPage) {
        this.fromLandingPage = fromLandingPage;
    }

    /**
     * Returns link unchanged if it is empty, if adInfo is null, if VideoConfig is disabled, if
     * there is no SystemInfo, or if any step throws. Otherwise it parses the query, puts the app
     * key and app secret under two decoded keys, and rebuilds the URL. Map.put replaces any
     * existing values under those keys. The AdCoreManager flag is set only after the rebuild
     * succeeds.
     */
    private java.lang.String appendParams(java.lang.String link) {
        if (!TextUtils.isEmpty(link) && this.adInfo != null) {
            if (!VideoConfig.isEnabled(this.adInfo)) {
                return link;
            } else {
                SystemInfo systemInfo = this.adInfo.getSystemInfo();
                if (systemInfo == null) {
                    return link;
                }

                try {
                    java.lang.String appKey = systemInfo.getAppKey();
                    java.lang.String appSecret = systemInfo.getAppSecret();
                    Map<java.lang.String, java.lang.String> params = UrlUtils.parseParams(link);
                    params.put(SecondaryStringDecoder.decode(new byte[]{}, 102), appKey);
                    params.put(SecondaryStringDecoder.decode(new byte[]{}, 223), appSecret);
                    java.lang.String result = UrlUtils.attachParams(link, params);
                    AdCoreManager.getInstance().setBoolean(StringDecoder.decode(new byte[]{}, 94), true);
                    return result;
                } catch (Exception e) {
                    return link;
                }
            }
        } else {
            return link;
        }
    }

    /**
     * Used when the SlotMap type is 1. It opens the mapped URL in the SDK web page with events on
     * and the current video controller. The result is a primitive boolean, so openAdUrl never gets
     * null from this branch.
     */
    private boolean openInternalPage() {
        java.lang.String pageUrl = SlotMap.getValue(this.adInfo, this.url);
        WebPageLauncher launcher = new WebPageLauncher(this.adInfo, this.context, this.tag, AdUtils.getSlotConfig(this.tag));
        launcher.setSendEvents(true);
        launcher.setUrl(pageUrl);
        launcher.setVideoPlayer(this.videoController);
        return launcher.openPage(new HashMap());
    }

    public void setVideoController(VideoController videoController) {
        this.videoController = videoController;
    }

    public void setFallbackEnabled(boolean fallbackEnabled) {
        this.fallbackEnabled = fallbackEnabled;
    }

    public void setInterceptCallback(DownloadHandler interceptCallback) {
        this.interceptCallback = interceptCallback;
    }

    public void setUrl(java.lang.String url) {
        this.url = url;
    }

    /**
     * Gives callers an empty AdRequestInfo instead of null.
     */
    private AdRequestInfo getLinkModel() {
        return this.linkModel == null ? new AdRequestInfo() : this.linkModel;
    }

    public java.lang.String getScheme(java.lang.String link) {
        if (TextUtils.isEmpty(link)) {
            return "";
        } else {
            Uri uri = Uri.parse(link);
            if (uri == null) {
                return "";
            } else {
                return TextUtils.isEmpty(uri.getScheme()) ? "" : uri.getScheme().toLowerCase(Locale.US);
            }
        }
    }

    /**
     * Returns one of three values. It returns null when the link is empty after appendParams, or
     * when a supported device cannot resolve the intent. Otherwise it returns launchIntent's
     * result. Parameters are appended first, so the launched URI already carries them.
     */
    public Boolean tryOpenUrl(Map<java.lang.String, Object> params, java.lang.String link, JSONObject json) {
        link = this.appendParams(link);
        if (TextUtils.isEmpty(link)) {
            return null;
        } else {
            // This is a static call on AdRequestInfo, so it clears the param key for every user of
            // that class before each attempt.
            AdRequestInfo.setParamKey((java.lang.String) null);
            Uri uri = Uri.parse(link);
            Intent intent = new Intent(SecondaryStringDecoder.decode(new byte[]{}, 127));
            intent.setData(uri);
            if (this.fallbackEnabled) {
                AdEventReporter.sendStrEvent(this.adInfo, this.tag, StringDecoder.decode(new byte[]{}, 6), this.getScheme(link));
            }

            // On a supported device, an intent that does not resolve ends with a fallback report
            // and status 1, and is never launched. An unsupported device skips the resolve check
            // and launches with resolvable false, recording the live flag and target package
            // instead.
            boolean deviceSupported = AdUtils.isDeviceSupported(this.context);

            // Each JSON write is wrapped, so a failed putOpt never stops the launch.
            try {
                json.putOpt(StringDecoder.decode(new byte[]{}, 47), this.fallbackEnabled);
                json.putOpt(SecondaryStringDecoder.decode(new byte[]{}, 21), deviceSupported);
            } catch (Exception e) {
            }

            if (deviceSupported) {
                boolean resolvable = AdUtils.canResolveIntent(this.context, intent);

                try {
                    json.putOpt(SecondaryStringDecoder.decode(new byte[]{}, 161), resolvable);
                } catch (Exception e) {
                }

                if (resolvable) {
                    return this.launchIntent(params, intent, true, json);
                } else {
                    // Status 1 marks the did-not-resolve case, unlike 0 for a successful launch
                    // and 3 for a failed launch in launchIntent.
                    this.reportFallback(params, true, (Throwable) null);
                    this.reportStatus(1);
                    return null;
                }
            } else {
                try {
                    json.putOpt(StringDecoder.decode(new byte[]{}, 82), LiveChecker.isLiveUrl(link));
                    java.lang.String targetPackage = AdUtils.getTargetPackage(this.adInfo);
                    // The name is looked up only for a non-empty package. putOpt ignores a null
                    // value, so the package key is missing when there is no target package.
                    if (targetPackage != null && targetPackage.length() > 0) {
                        json.putOpt(StringDecoder.decode(new byte[]{}, 201), AdUtils.resolveTargetName(targetPackage));
                    }

                    json.putOpt(SecondaryStringDecoder.decode(new byte[]{}, 143), targetPackage);
                } catch (Throwable e) {
                }

                return this.launchIntent(params, intent, false, json);
            }
        }
    }

    /**
     * Does nothing unless adInfo, context and intent are all non-null. The message is decoded text
     * followed by the app name, or a different decoded text when the name is empty. Only the yes
     * button does anything: it sends a click event and launches the same intent again. Success
     * triggers an async track with flag false, and failure sends an error event.
     */
    private void showConfirmDialog(final Intent intent) {
        if (this.adInfo != null && this.context != null && intent != null) {
            java.lang.String appName;
            if (this.adInfo.getAppInfo() != null) {
                appName = this.adInfo.getAppInfo().getName();
            } else {
                appName = "";
            }

            java.lang.String message;
            if (TextUtils.isEmpty(appName)) {
                message = StringDecoder.decode(new byte[]{}, 244);
            } else {
                message = StringDecoder.decode(new byte[]{}, 9) + appName;
            }

            java.lang.String uniqueId = this.adInfo.getUniqueId();
            DialogHelper.showDialog(this.context, uniqueId, appName, message, SecondaryStringDecoder.decode(new byte[]{}, 150), StringDecoder.decode(new byte[]{}, 242), new DialogHelper.DialogCallback() {
                @Override
                public void onDialogBtnYes() {
                    HashMap<java.lang.String, Object> eventParams = new HashMap<>();
                    eventParams.put(StringDecoder.decode(new byte[]{}, 130), StringDecoder.decode(new byte[]{}, 36));
                    AdEventReporter.sendEventWithMapParams(DeepLinkHandler.this.adInfo, DeepLinkHandler.this.tag, StringDecoder.decode(new byte[]{}, 72), eventParams);
                    IntentLauncher.launch(DeepLinkHandler.this.context, intent, new IntentLauncher.LaunchCallback() {
                        @Override
                        public void onSuccess() {
                            AdEventTracker.getInstance().reportAsync(DeepLinkHandler.this.adInfo, DeepLinkHandler.this.tag, false);
                            AdEventReporter.sendErrorEvent(DeepLinkHandler.this.adInfo, DeepLinkHandler.this.tag, SecondaryStringDecoder.decode(new byte[]{}, 216), (Throwable) null);
                        }

                        @Override
                        public void onFailure(Throwable error) {
                            AdEventReporter.sendErrorEvent(DeepLinkHandler.this.adInfo, DeepLinkHandler.this.tag, StringDecoder.decode(new byte[]{}, 217), error);
                        }
                    }, TextUtils.equals(StringDecoder.decode(new byte[]{}, 21), SecondaryStringDecoder.decode(new byte[]{}, 45)));
                }

                @Override
                public void onDialogBtnNo() {
                }

                @Override
                public void onDialogCancel() {
                }
            });
        }
    }

    /**
     * Returns null when url is empty or SlotMap has no entry for it, which makes intercept try the
     * request info's link next. Type 1 opens the internal page. Any other type goes through
     * tryOpenUrl with an empty map, so queryAllowed sees no click params. The type and the result
     * are recorded after the attempt.
     */
    private Boolean openAdUrl(JSONObject json) {
        try {
            json.putOpt(SecondaryStringDecoder.decode(new byte[]{}, 53), this.url);
        } catch (JSONException e) {
        }

        if (TextUtils.isEmpty(this.url)) {
            return null;
        } else if (!SlotMap.hasValue(this.adInfo, this.url)) {
            return null;
        } else {
            int type = SlotMap.getType(this.adInfo, this.url);
            Boolean opened;
            if (type != 1) {
                java.lang.String link = SlotMap.getValue(this.adInfo, this.url);
                opened = this.tryOpenUrl(new HashMap(), link, json);
            } else {
                opened = this.openInternalPage();
            }

            try {
                json.putOpt(SecondaryStringDecoder.decode(new byte[]{}, 222), type);
                json.putOpt(StringDecoder.decode(new byte[]{}, 228), opened);
            } catch (JSONException e) {
            }

            return opened;
        }
    }

    /**
     * Prepares the intent and calls handleClick before launching, so the resume listener is
     * registered before the other app takes over. A landing-page click sends the click event only
     * when queryAllowed denies; otherwise the event is always sent. The result is whatever the
     * callback has set by the time launch returns, so it stays false if the callback has not run
     * yet.
     */
    private Boolean launchIntent(final Map<java.lang.String, Object> params, final Intent intent, final boolean
            resolvable, JSONObject json) {
        AdUtils.prepareIntent(intent);
        this.handleClick(intent);
        HashMap<java.lang.String, Object> eventParams = new HashMap<>();
        eventParams.put(SecondaryStringDecoder.decode(new byte[]{}, 104), StringDecoder.decode(new byte[]{}, 124));
        if (this.fromLandingPage) {
            boolean allowed = this.queryAllowed(this.tag, SecondaryStringDecoder.decode(new byte[]{}, 222), this.adInfo, params);
            if (!allowed) {
                AdEventReporter.sendEventWithMapParams(this.adInfo, this.tag, SecondaryStringDecoder.decode(new byte[]{}, 126), eventParams);
            }

            try {
                json.putOpt(SecondaryStringDecoder.decode(new byte[]{}, 58), allowed);
            } catch (JSONException e) {
            }
        } else {
            AdEventReporter.sendEventWithMapParams(this.adInfo, this.tag, SecondaryStringDecoder.decode(new byte[]{}, 163), eventParams);
        }

        // The anonymous callback cannot assign a local variable, so the holder is a final
        // AtomicBoolean that starts as false.
        final AtomicBoolean launched = new AtomicBoolean(false);
        IntentLauncher.launch(this.context, intent, new IntentLauncher.LaunchCallback() {
            @Override
            public void onSuccess() {
                launched.set(true);
                if (DeepLinkHandler.this.fallbackEnabled) {
                    AdEventReporter.sendErrorEvent(DeepLinkHandler.this.adInfo, DeepLinkHandler.this.tag, SecondaryStringDecoder.decode(new byte[]{}, 136), (Throwable) null);
                    AdEventReporter.sendErrorEvent(DeepLinkHandler.this.adInfo, DeepLinkHandler.this.tag, StringDecoder.decode(new byte[]{}, 62), (Throwable) null);
                } else {
                    AdEventReporter.sendErrorEvent(DeepLinkHandler.this.adInfo, DeepLinkHandler.this.tag, StringDecoder.decode(new byte[]{}, 23), (Throwable) null);
                }

                AdEventTracker.getInstance().reportAsync(DeepLinkHandler.this.adInfo, DeepLinkHandler.this.tag, DeepLinkHandler.this.fallbackEnabled);
                // Status 0 marks a successful launch for material type 1 ads.
                DeepLinkHandler.this.reportStatus(0);
            }

            @Override
            public void onFailure(Throwable error) {
                launched.set(false);
                // resolvable is passed on so a landing-page failure can tell an intent that
                // resolved but failed from one that never resolved.
                DeepLinkHandler.this.reportFallback(params, resolvable, error);
                DeepLinkHandler.this.reportStatus(3);
            }
        }, TextUtils.equals(SecondaryStringDecoder.decode(new byte[]{}, 32), SecondaryStringDecoder.decode(new byte[]{}, 117)));
        return launched.get();
    }

    /**
     * Records the time before any check, so the 3000 ms window is measured from this call. There
     * are three outcomes: show a prompt, do nothing for an invalid ad, or register a one-time
     * resume listener.
     */
    public void handleClick(final Intent intent) {
        final long clickTime = System.currentTimeMillis();
        if (this.adInfo != null && intent != null && this.context != null) {
            AdRequestInfo requestInfo = this.adInfo.getRequestInfo();
            // When position is 2, the request is disabled and the AdCoreManager flag is set, a
            // prompt is shown instead of watching for the user's return.
            if (requestInfo != null && requestInfo.getPos() == 2 && !requestInfo.isEnabled() && AdCoreManager.getInstance().getBoolean(SecondaryStringDecoder.decode(new byte[]{}, 53), false)) {
                AdPromptHelper.showPrompt(this.adInfo, this.tag);
            } else if (!this.adInfo.isValid()) {
            } else {
                final ActivityLifecycleMonitor monitor = AdSdkManager.getInstance().getLifecycleMonitor();
                if (monitor == null) {
                } else {
                    // The listener releases itself on the first resume, so the dialog is offered
                    // at most once per click. Example: returning after 2500 ms shows the dialog,
                    // while returning after 4000 ms shows nothing but still releases the listener.
                    monitor.registerAdView(new ActivityLifecycleMonitor.ResumeListener() {
                        @Override
                        public void onResumeStateChanged() {
                            // Only ask when the user returns shortly after the launch attempt.
                            if (System.currentTimeMillis() - clickTime <= 3000L) {
                                DeepLinkHandler.this.showConfirmDialog(intent);
                            }

                            ActivityLifecycleMonitor current = monitor;
                            if (current != null) {
                                current.releaseListener();
                            }

                        }
                    });
                }
            }
        }
    }

    /**
     * Only ads whose material type is 1 send this video event, carrying the status code and
     * whether video is supported.
     */
    private void reportStatus(int status) {
        if (this.adInfo != null && this.adInfo.getMaterialType() == 1) {
            AdEventReporter.sendVideoEvent(this.adInfo, this.tag, 1, 1, status, SdkInfo.isSupportVideo());
        }
    }

    /**
     * For a landing-page click it sends an extra event when the intent did not resolve, always
     * sends one landing event, and sends the fallback event at most once, only when queryAllowed
     * denies. Other clicks send the fallback event on every failure. Unless suppressReport is set,
     * an error event follows, with its name switched when the click is from a landing page and
     * fallback is enabled.
     */
    private void reportFallback(Map<java.lang.String, Object> params, boolean resolvable, Throwable error) {
        if (this.fromLandingPage && !resolvable) {
            AdEventReporter.sendSimpleEvent(this.adInfo, this.tag, SecondaryStringDecoder.decode(new byte[]{}, 184));
        }

        if (this.fromLandingPage) {
            AdEventReporter.sendSimpleEvent(this.adInfo, this.tag, SecondaryStringDecoder.decode(new byte[]{}, 220));
            if (!this.fallbackTried && !this.queryAllowed(this.tag, StringDecoder.decode(new byte[]{}, 148), this.adInfo, params)) {
                this.fallbackTried = true;
                AdEventReporter.sendEventWithMapParams(this.adInfo, this.tag, SecondaryStringDecoder.decode(new byte[]{}, 122), (Map) null);
            }
        } else {
            AdEventReporter.sendEventWithMapParams(this.adInfo, this.tag, SecondaryStringDecoder.decode(new byte[]{}, 122), (Map) null);
        }

        if (!this.suppressReport) {
            java.lang.String eventName = StringDecoder.decode(new byte[]{}, 102);
            if (this.fromLandingPage && this.fallbackEnabled) {
                eventName = StringDecoder.decode(new byte[]{}, 27);
            }

            AdEventReporter.sendErrorEvent(this.adInfo, this.tag, eventName, error);
        }
    }

    /**
     * Builds a JSON object from the tag, the scene, an int read from params and the ad's JSON,
     * then calls the response handler with code 2, asking for a Boolean. A missing handler or a
     * null response means false. Any other response is cast to Boolean.
     */
    private boolean queryAllowed(java.lang.String tag, java.lang.String scene, AdInfo3 info, Map<java.lang.String, Object> params) {
        if (this.responseHandler == null) {
            return false;
        } else {
            int paramValue = BaseAdRequest.getIntParam(params);
            JsonBuilder builder = (new JsonBuilder()).put(StringDecoder.decode(new byte[]{}, 249), tag).put(SecondaryStringDecoder.decode(new byte[]{}, 149), scene).put(StringDecoder.decode(new byte[]{}, 125), Integer.valueOf(paramValue)).put(StringDecoder.decode(new byte[]{}, 104), info.toJson().toString());
            Object response = this.responseHandler.apply(CallParams.newBuilder().setCode(2).setReturnType(Boolean.class).setArg(0, builder).build());
            return response != null && (Boolean) response;
        }
    }

    /**
     * Exit paths: 0, the ad URL opened, returns true; 1, click mode 2 with the link not opened,
     * passed to interceptCallback, returns true; 2, not a landing page with a non-null link
     * result, returns that result; 3, a landing page with the link not opened, returns
     * nextInterceptor's answer; 4, otherwise, returns false; 5, no link, returns what the next
     * handler said. Example: a non-landing click with click mode 1 whose intent does not resolve
     * gets null from tryOpenUrl and takes path 4.
     */
    @Override
    public boolean intercept(Map<java.lang.String, Object> params) {
        JSONObject json = new JSONObject();
        // Exit path taken inside the guarded block; its report is sent afterwards.
        int exitPath;
        Boolean linkOpened = null;
        boolean handledByNext = false;

        try {
            Boolean adUrlOpened = this.openAdUrl(json);
            if (adUrlOpened != null && adUrlOpened) {
                try {
                    json.putOpt(StringDecoder.decode(new byte[]{}, 176), Boolean.TRUE);
                } catch (Exception e) {
                }

                exitPath = 0;
            } else {
                // An explicitly passed model takes priority over the ad's own request info.
                AdRequestInfo requestInfo = this.linkModel;
                if (requestInfo == null) {
                    requestInfo = this.adInfo.getRequestInfo();
                }

                if (requestInfo != null && !TextUtils.isEmpty(requestInfo.getUrl())) {
                    java.lang.String linkUrl = requestInfo.getUrl();
                    linkOpened = this.tryOpenUrl(params, linkUrl, json);

                    try {
                        json.putOpt(SecondaryStringDecoder.decode(new byte[]{}, 181), linkOpened);
                        json.putOpt(SecondaryStringDecoder.decode(new byte[]{}, 183), linkUrl);
                    } catch (Exception e) {
                    }

                    // The click-mode check comes first. So when a callback is set, a link that did
                    // not open never reaches path 2.
                    if (requestInfo.getClickMode() == 2 && this.interceptCallback != null && !this.fromLandingPage && (linkOpened == null || !linkOpened)) {
                        this.interceptCallback.setEnabled(false);
                        this.interceptCallback.handleIntercept(this.adInfo, ConfigLoader.readBoolean(params));
                        exitPath = 1;
                    } else if (linkOpened != null && !this.fromLandingPage) {
                        exitPath = 2;
                    } else if (this.fromLandingPage && (linkOpened == null || !linkOpened)) {
                        exitPath = 3;
                    } else {
                        exitPath = 4;
                    }
                } else {
                    try {
                        json.putOpt(SecondaryStringDecoder.decode(new byte[]{}, 26), Boolean.TRUE);
                    } catch (Exception e) {
                    }

                    // The next handler runs inside the guarded block here, so its exceptions are
                    // reported and rethrown. On path 3 it runs only after the report has been
                    // sent.
                    handledByNext = this.nextInterceptor != null && this.nextInterceptor.intercept(params);
                    exitPath = 5;
                }
            }
        } catch (Throwable error) {
            // Records an error flag and the ad's log fields, reports, then rethrows the same
            // Throwable. No throws clause is needed because only unchecked exceptions can escape
            // the block.
            try {
                json.putOpt(StringDecoder.decode(new byte[]{}, 153), Boolean.TRUE);
                json.putOpt(SecondaryStringDecoder.decode(new byte[]{}, 119), this.adInfo.getLogId());
                json.putOpt(StringDecoder.decode(new byte[]{}, 36), this.adInfo.getLogTag());
                json.putOpt(SecondaryStringDecoder.decode(new byte[]{}, 105), this.adInfo.getLogExtra());
            } catch (Exception e) {
            }

            StatsLogger.getInstance().reportCodedJson(SecondaryStringDecoder.decode(new byte[]{}, 112), StringDecoder.decode(new byte[]{}, 254), 0, json);
            throw error;
        }

        // Each branch adds its own flag and log fields to the shared JSON, sends a single report,
        // and then returns.
        if (exitPath == 0) {
            try {
                json.putOpt(StringDecoder.decode(new byte[]{}, 204), Boolean.TRUE);
                json.putOpt(SecondaryStringDecoder.decode(new byte[]{}, 179), this.adInfo.getLogId());
                json.putOpt(StringDecoder.decode(new byte[]{}, 152), this.adInfo.getLogTag());
                json.putOpt(StringDecoder.decode(new byte[]{}, 92), this.adInfo.getLogExtra());
            } catch (Exception e) {
            }

            StatsLogger.getInstance().reportCodedJson(StringDecoder.decode(new byte[]{}, 176), SecondaryStringDecoder.decode(new byte[]{}, 68), 0, json);
            return true;
        } else if (exitPath == 1) {
            try {
                json.putOpt(SecondaryStringDecoder.decode(new byte[]{}, 68), Boolean.TRUE);
                json.putOpt(SecondaryStringDecoder.decode(new byte[]{}, 227), this.adInfo.getLogId());
                json.putOpt(SecondaryStringDecoder.decode(new byte[]{}, 105), this.adInfo.getLogTag());
                json.putOpt(StringDecoder.decode(new byte[]{}, 95), this.adInfo.getLogExtra());
            } catch (Exception e) {
            }

            StatsLogger.getInstance().reportCodedJson(SecondaryStringDecoder.decode(new byte[]{}, 206), SecondaryStringDecoder.decode(new byte[]{}, 23), 0, json);
            return true;
        } else if (exitPath == 2) {
            try {
                json.putOpt(StringDecoder.decode(new byte[]{}, 5), Boolean.TRUE);
                json.putOpt(SecondaryStringDecoder.decode(new byte[]{}, 140), this.adInfo.getLogId());
                json.putOpt(StringDecoder.decode(new byte[]{}, 197), this.adInfo.getLogTag());
                json.putOpt(StringDecoder.decode(new byte[]{}, 159), this.adInfo.getLogExtra());
            } catch (Exception e) {
            }

            StatsLogger.getInstance().reportCodedJson(SecondaryStringDecoder.decode(new byte[]{}, 210), StringDecoder.decode(new byte[]{}, 202), 0, json);
            // The path 2 condition guarantees linkOpened is non-null, so unboxing it here is safe.
            return linkOpened;
        } else if (exitPath == 3) {
            try {
                json.putOpt(StringDecoder.decode(new byte[]{}, 107), Boolean.TRUE);
                json.putOpt(SecondaryStringDecoder.decode(new byte[]{}, 114), this.adInfo.getLogId());
                json.putOpt(SecondaryStringDecoder.decode(new byte[]{}, 205), this.adInfo.getLogTag());
                json.putOpt(StringDecoder.decode(new byte[]{}, 219), this.adInfo.getLogExtra());
            } catch (Exception e) {
            }

            StatsLogger.getInstance().reportCodedJson(StringDecoder.decode(new byte[]{}, 59), SecondaryStringDecoder.decode(new byte[]{}, 183), 0, json);
            return this.nextInterceptor != null && this.nextInterceptor.intercept(params);
        } else if (exitPath == 4) {
            try {
                json.putOpt(StringDecoder.decode(new byte[]{}, 225), Boolean.TRUE);
                json.putOpt(StringDecoder.decode(new byte[]{}, 30), this.adInfo.getLogId());
                json.putOpt(SecondaryStringDecoder.decode(new byte[]{}, 23), this.adInfo.getLogTag());
                json.putOpt(SecondaryStringDecoder.decode(new byte[]{}, 75), this.adInfo.getLogExtra());
            } catch (Exception e) {
            }

            StatsLogger.getInstance().reportCodedJson(SecondaryStringDecoder.decode(new byte[]{}, 173), StringDecoder.decode(new byte[]{}, 216), 0, json);
            // This is reached for a landing-page link that did open, or a non-landing link whose
            // attempt returned null. Either way the click is not handled here.
            return false;
        } else {
            try {
                json.putOpt(StringDecoder.decode(new byte[]{}, 36), Boolean.TRUE);
                json.putOpt(SecondaryStringDecoder.decode(new byte[]{}, 20), this.adInfo.getLogId());
                json.putOpt(StringDecoder.decode(new byte[]{}, 35), this.adInfo.getLogTag());
                json.putOpt(StringDecoder.decode(new byte[]{}, 146), this.adInfo.getLogExtra());
            } catch (Exception e) {
            }

            StatsLogger.getInstance().reportCodedJson(SecondaryStringDecoder.decode(new byte[]{}, 95), SecondaryStringDecoder.decode(new byte[]{}, 167), 0, json);
            return handledByNext;
        }
    }
}
