/*
 * Base class for splash ad loaders: create picks one of two subclasses from a mode bit, and the
 * shared code requests a splash ad, gives it to the subclass through performLoad and downloads its
 * first material into the inner cache directory. Atomic flags coordinate the work: isLoading, once
 * set by a cached hand-off, blocks new requests and drops responses still in flight, while
 * isRequesting keeps a single request active. Control goes from requestSplash to loadSplashAd to
 * the dispatcher callback, then to performLoad and preloadSplashMaterial, whose image callbacks
 * clear isRequesting.
 */
package com.bytedance.sdk.openadsdk.core.component.splash.preload;

import app.StringDecoder.app.PlaceholderStub.PlaceholderStub.StringDecoder;

import android.os.SystemClock;
import android.text.TextUtils;

import com.bytedance.sdk.component.image.ImageResponse;
import com.bytedance.sdk.openadsdk.api.model.slot.AdDisplaySize;
import com.bytedance.sdk.openadsdk.core.AdRequestDispatcher;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.SdkEnvironment;
import com.bytedance.sdk.openadsdk.core.cache.store.CacheManager;
import com.bytedance.sdk.openadsdk.core.component.splash.SplashUtils;
import com.bytedance.sdk.openadsdk.core.component.splash.loader.model.SplashAd2;
import com.bytedance.sdk.openadsdk.core.component.splash.loader.model.SplashCacheEntry;
import com.bytedance.sdk.openadsdk.core.component.splash.loader.model.SplashMaterial;
import com.bytedance.sdk.openadsdk.core.component.splash.loader.result.SplashLoadResult;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.config.AdMaterial;
import com.bytedance.sdk.openadsdk.core.config.AdRequestCallback;
import com.bytedance.sdk.openadsdk.core.config.AdResponse;
import com.bytedance.sdk.openadsdk.core.config.AdSessionInfo;
import com.bytedance.sdk.openadsdk.core.config.SplashAdWrapper;
import com.bytedance.sdk.openadsdk.core.config.SplashShowController;
import com.bytedance.sdk.openadsdk.core.log.Logr;
import com.bytedance.sdk.openadsdk.core.manager.AdManagerHolder;
import com.bytedance.sdk.openadsdk.core.manager.image.ImageLoadResult;
import com.bytedance.sdk.openadsdk.core.report.AdEventReporter;
import com.bytedance.sdk.openadsdk.core.cache2.SettingsStore;
import com.bytedance.sdk.openadsdk.core.util.AdUtils;
import com.bytedance.sdk.openadsdk.core.util.AdUtils2;
import com.bytedance.sdk.openadsdk.media.CacheDirs;
import com.bytedance.sdk.openadsdk.upload.UploadItem;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Splash ad loading and material preloading
 */
public abstract class SplashAdLoader {
    /**
     * Wall-clock start of the material download, reset to 0 after a successful download;
     * loadStartElapsed is the matching monotonic time passed to splash event reports.
     */
    public long loadStartTime = 0L;
    public long loadStartElapsed = 0L;

    public AtomicBoolean isLoading = new AtomicBoolean(false);
    public AtomicBoolean isRequesting = new AtomicBoolean(false);
    public AtomicBoolean isAdShowing = new AtomicBoolean(false);

    /**
     * With mode 0x30, 0x30 & 0x10 is 16 and SplashPreloader is returned; with mode 0x20 the result
     * is 0 and SplashCacheHandler is returned.
     */
    public static SplashAdLoader create() {
        // bit 0x10 of the mode selects the preloading loader
        if ((SettingsStore.getInstance().getMode() & 0x10) == 16) {
            return new SplashPreloader();
        }
        return new SplashCacheHandler();
    }

    public abstract void onSplashShown();

    public void requestSplash(AdDisplaySize displaySize, AdSessionInfo sessionInfo) {
        // A request is made only for an enabled slot with a size whose ad markup is empty;
        // anything else returns without a callback.
        if (SdkContext.getSettings().isEnabledFor(AdUtils.resolveSlotKey(displaySize)) && displaySize != null
                && TextUtils.isEmpty(displaySize.getAdMarkup())) {
            Logr.format(StringDecoder.decode(new byte[]{}, 244),
                    com.strings.codec.impl.StringDecoder.decode(new byte[]{}, 0));
            AdSessionInfo requestInfo;
            // The caller's session is not modified; the creation time and global state below go
            // into a new session or a copy().
            if (sessionInfo == null) {
                requestInfo = new AdSessionInfo();
            } else {
                requestInfo = sessionInfo.copy();
            }
            requestInfo.createTime = System.currentTimeMillis();
            requestInfo.status = SdkEnvironment.getInstance().getGlobalState();
            loadSplashAd(displaySize, requestInfo);
        }
    }

