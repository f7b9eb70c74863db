/*
 * Loads the image material for a native splash ad and reports it to a SplashCallback as a
 * SplashViewConfig. load delegates to loadAd, which records the code id and ad info on the shared
 * buildResponse and then takes one of three paths: an immediate config when the slot's ad type
 * flag is 4, a failure when there is no upload info, or an asynchronous image load through
 * AdUtils2. The image load reports success, an error, or a progress event (msg 3) that sends a
 * partial onUpdate for ads whose material type is 3 or 4. Failures reuse buildResponse with error
 * code 2 and valid set to false.
 */
package com.bytedance.sdk.openadsdk.core.component.splash.loader2;

import com.textguard.runtime.codec.StringDecoder;
import com.bytedance.sdk.component.image.ImageLoadListener;
import com.bytedance.sdk.component.image.ImageResponse;
import com.bytedance.sdk.openadsdk.ats.ATSMethod;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.component.splash.base.loader.SplashCallback;
import com.bytedance.sdk.openadsdk.core.component.splash.base.strategy.SplashLoadStrategy;
import com.bytedance.sdk.openadsdk.core.component.splash.base.model.SplashLoadParams;
import com.bytedance.sdk.openadsdk.core.component.splash.base.model.SplashMaterial;
import com.bytedance.sdk.openadsdk.core.component.splash.base.model.SplashViewConfig;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.image.loader.LoadedImage;
import com.bytedance.sdk.openadsdk.core.util.AdUtils2;
import com.bytedance.sdk.openadsdk.core.util.MapUrlResolver;
import com.bytedance.sdk.openadsdk.core.log.LogInitializer;
import com.bytedance.sdk.openadsdk.media.CacheDirs;
import com.bytedance.sdk.openadsdk.upload.UploadInfo;

public class SplashNativeLoader implements SplashLoadStrategy {
    /**
     * Shared failure record reused by every failure path; code id and ad info are overwritten at
     * the start of each load.
     */
    private SplashMaterial buildResponse = new SplashMaterial();

    private void loadAd(final SplashLoadParams params, final SplashCallback<SplashViewConfig, SplashMaterial> callback) {
        // Null params or callback make loadAd return silently, with no callback at all.
        if (params == null || callback == null) {
            return;
        }
        buildResponse.setCodeId(params.getCodeId());
        buildResponse.setAdInfo(params.getAdInfo());
        // The flag is looked up per slot type in SDK config; a value of 4 skips image loading
        // entirely.
        int adType = SdkContext.getConfig().getAdTypeFlag(params.getSlotType());
        if (adType == 4) {
            // The config is built without an image and reported as success right away, using
            // bindRequestInfo rather than the setRequestInfo used on the image path.
            SplashViewConfig config = new SplashViewConfig(params.getAdInfo(), params.getCodeId());
            config.setValid(false);
            config.setVideoKey(params.getAdKey());
            config.bindRequestInfo(params.getRequestInfo());
            callback.onSuccess(config);
            return;
        }
        UploadInfo info = params.getUploadInfo();
        // Without upload info there is nothing to load, so the load fails with code 2 before any
        // image work starts.
        if (info == null) {
            buildResponse.setErrorCode(2);
            buildResponse.setErrorMessage(StringDecoder.decode(new byte[]{}, 161));
            buildResponse.setValid(false);
            callback.onFailure(buildResponse);
            return;
        }
        // Logs the ad id; params.getAdInfo() must be non-null here or this line throws.
        LogInitializer.logError(StringDecoder.decode(new byte[]{}, 90), StringDecoder.decode(new byte[]{}, 39) + params.getAdInfo().getAdId());
        // Loads the image at the requested width and height into the inner cache directory; the
        // arguments 4 and true are passed to AdUtils2 unchanged.
        AdUtils2.loadAdMaterial(info, params.getWidth(), params.getHeight(), new AdUtils2.LoadCallback() {
            @Override
            public void onSuccess(LoadedImage image, ImageResponse material) {
                // The success config carries the loaded image along with the ad info and code id.
                SplashViewConfig config = new SplashViewConfig(image, params.getAdInfo(), params.getCodeId());
                config.setValid(false);
                config.setVideoKey(params.getAdKey());
                config.setRequestInfo(params.getRequestInfo());
                // Response metadata is optional: headers, status and preferred URL are copied only
                // when a response exists, and load details only when those are present too.
                if (material != null) {
                    config.setHeaders(material.getHeaders());
                    config.setStatus(material.getStatus());
                    // The preferred URL is picked from the response headers by MapUrlResolver.
                    config.setPreferredUrl(MapUrlResolver.getPreferredUrl(material.getHeaders()));
                    if (material.getLoadDetail() != null) {
                        config.setLoadedData(material.getLoadDetail().getLoadedData());
                        config.setExtraInfo(material.getLoadDetail().getExtraInfo());
                        config.setDisplayInfo(material.getLoadDetail().getDisplayInfo());
                    }
                }
                callback.onSuccess(config);
            }

            @Override
            public void onError() {
                // Any image load error maps to the same code 2 invalid failure as missing upload
                // info.
                buildResponse.setErrorCode(2);
                buildResponse.setErrorMessage(StringDecoder.decode(new byte[]{}, 12));
                buildResponse.setValid(false);
                callback.onFailure(buildResponse);
            }
        }, CacheDirs.getInnerDirPath(), 4, new ImageLoadListener() {
            @ATSMethod(1)
            @Override
            public void onEvent(int msg, Object obj) {
                // Only event 3 is handled; every other event code is ignored.
                if (msg == 3) {
                    // A partial update is sent only when isSupportedAd passes, i.e. material type
                    // 3 or 4.
                    if (isSupported(SplashNativeLoader.this, params)) {
                        SplashViewConfig cacheConfig = new SplashViewConfig(params.getAdInfo(), params.getCodeId());
                        cacheConfig.setValid(false);
                        cacheConfig.setVideoKey(params.getAdKey());
                        cacheConfig.bindRequestInfo(params.getRequestInfo());
                        // Marked partial and not a cache hit, so receivers can tell this update
                        // apart from the final onSuccess config.
                        cacheConfig.setPartial(true);
                        cacheConfig.setCacheHit(false);
                        callback.onUpdate(cacheConfig);
                    }
                }
            }
        }, true);
    }

    @Override
    public void load(SplashLoadParams params, SplashCallback<SplashViewConfig, SplashMaterial> callback) {
        loadAd(params, callback);
    }

    /**
     * Returns false for null params or null ad info, otherwise true only for material type 3 or 4;
     * for example material type 2 yields false, so no onUpdate is sent.
     */
    private boolean isSupportedAd(SplashLoadParams params) {
        if (params == null) {
            return false;
        }
        AdInfo3 adInfo = params.getAdInfo();
        if (adInfo == null) {
            return false;
        }
        int supportedTypiing = adInfo.getMaterialType();
        return (supportedTypiing == 3 || supportedTypiing == 4);
    }

    public static SplashMaterial getResponse(SplashNativeLoader splashNativeLoader) {
        return splashNativeLoader.buildResponse;
    }

    /**
     * Static bridge that lets the anonymous image listener call the private support check.
     */
    public static boolean isSupported(SplashNativeLoader splashNativeLoader, SplashLoadParams splashLoadParams) {
        return splashNativeLoader.isSupportedAd(splashLoadParams);
    }
}
