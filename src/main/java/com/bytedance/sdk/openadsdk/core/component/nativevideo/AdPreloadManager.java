/*
 * Lazily created singleton that sends feed, draw and interstitial ad requests through one request
 * dispatcher and turns each response into view objects for the caller's load callback. Each
 * request method stamps a start time, copies the callback's update time into a new session object
 * when the callback is a SessionListener, and hands the dispatcher a request callback built with
 * this instance and the caller's arguments. The static fetch methods run an instance's private
 * handler from outside the class. Each handler fails with -3 on an empty response, wraps video ads
 * in views, starts a preload for eligible ads, and then reports success with timing or fails with
 * -4.
 */
package com.bytedance.sdk.openadsdk.core.component.nativevideo;

import app.StringDecoder.app.PlaceholderStub.PlaceholderStub.StringDecoder;

import android.content.Context;
import android.text.TextUtils;

import com.bykv.vk.openvk.component.video.api.cache.preload.PreloadCallback;
import com.bykv.vk.openvk.component.video.api.model.VideoRequest;
import com.bytedance.sdk.openadsdk.api.model.ad.AdViewItem;
import com.bytedance.sdk.openadsdk.api.model.ad.NativeTemplate;
import com.bytedance.sdk.openadsdk.api.model.slot.AdDisplaySize;
import com.bytedance.sdk.openadsdk.callback.ad.load.listener.AdLoadCallback;
import com.bytedance.sdk.openadsdk.callback.ad.load.listener.InterstitialLoadCallback;
import com.bytedance.sdk.openadsdk.core.AdRequestDispatcher;
import com.bytedance.sdk.openadsdk.core.ErrorMessages;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.config.AdRequestCallback;
import com.bytedance.sdk.openadsdk.core.config.AdResponse;
import com.bytedance.sdk.openadsdk.core.config.AdSessionInfo;
import com.bytedance.sdk.openadsdk.core.config.AdVideoInfo;
import com.bytedance.sdk.openadsdk.core.listener.SessionListener;
import com.bytedance.sdk.openadsdk.core.report.AdEventReporter;
import com.bytedance.sdk.openadsdk.core.util.AdUtils;
import com.bytedance.sdk.openadsdk.core.video.playback.VideoLoadHelper;
import com.bytedance.sdk.openadsdk.media.AdCheckUtils;

import java.util.ArrayList;
import java.util.List;

public class AdPreloadManager {

    /**
     * Captured once in the constructor, so every request made through this singleton uses the
     * dispatcher SdkContext returned at that moment.
     */
    private final AdRequestDispatcher adRequestManager;

    /**
     * Volatile so the double-checked locking in getInstance never lets another thread see a
     * reference to a partly built instance.
     */
    private static volatile AdPreloadManager instance = null;

    private AdPreloadManager() {
        adRequestManager = SdkContext.getRequestDispatcher();
    }

    public static AdPreloadManager getInstance() {
        // The unlocked check lets later calls skip synchronization; the second check inside the
        // lock stops two racing threads from both constructing an instance.
        if (instance == null) {
            synchronized (AdPreloadManager.class) {
                if (instance == null) {
                    instance = new AdPreloadManager();
                }
            }
        }
        return instance;
    }

    // ---------- FEED ----------

    public void requestFeedAds(Context context, AdDisplaySize displaySize, AdLoadCallback loadCallback) {
        // Taken before dispatch, so the duration reported on success covers the network round trip
        // plus view building.
        long startTime = System.currentTimeMillis();
        AdSessionInfo sessionInfo = new AdSessionInfo();
        // Only callbacks that implement SessionListener supply an update time; otherwise the
        // session keeps its default value.
        if (loadCallback != null && loadCallback instanceof SessionListener) {
            sessionInfo.updateTime = ((SessionListener) loadCallback).getUpdateTime();
        }

        // The dispatcher answers later, so the request callback carries the context, size and
        // start time the handler will need to build views and report timing.
        adRequestManager.dispatch(displaySize, sessionInfo, 6, new FeedRequestCallback(this, loadCallback,
                context, displaySize, startTime));
    }

