/*
 * Serves a splash ad from the preload cache and gates its delivery on a verification step. request
 * validates the display size and session, then fetchPreload asks SplashAdLoader for a preloaded ad
 * keyed by slot id. A returned ad goes to VerifyController, whose callbacks lead to success, a
 * code 22 failure, or a fallback. On fallback, when splash caching is enabled in SDK config,
 * verifyCache asks the dispatcher whether the cached ad is still available and reports the timing
 * before answering. All failures hand back the same buildResponse, marked as coming from cache.
 */
package com.bytedance.sdk.openadsdk.core.component.splash.loader2;

import textshield.runtime.support.strings.codec.ByteArrayStringDecoder;

import com.textguard.runtime.codec.StringDecoder;
import com.bytedance.sdk.openadsdk.core.AdRequestDispatcher;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.component.splash.loader.ResultCallback;
import com.bytedance.sdk.openadsdk.core.component.splash.loader.SplashLoader;
import com.bytedance.sdk.openadsdk.core.component.splash.base.model.SplashAd2;
import com.bytedance.sdk.openadsdk.core.component.splash.base.model.SplashMaterial;
import com.bytedance.sdk.openadsdk.core.component.splash.base.model.SplashRequest;
import com.bytedance.sdk.openadsdk.core.component.splash.preload.SplashAdLoader;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.config.AdSessionInfo;
import com.bytedance.sdk.openadsdk.core.log.LogInitializer;
import com.bytedance.sdk.openadsdk.core.reward.verify.RewardCallback;
import com.bytedance.sdk.openadsdk.core.reward.verify.VerifyController;
import com.bytedance.sdk.openadsdk.core.stats.AdEventReporter;
import com.bytedance.sdk.openadsdk.api.model.slot.AdDisplaySize;

/**
 * 开屏预加载
 */
public class SplashPreloader {
    /**
     * 预加载器
     */
    private SplashAdLoader preloader;
    /**
     * 缓存开关
     */
    private boolean cacheEnabled;
    /**
     * 广告信息
     */
    private AdDisplaySize adInfo;
    private SplashMaterial buildResponse = new SplashMaterial();

    /**
     * Created with argument 4 and shared by every fetch; its start and end times are overwritten
     * on each load.
     */
    private VerifyController controller = new VerifyController(4);
    /**
     * Holds the slot id of the most recent request.
     */
    private String cacheKey;

    /**
     * Calls onSplashShown on the loader at construction and reads the cache switch once, so later
     * config changes do not affect this instance.
     */
    public SplashPreloader(SplashAdLoader splashAdLoader) {
        this.preloader = splashAdLoader;
        this.preloader.onSplashShown();
        this.cacheEnabled = SdkContext.getConfig().isSplashCacheEnabled();
    }

    public void request(SplashRequest request, ResultCallback<SplashAd2, SplashMaterial> callback) {
        // A missing request or callback returns with no callback invoked.
        if (request == null || callback == null) {
            return;
        }
        // Marks every failure reported by this instance as coming from the cache path.
        buildResponse.setFromCache(true);
        // Stored so verifyCache can later report events against the latest request's display size.
        adInfo = request.getDisplaySize();
        cacheKey = request.getSlotId();
        AdSessionInfo sessionInfo = request.getSessionInfo();
        // An invalid display size or session fails at once with code 1, before the preloader is
        // queried.
        if (SplashLoader.isInvalidRequest(adInfo, sessionInfo)) {
            buildResponse.setErrorCode(1);
            buildResponse.setErrorMessage(StringDecoder.decode(new byte[]{}, 72));
            callback.onFailure(buildResponse);
            return;
        }
        fetchPreload(cacheKey, callback);
    }

