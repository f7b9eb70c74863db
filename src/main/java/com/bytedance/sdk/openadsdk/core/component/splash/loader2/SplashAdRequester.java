/*
 * Requests a splash ad over the network through the SDK dispatcher and turns the dispatcher's
 * callback into either a built SplashAd2 or a failure carrying the shared SplashMaterial. The
 * single buildResponse object is reused across requests and handed to the callback on failure, so
 * its fields reflect whichever call wrote them last.
 */
package com.bytedance.sdk.openadsdk.core.component.splash.loader2;

import textshield.runtime.support.strings.codec.ByteArrayStringDecoder;

import android.text.TextUtils;

import com.textguard.runtime.codec.StringDecoder;
import com.bytedance.sdk.openadsdk.core.AdRequestDispatcher;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.component.splash.loader.ResultCallback;
import com.bytedance.sdk.openadsdk.core.component.splash.base.model.SplashAd2;
import com.bytedance.sdk.openadsdk.core.component.splash.base.model.SplashMaterial;
import com.bytedance.sdk.openadsdk.core.component.splash.base.model.SplashRequest;
import com.bytedance.sdk.openadsdk.core.config.AdResponse;
import com.bytedance.sdk.openadsdk.core.config.AdResult;

/* 开屏广告 */
public class SplashAdRequester {
    /**
     * Error details written here are kept between calls, so a later request overwrites fields set
     * by an earlier one, and getResponse returns the latest values.
     */
    private SplashMaterial buildResponse = new SplashMaterial();
    private final AdRequestDispatcher loader;
    /**
     * Passed unchanged as the type argument of every requestAd call made by this instance.
     */
    private int type = 3;

    public SplashAdRequester() {
        this.loader = SdkContext.getInstance();
    }

    public void request(SplashRequest request, ResultCallback<SplashAd2, SplashMaterial> callback) {
        // With no dispatcher or no request, returns without invoking the callback, so the caller
        // gets neither success nor failure.
        if (loader == null || request == null) {
            return;
        }
        // Marks results as a network fetch before the request starts; the preloader's cache path
        // sets this same flag to true instead.
        buildResponse.setFromCache(false);
        loader.requestAd(request.getDisplaySize(), request.getSessionInfo(), this.type, new AdRequestDispatcher.RequestCallback() {
            @Override
            public void onError(int code, String message, AdResponse pkg) {
                buildResponse.setErrorCode(code);
                // The response code falls back to 0 when no response package came back with the
                // error.
                buildResponse.setResponseCode(pkg != null ? pkg.getCode() : 0);
                // An empty or null message is replaced with a fixed fallback text, so the failure
                // carries a message.
                if (TextUtils.isEmpty(message)) {
                    message = ByteArrayStringDecoder.decode(new byte[]{}, 211);
                }
                buildResponse.setErrorMessage(message);
                callback.onFailure(buildResponse);
            }

            @Override
            public void onSuccess(AdResult result, AdResponse pkg) {
                // A result without ad info fails with error code 1 and never reaches SplashAd2
                // construction.
                if (result == null || result.getAdInfo() == null) {
                    buildResponse.setErrorCode(1);
                    buildResponse.setErrorMessage(StringDecoder.decode(new byte[]{}, 98));
                    callback.onFailure(buildResponse);
                    return;
                }
                SplashAd2 ad = new SplashAd2(result, false);
                // Copies source type, price, duration and extra data from the response package,
                // then the cache flag and priority from the original request.
                ad.setSourceType(pkg.getSourceType());
                ad.setPrice(pkg.getPrice());
                ad.setDuration(pkg.getDuration());
                ad.setExtra(pkg.getExtra());
                ad.setFromCache(request.isFromCache());
                ad.setPriority(request.getPriority());
                callback.onSuccess(ad);
            }
        });
    }

    public static SplashMaterial getResponse(SplashAdRequester splashAdRequester) {
        return splashAdRequester.buildResponse;
    }
}