    private void handleFeedResponse(AdResponse response, Context context, AdDisplaySize displaySize,
                                    long startTime, AdLoadCallback loadCallback,
                                    AdRequestCallback requestCallback) {
        // A null or empty ad list fails with -3: the caller gets onAdsFailed, the request callback
        // records the error and is released, and the early return keeps the loop off a null list.
        if (response.getAdInfos() == null || response.getAdInfos().isEmpty()) {
            loadCallback.onAdsFailed(-3, ErrorMessages.getMessage(-3));
            requestCallback.notifyError(-3);
            AdRequestCallback.release(requestCallback);
            return;
        }

        List<AdInfo3> ads = response.getAdInfos();
        // Sized to the ad count because each ad yields at most one view.
        ArrayList<NativeTemplate> views = new ArrayList<>(ads.size());

        for (AdInfo3 ad : ads) {
            // Only video ads become views; other ads still go through the preload checks below but
            // are never returned to the caller.
            if (ad.isVideoAd()) {
                views.add(new NativeVideoAdView(context, ad, 6, displaySize));
            }

            // Preloading is skipped for a direct ad whose video fails validation and for any ad
            // without a video key; a view already added for that ad stays in the list.
            if ((AdInfo3.isDirectAd(ad) && !AdCheckUtils.isValidVideo(ad))
                    || TextUtils.isEmpty(com.bytedance.sdk.openadsdk.core.config.AdVideoInfo.getVideoKey(ad))) {
                continue;
            }

            int adTypeId = AdUtils.getAdTypeId(ad);
            // Preload runs only when settings enable this ad's type id, passed as a string, and
            // preloading is switched on.
            if (SdkContext.getSettings().isEnabledFor(String.valueOf(adTypeId)) && SdkContext.getSettings().isPreloadEnabled()) {
                if (com.bytedance.sdk.openadsdk.core.config.AdVideoInfo.getOrCreateVideo(ad) != null) {
                    com.bytedance.sdk.openadsdk.core.config.AdVideoInfo.getOrCreateVideo(ad).setPreloadFlag(1);
                }
                if (com.bytedance.sdk.openadsdk.core.config.AdVideoInfo.getOrCreateVideo(ad) != null) {
                    com.bytedance.sdk.openadsdk.core.config.AdVideoInfo.getOrCreateVideo(ad).setPreloadFlag(1);
                }
                // The video request built with argument 4 gets the ad and the slot type (0 when no
                // size was given) under two keys, and the preload starts with no callback, so its
                // outcome never changes this load's result.
                VideoRequest request = AdVideoInfo.createVideoRequest(4, ad);
                request.put(com.strings.codec.impl.StringDecoder.decode(new byte[]{}, 248), ad);
                request.put(com.strings.codec.impl.StringDecoder.decode(new byte[]{}, 255),
                        displaySize != null ? displaySize.getSlotType() : 0);
                VideoLoadHelper.preload(request, (PreloadCallback) null);
            }
        }

        // Success needs at least one view; the duration event is tied to the first ad in the
        // response, which may be a different ad from the one behind the first view.
        if (!views.isEmpty()) {
            AdEventReporter.reportTypeDuration(ads.get(0), AdUtils.toSlotKey(displaySize.getSlotType()), startTime);
            loadCallback.onAdsLoaded(views);
        } else {
            // -4 marks a response that had ads but none that produced a view, as opposed to the
            // empty-response -3 case.
            loadCallback.onAdsFailed(-4, ErrorMessages.getMessage(-4));
            requestCallback.notifyError(-4);
            AdRequestCallback.release(requestCallback);
        }
    }

    /**
     * Forwards straight to the instance's private feed handler with no checks of its own.
     */
    public static void fetchFeedAds(AdPreloadManager instance, AdResponse response, Context context,
                                    AdDisplaySize displaySize, long startTime, AdLoadCallback loadCallback,
                                    AdRequestCallback requestCallback) {
        instance.handleFeedResponse(response, context, displaySize, startTime, loadCallback, requestCallback);
    }