    private void fetchPreload(String key, final ResultCallback<SplashAd2, SplashMaterial> callback) {
        // This start time measures preload latency; it is logged on load and handed to the
        // controller.
        final long startTime = System.currentTimeMillis();
        preloader.preloadSplashMaterial(buildResponse, key, new SplashAdLoader.SplashLoadListener() {
            @Override
            public void onLoaded(final SplashAd2 ad) {
                LogInitializer.logError(StringDecoder.decode(new byte[]{}, 33), StringDecoder.decode(new byte[]{}, 236) + (System.currentTimeMillis() - startTime));
                // With no callback, the loaded ad is dropped after the timing log.
                if (callback == null) {
                    return;
                }
                // A null ad and an ad without info both fail with code 1 but carry different
                // messages.
                if (ad == null || ad.getAdInfo() == null) {
                    if (ad == null) {
                        buildResponse.setErrorCode(1);
                        buildResponse.setErrorMessage(ByteArrayStringDecoder.decode(new byte[]{}, 113));
                        callback.onFailure(buildResponse);
                        return;
                    } else if (ad.getAdInfo() == null) {
                        buildResponse.setErrorCode(1);
                        buildResponse.setErrorMessage(StringDecoder.decode(new byte[]{}, 242));
                        callback.onFailure(buildResponse);
                        return;
                    }
                }
                AdInfo3 adInfo = ad.getAdInfo();
                // The controller's timing spans from fetch start to this moment, before
                // verification begins.
                controller.setStartTime(startTime);
                controller.setEndTime(System.currentTimeMillis());
                controller.start(adInfo, new RewardCallback() {
                    @Override
                    public void onComplete() {
                        // onComplete delivers the ad without looking at any verification result.
                        callback.onSuccess(ad);
                    }

                    @Override
                    public void onVerifyResult(boolean success, long time) {
                        // A failed verification is reported with code 22.
                        if (success) {
                            callback.onSuccess(ad);
                            return;
                        }
                        buildResponse.setErrorCode(22);
                        buildResponse.setErrorMessage(ByteArrayStringDecoder.decode(new byte[]{}, 88));
                        callback.onFailure(buildResponse);
                    }

                    @Override
                    public void onFallback() {
                        // The fallback runs the availability check only when caching is enabled;
                        // otherwise the ad is delivered unchecked.
                        if (isCacheEnabled(SplashPreloader.this)) {
                            checkCache(SplashPreloader.this, ad, callback);
                        } else {
                            callback.onSuccess(ad);
                        }
                    }
                });
            }

            @Override
            public void onFailed() {
                // The failure passes buildResponse without setting new error fields, so it carries
                // whatever code and message were last stored on it.
                LogInitializer.logError(ByteArrayStringDecoder.decode(new byte[]{}, 29), ByteArrayStringDecoder.decode(new byte[]{}, 136));
                if (callback == null) {
                    return;
                }
                callback.onFailure(buildResponse);
            }
        });
    }

    /**
     * Asks the dispatcher whether the ad with this unique id and request id can still be shown; ad
     * and its ad info must be non-null.
     */
    private void verifyCache(final SplashAd2 ad, final ResultCallback<SplashAd2, SplashMaterial> callback) {
        if (callback == null) {
            return;
        }
        // Times only the availability check, separately from the preload timer.
        final long startTime = System.currentTimeMillis();
        AdInfo3 adInfo = ad.getAdInfo();
        SdkContext.getInstance().checkAvailability(adInfo.getUniqueId(), adInfo.getRequestId(), new AdRequestDispatcher.AvailabilityCallback() {
            @Override
            public void onResult(boolean success, long time, long interval) {
                // Reports the check result, the two times from the dispatcher and the local
                // elapsed time, tagged with 4, before answering the callback.
                AdEventReporter.reportPayload(getAdInfo(SplashPreloader.this), success, time, interval, System.currentTimeMillis() - startTime, 4);
                if (success) {
                    callback.onSuccess(ad);
                    return;
                }
                buildResponse.setErrorCode(22);
                buildResponse.setErrorMessage(StringDecoder.decode(new byte[]{}, 215));
                // On failure the time value from the dispatcher is kept on the response as the
                // check time.
                buildResponse.setCheckTime(time);
                callback.onFailure(buildResponse);
            }
        });
    }

    /**
     * Static accessors through which the inner callbacks read private state.
     */
    public static boolean isCacheEnabled(SplashPreloader splashPreloader) {
        return splashPreloader.cacheEnabled;
    }

    public static AdDisplaySize getAdInfo(SplashPreloader splashPreloader) {
        return splashPreloader.adInfo;
    }

    public static VerifyController getCache(SplashPreloader splashPreloader) {
        return splashPreloader.controller;
    }

    public static SplashMaterial getResponse(SplashPreloader splashPreloader) {
        return splashPreloader.buildResponse;
    }

    public static void checkCache(SplashPreloader splashPreloader, SplashAd2 splashAd2, ResultCallback<SplashAd2, SplashMaterial> resultCallback) {
        splashPreloader.verifyCache(splashAd2, resultCallback);
    }
}