    public abstract void release();

    /**
     * Both calls in this class pass false for fromCache.
     */
    public abstract void performLoad(SplashAdWrapper wrapper, AdDisplaySize displaySize, boolean fromCache);

    public abstract void loadFromCache(SplashLoadResult<SplashCacheEntry, SplashMaterial> cache, AdInfo3 adInfo,
            AdDisplaySize adId, boolean canCallback);

    public abstract void bindSplashView(SplashMaterial material, String dspId, SplashLoadListener listener);

    public abstract void trackSplashEvent(String eventType, String slotId, boolean event, boolean result,
            Object extra);

    /**
     * Hands a splash ad already in hand to the subclass when its config type is enabled, its ad is
     * cacheable and no load is running; setting isLoading here also makes later loadSplashAd calls
     * return early, and saveCache decides whether the material is downloaded too.
     */
    public void handleCachedSplash(SplashAd2 splashAd, AdDisplaySize displaySize, boolean saveCache,
            int configType) {
        if (!isTypeEnabled(configType)) {
            return;
        }

        if (!CacheManager.isCacheable(splashAd.getAdInfo())) {
            return;
        }

        if (isLoading.get()) {
            return;
        }
        this.isLoading.set(true);

        Logr.format(com.strings.codec.impl.StringDecoder.decode(new byte[]{}, 84),
                StringDecoder.decode(new byte[]{}, 228));

        performLoad(new SplashAdWrapper(splashAd.getResponse(), splashAd.getAdInfo(), null), displaySize, false);

        if (saveCache) {
            preloadSplashMaterial(splashAd.getResponse(), splashAd.getAdInfo(), displaySize);
        }

        Logr.format(com.strings.codec.impl.StringDecoder.decode(new byte[]{}, 41),
                StringDecoder.decode(new byte[]{}, 173));
    }

    /**
     * Type 2 needs bit 0x2 of the mode, types 1 and 3 need bit 0x20, and every other type is
     * disabled; with mode 0x22 types 1, 2 and 3 pass, with mode 0x02 only type 2 does.
     */
    public static boolean isTypeEnabled(int configType) {
        int adMode = SettingsStore.getInstance().getMode();
        if (configType == 2) {
            return (adMode & 2) == 2;
        }
        if (configType != 3 && configType != 1) {
            return false;
        }
        return (adMode & 0x20) == 32;
    }