    // ---------- DRAW ----------

    public void requestDrawAds(Context context, AdDisplaySize displaySize, AdLoadCallback loadCallback) {
        long startTime = System.currentTimeMillis();
        AdSessionInfo sessionInfo = new AdSessionInfo();
        if (loadCallback != null && loadCallback instanceof SessionListener) {
            sessionInfo.updateTime = ((SessionListener) loadCallback).getUpdateTime();
        }

        // Same flow as the feed request, but the dispatcher receives 5 and a draw request
        // callback.
        adRequestManager.dispatch(displaySize, sessionInfo, 5, new DrawRequestCallback(this, loadCallback,
                context, displaySize, startTime));
    }

    private void handleDrawResponse(AdResponse response, Context context, AdDisplaySize displaySize,
                                    long startTime, AdLoadCallback loadCallback,
                                    AdRequestCallback requestCallback) {
        if (response.getAdInfos() == null || response.getAdInfos().isEmpty()) {
            loadCallback.onAdsFailed(-3, ErrorMessages.getMessage(-3));
            requestCallback.notifyError(-3);
            AdRequestCallback.release(requestCallback);
            return;
        }

        List<AdInfo3> ads = response.getAdInfos();
        ArrayList<NativeTemplate> views = new ArrayList<>(ads.size());

        for (AdInfo3 ad : ads) {
            if (ad.isVideoAd()) {
                // Draw views are built with 5 in place of the feed path's 6.
                views.add(new NativeVideoAdView(context, ad, 5, displaySize));
            }

            if ((AdInfo3.isDirectAd(ad) && !AdCheckUtils.isValidVideo(ad))
                    || TextUtils.isEmpty(com.bytedance.sdk.openadsdk.core.config.AdVideoInfo.getVideoKey(ad))) {
                continue;
            }

            int adTypeId = AdUtils.getAdTypeId(ad);
            if (SdkContext.getSettings().isEnabledFor(String.valueOf(adTypeId)) && SdkContext.getSettings().isPreloadEnabled()) {
                if (com.bytedance.sdk.openadsdk.core.config.AdVideoInfo.getOrCreateVideo(ad) != null) {
                    com.bytedance.sdk.openadsdk.core.config.AdVideoInfo.getOrCreateVideo(ad).setPreloadFlag(1);
                }
                // This path also flags the ad's backup video with preload flag 1 when one exists.
                if (com.bytedance.sdk.openadsdk.core.config.AdVideoInfo.getBackupVideo(ad) != null) {
                    com.bytedance.sdk.openadsdk.core.config.AdVideoInfo.getBackupVideo(ad).setPreloadFlag(1);
                }
                VideoRequest request = AdVideoInfo.createVideoRequest(4, ad);
                request.put(StringDecoder.decode(new byte[]{}, 88), ad);
                request.put(com.strings.codec.impl.StringDecoder.decode(new byte[]{}, 100),
                        displaySize != null ? displaySize.getSlotType() : 0);
                VideoLoadHelper.preload(request, (PreloadCallback) null);
            }
        }

        if (!views.isEmpty()) {
            AdEventReporter.reportTypeDuration(ads.get(0), AdUtils.toSlotKey(displaySize.getSlotType()), startTime);
            loadCallback.onAdsLoaded(views);
        } else {
            loadCallback.onAdsFailed(-4, ErrorMessages.getMessage(-4));
            requestCallback.notifyError(-4);
            AdRequestCallback.release(requestCallback);
        }
    }

    /**
     * Forwards straight to the instance's private draw handler with no checks of its own.
     */
    public static void fetchDrawAds(AdPreloadManager instance, AdResponse response, Context context,
                                    AdDisplaySize displaySize, long startTime, AdLoadCallback loadCallback,
                                    AdRequestCallback requestCallback) {
        instance.handleDrawResponse(response, context, displaySize, startTime, loadCallback, requestCallback);
    }

// Interstitial

