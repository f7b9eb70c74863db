/*
 * Prepares the video for a splash ad and reports a SplashViewConfig or a failure through
 * SplashCallback. loadAd validates the video model, its URL and a file name, then builds a
 * VideoRequest and takes the first matching outcome: immediate success if the proxy for the ad's
 * cache type already holds the video, failure when the slot setting is on and no network is
 * available, immediate success for render type 3, or an asynchronous preload through
 * VideoLoadHelper. Failures share buildResponse with error code 2.
 */
package com.bytedance.sdk.openadsdk.core.component.splash.loader2;

import textshield.runtime.support.strings.codec.ByteArrayStringDecoder;

import android.os.SystemClock;
import android.text.TextUtils;

import com.textguard.runtime.codec.StringDecoder;
import com.bykv.vk.openvk.component.video.api.callback.PreloadListener;
import com.bykv.vk.openvk.component.video.api.model.VideoModel;
import com.bykv.vk.openvk.component.video.api.model.VideoRequest;
import com.bykv.vk.openvk.component.video.cache.VideoCacheManager;
import com.bytedance.sdk.component.network.CacheResponse;
import com.bytedance.sdk.component.utils.CacheUtils;
import com.bytedance.sdk.component.utils.NetworkUtils;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.component.splash.base.loader.SplashCallback;
import com.bytedance.sdk.openadsdk.core.component.splash.base.strategy.SplashLoadStrategy;
import com.bytedance.sdk.openadsdk.core.component.splash.base.model.SplashLoadParams;
import com.bytedance.sdk.openadsdk.core.component.splash.base.model.SplashMaterial;
import com.bytedance.sdk.openadsdk.core.component.splash.base.model.SplashViewConfig;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.config.AdVideoInfo;
import com.bytedance.sdk.openadsdk.core.log.LogInitializer;
import com.bytedance.sdk.openadsdk.core.video.playback.VideoLoadHelper;
import com.bytedance.sdk.openadsdk.media.CacheDirs;

public class SplashVideoLoader implements SplashLoadStrategy {
    /**
     * Shared failure record; each load resets code id, ad info and valid before any check runs.
     */
    private SplashMaterial buildResponse = new SplashMaterial();