    public void loadSplashAd(final AdDisplaySize displaySize, AdSessionInfo sessionInfo) {
        // A load already handed to the subclass blocks new requests; this check returns without
        // touching isRequesting.
        if (isLoading.get()) {
            Logr.format(com.strings.codec.impl.StringDecoder.decode(new byte[]{}, 189),
                    com.strings.codec.impl.StringDecoder.decode(new byte[]{}, 32));
            return;
        }

        // a request is already in flight
        if (isRequesting.getAndSet(true)) {
            Logr.format(com.strings.codec.impl.StringDecoder.decode(new byte[]{}, 115),
                    com.strings.codec.impl.StringDecoder.decode(new byte[]{}, 152));
            return;
        }

        // For a slot the settings report as cached, the session's count is set to 2 before
        // dispatch; a null session is passed on as is.
        if (SdkContext.getSettings().isCached(String.valueOf(displaySize.getSlotId()))) {
            if (sessionInfo != null) {
                sessionInfo.count = 2;
            }
        }

        SdkContext.getRequestDispatcher().dispatch(displaySize, sessionInfo, 4, new AdRequestDispatcher.Callback() {
            @Override
            public void onSuccess(AdResponse response, AdRequestCallback callback) {
                // A response SplashUtils does not accept as a splash response only clears
                // isRequesting; the request callback is neither notified nor released here.
                if (!SplashUtils.isSplashResponse(response)) {
                    isRequesting.set(false);
                    return;
                }

                // Only the first ad of the response is used.
                AdInfo3 adInfo = response.getAdInfos().get(0);

                // A first ad that is not a video ad fails the request with -4 and releases the
                // request callback.
                if (!AdInfo3.isVideoAd(adInfo)) {
                    isRequesting.set(false);
                    callback.notifyError(-4);
                    AdRequestCallback.release(callback);
                    return;
                }

                // If a cached hand-off started a load while this request was in flight, the
                // response is dropped.
                if (isLoading != null) {
                    if (isLoading.get()) {
                        isRequesting.set(false);
                        return;
                    }
                }

                // For a cacheable ad isRequesting stays set after this branch; the download
                // callbacks in preloadSplashMaterial clear it.
                if (CacheManager.isCacheable(adInfo)) {
                    performLoad(new SplashAdWrapper(response, adInfo, null), displaySize, false);
                    preloadSplashMaterial(response, adInfo, displaySize);
                } else {
                    isRequesting.set(false);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg, AdRequestCallback callback) {
                // Any dispatch error clears isRequesting first, so the next loadSplashAd can send
                // a new request.
                isRequesting.set(false);
                callback.notifyError(errorCode);
                AdRequestCallback.release(callback);
            }
        });
    }

    public void preloadSplashMaterial(AdResponse response, AdInfo3 adInfo, AdDisplaySize displaySize) {
        // Only the first material is downloaded, at its stated width and height; an ad without
        // materials leaves this method doing nothing.
        if (adInfo.getMaterialList() != null && adInfo.getMaterialList().size() > 0) {
            List<AdMaterial> list = adInfo.getMaterialList();
            final AdMaterial adMaterial = list.get(0);
            String path = adMaterial.getUrl();
            final int imgWidth = adMaterial.getWidth();
            final int imgHeight = adMaterial.getHeight();
            loadStartTime = System.currentTimeMillis();
            loadStartElapsed = SystemClock.elapsedRealtime();
            // The splash controller, when present, is disabled before the download starts.
            SplashShowController controller = AdManagerHolder.getInstance().getSplashManager().getSplashController();
            if (controller != null) {
                controller.setEnabled(false);
            }
            // Evaluated once before the download, so both callbacks pick their reporting from
            // whether the ad has video info.
            final boolean hasVideoInfo = com.bytedance.sdk.openadsdk.core.config.AdVideoInfo.getOrCreateVideo(
                    adInfo) != null;
            AdUtils2.loadAdMaterial(new UploadItem(path, adMaterial.getKey()), imgWidth, imgHeight,
                    new AdUtils2.LoadCallback() {
                        @Override
                        public void onSuccess(ImageLoadResult result, ImageResponse image) {
                            SplashUtils.markUsed(response);
                            if (!hasVideoInfo) {
                                // The time event reports wall-clock milliseconds: a download
                                // started at 1000 and finished at 1350 sends 350.
                                AdEventReporter.sendTimeEvent(adInfo,
                                        com.strings.codec.impl.StringDecoder.decode(new byte[]{}, 151),
                                        System.currentTimeMillis() - loadStartTime);
                            }
                            loadStartTime = 0L;
                            if (hasVideoInfo) {
                                SplashUtils.reportSplashEvent(loadStartElapsed, false, true, adInfo, 0L,
                                        StringDecoder.decode(new byte[]{}, 32));
                            }

                            isRequesting.set(false);
                        }

                        @Override
                        public void onError() {
                            // Both callbacks mark the response used and clear isRequesting; a
                            // failure is reported, with -7, only for ads that have video info.
                            SplashUtils.markUsed(response);
                            if (hasVideoInfo) {
                                SplashUtils.reportSplashEvent(loadStartElapsed, false, false, adInfo, -7L,
                                        com.strings.codec.impl.StringDecoder.decode(new byte[]{}, 231));
                            }
                            isRequesting.set(false);
                        }
                    }, CacheDirs.getInnerDirPath(), 4, null, false);
        }
    }

    /**
     * Listener passed to bindSplashView, with one call for a loaded splash ad and one for failure.
     */
    public interface SplashLoadListener {
        void onLoaded(SplashAd2 splashAd);

        void onFailed();
    }
}