    public void requestInterstitialAds(Context context, AdDisplaySize displaySize, InterstitialLoadCallback loadCallback) {
        long startTime = System.currentTimeMillis();
        AdSessionInfo sessionInfo = new AdSessionInfo();
        if (loadCallback != null && loadCallback instanceof SessionListener) {
            sessionInfo.updateTime = ((SessionListener) loadCallback).getUpdateTime();
        }

        // Same flow as the other requests, with 9 passed to the dispatcher and an interstitial
        // request callback.
        adRequestManager.dispatch(displaySize, sessionInfo, 9, new InterstitialRequestCallback(this,
                loadCallback, context, displaySize, startTime));
    }

    private void handleInterstitialResponse(AdResponse response, Context context, AdDisplaySize displaySize,
                                            long startTime, InterstitialLoadCallback loadCallback,
                                            AdRequestCallback requestCallback) {
        if (response.getAdInfos() == null || response.getAdInfos().isEmpty()) {
            loadCallback.onAdsFailed(-3, ErrorMessages.getMessage(-3));
            requestCallback.notifyError(-3);
            AdRequestCallback.release(requestCallback);
            return;
        }

        List<AdInfo3> ads = response.getAdInfos();
        // Holds AdViewItem rather than NativeTemplate, because interstitial ads are wrapped in
        // NativeTemplateAdView.
        ArrayList<AdViewItem> views = new ArrayList<>(ads.size());

        for (AdInfo3 ad : ads) {
            if (ad.isVideoAd()) {
                views.add(new NativeTemplateAdView(context, ad, 9, displaySize));
            }

            // Unlike the feed and draw paths there is no direct-ad video validation here; only a
            // missing video key skips preloading.
            if (TextUtils.isEmpty(com.bytedance.sdk.openadsdk.core.config.AdVideoInfo.getVideoKey(ad))) {
                continue;
            }

            int adTypeId = AdUtils.getAdTypeId(ad);
            if (SdkContext.getSettings().isEnabledFor(String.valueOf(adTypeId)) && SdkContext.getSettings().isPreloadEnabled()) {
                if (com.bytedance.sdk.openadsdk.core.config.AdVideoInfo.getOrCreateVideo(ad) != null) {
                    com.bytedance.sdk.openadsdk.core.config.AdVideoInfo.getOrCreateVideo(ad).setPreloadFlag(1);
                }
                if (com.bytedance.sdk.openadsdk.core.config.AdVideoInfo.getBackupVideo(ad) != null) {
                    com.bytedance.sdk.openadsdk.core.config.AdVideoInfo.getBackupVideo(ad).setPreloadFlag(1);
                }
                VideoRequest request = AdVideoInfo.createVideoRequest(4, ad);
                request.put(com.strings.codec.impl.StringDecoder.decode(new byte[]{}, 106),
                        ad);
                request.put(com.strings.codec.impl.StringDecoder.decode(new byte[]{}, 142),
                        displaySize != null ? displaySize.getSlotType() : 0);
                VideoLoadHelper.preload(request, (PreloadCallback) null);
            }
        }

        // For example, a response of two non-video ads adds no views, so this path reports -4 even
        // if both ads had video keys and were preloaded.
        if (!views.isEmpty()) {
            AdEventReporter.reportTypeDuration(ads.get(0), AdUtils.toSlotKey(displaySize.getSlotType()), startTime);
            loadCallback.onAdsLoaded(views);
        } else {
            loadCallback.onAdsFailed(-4, ErrorMessages.getMessage(-4));
            requestCallback.notifyError(-4);
            AdRequestCallback.release(requestCallback);
        }
    }

    /**
     * Forwards straight to the instance's private interstitial handler with no checks of its own.
     */
    public static void fetchInterstitialAds(AdPreloadManager instance, AdResponse response, Context context,
                                            AdDisplaySize displaySize, long startTime,
                                            InterstitialLoadCallback loadCallback,
                                            AdRequestCallback requestCallback) {
        instance.handleInterstitialResponse(response, context, displaySize, startTime, loadCallback, requestCallback);
    }
}