    private void loadAd(final SplashLoadParams params, SplashCallback<SplashViewConfig, SplashMaterial> callback) {
        // Null params or callback return without any callback.
        if (params == null || callback == null) {
            return;
        }
        buildResponse.setCodeId(params.getCodeId());
        buildResponse.setAdInfo(params.getAdInfo());
        final int slotType = params.getSlotType();
        final VideoModel videoModel = params.getVideoModel();
        // Unlike the native loader, failures here are reported with valid set to true.
        buildResponse.setValid(true);
        if (videoModel == null) {
            buildResponse.setErrorCode(2);
            buildResponse.setErrorMessage(StringDecoder.decode(new byte[]{}, 38));
            callback.onFailure(buildResponse);
            return;
        }
        String url = videoModel.getUrl();
        if (TextUtils.isEmpty(url)) {
            buildResponse.setErrorCode(2);
            buildResponse.setErrorMessage(ByteArrayStringDecoder.decode(new byte[]{}, 58));
            callback.onFailure(buildResponse);
            return;
        }
        // A missing file name is derived from the URL; if that is also empty, the load fails with
        // code 2.
        String fileName = videoModel.getFileName();
        if (TextUtils.isEmpty(fileName)) {
            fileName = CacheUtils.getFileName(url);
        }
        if (TextUtils.isEmpty(fileName)) {
            buildResponse.setErrorCode(2);
            buildResponse.setErrorMessage(ByteArrayStringDecoder.decode(new byte[]{}, 212));
            callback.onFailure(buildResponse);
            return;
        }
        LogInitializer.logError(StringDecoder.decode(new byte[]{}, 184), StringDecoder.decode(new byte[]{}, 67));
        AdInfo3 adInfo = params.getAdInfo();
        // Missing ad info returns silently with no callback, even though the video model checks
        // have passed.
        if (adInfo == null) {
            return;
        }
        boolean preloadMode = params.isPreloadMode();
        // Load type and preload size are written onto the caller's video model, so the changes
        // persist on params.
        videoModel.setLoadType(1);
        // Only 0 counts as unset; any other value, including a negative one, is kept as is.
        if (videoModel.getPreloadSize() == 0) {
            // 默认 300KB
            videoModel.setPreloadSize(307200);
        }
        final VideoRequest mVideoRequest;
        // Preload mode builds the request with type 2, otherwise 3; both use the same ad info.
        if (preloadMode) {
            mVideoRequest = AdVideoInfo.createVideoRequest(2, adInfo);
        } else {
            mVideoRequest = AdVideoInfo.createVideoRequest(3, adInfo);
        }
        // The ad info is attached to the request as an extra for the video layer to read.
        mVideoRequest.putExtra(StringDecoder.decode(new byte[]{}, 223), adInfo);
        // Elapsed realtime keeps the lookup timing unaffected by wall clock changes.
        long cacheCheckStartTime = SystemClock.elapsedRealtime();
        // A hit in the cache proxy for the ad's cache type finishes synchronously with fromPreload
        // set to true.
        if (CacheDirs.getProxy(adInfo.getCacheType()).isCached(mVideoRequest)) {
            SplashViewConfig cacheConfig = new SplashViewConfig(params.getAdInfo(), params.getCodeId());
            cacheConfig.setValid(true);
            cacheConfig.setFromPreload(true);
            cacheConfig.setVideoKey(params.getAdKey());
            cacheConfig.setRequestInfo(params.getRequestInfo());
            callback.onSuccess(cacheConfig);
            // Cache status and the lookup duration are reported after the callback has already
            // been notified.
            mVideoRequest.setCacheStatus(1);
            VideoLoadHelper.reportPlayDuration(mVideoRequest, adInfo, SystemClock.elapsedRealtime() - cacheCheckStartTime);
            return;
        }
        // The offline failure applies only when the slot type, as a string, is enabled in config;
        // otherwise a missing network falls through to the render type check and preload.
        if (SdkContext.getConfig().isSlotEnabled(String.valueOf(slotType)) && !NetworkUtils.isNetworkAvailable(SdkContext.getContext())) {
            buildResponse.setErrorCode(2);
            buildResponse.setErrorMessage(StringDecoder.decode(new byte[]{}, 120));
            callback.onFailure(buildResponse);
            return;
        }
        // Render type 3 succeeds without preloading; the video key from params is then overwritten
        // with the key derived from the ad info.
        if (params.getAdInfo() != null && (params.getAdInfo().getRenderType() == 3)) {
            SplashViewConfig cacheConfig = new SplashViewConfig(params.getAdInfo(), params.getCodeId());
            cacheConfig.setValid(true);
            cacheConfig.setFromPreload(false);
            cacheConfig.setVideoKey(params.getAdKey());
            cacheConfig.setRequestInfo(params.getRequestInfo());
            cacheConfig.setVideoKey(AdVideoInfo.getVideoKey(params.getAdInfo()));
            callback.onSuccess(cacheConfig);
            return;
        }
        VideoCacheManager.getInstance();
        preloadVideo(mVideoRequest, params, params.getAdInfo(), callback);
    }

    @Override
    public void load(SplashLoadParams params, SplashCallback<SplashViewConfig, SplashMaterial> callback) {
        loadAd(params, callback);
    }

    private void preloadVideo(final VideoRequest request, final SplashLoadParams params, AdInfo3 adInfo,
                                    final SplashCallback<SplashViewConfig, SplashMaterial> callback) {
        // Any null argument returns silently without a callback.
        if (adInfo == null || callback == null || params == null || request == null) {
            return;
        }
        // 预热视频加载
        if (AdVideoInfo.getOrCreateVideo(adInfo) == null) {
            // If no video info can be obtained from the ad info, returns without invoking the
            // callback, so the caller receives no result.
            return;
        }
        VideoLoadHelper.preload(request, new PreloadListener() {
            @Override
            public void onPreloadSuccess(VideoRequest model, int cacheType) {
                if (callback != null) {
                    // 视频缓存成功
                    SplashViewConfig cacheConfig = new SplashViewConfig(params.getAdInfo(), params.getCodeId());
                    cacheConfig.setValid(true);
                    cacheConfig.setFromPreload(false);
                    // Explicitly clears the cache response; the cast selects the CacheResponse
                    // overload of setCacheResponse.
                    cacheConfig.setCacheResponse((CacheResponse) null);
                    cacheConfig.setVideoKey(params.getAdKey());
                    cacheConfig.setRequestInfo(params.getRequestInfo());
                    callback.onSuccess(cacheConfig);
                }
            }

            @Override
            public void onPreloadFail(VideoRequest model, int cacheType, String error) {
                // Preload failures become code 2; the error text from the video layer is not
                // passed on.
                if (callback != null) {
                    // 视频缓存失败
                    buildResponse.setErrorCode(2);
                    buildResponse.setErrorMessage(StringDecoder.decode(new byte[]{}, 206));
                    callback.onFailure(buildResponse);
                }
            }
        });
    }

    /**
     * Static accessor for the shared failure record.
     */
    public static SplashMaterial getResponse(SplashVideoLoader splashVideoLoader) {
        return splashVideoLoader.buildResponse;
    }
}
