/*
 * Image callback for one BlurImageLoader request. It holds that request's fields and, when a
 * bitmap arrives, rounds its corners and sends an immediate report through
 * BlurImageLoader.sendReport. It then queues a BlurImageLoader$2$1 on TaskExecutor for a second
 * report that carries the bitmap.
 */
package com.bytedance.sdk.openadsdk.core.blurcache;

import protect.strings.runtime.codec.bytes.ByteArrayStringDecoder;

import android.graphics.Bitmap;

import com.protect.text.codec.StringDecoder;
import com.bytedance.sdk.component.image.ImageCallback;
import com.bytedance.sdk.component.image.ImageResponse;
import com.bytedance.sdk.openadsdk.ats.ATSMethod;
import com.bytedance.sdk.openadsdk.core.AdSdkContext;
import com.bytedance.sdk.openadsdk.core.util.AdUtils;
import com.bytedance.sdk.openadsdk.media.TaskExecutor;

public class BlurImageLoader$2 implements ImageCallback<Bitmap> {

    public final BlurImageLoader loader;
    public final String adId;
    public final String cacheKey;
    public final String appId;
    public final String tag;
    public final String placementId;
    public final String imageUrl;
    public final int sceneCode;
    public final String extra;

    public BlurImageLoader$2(BlurImageLoader loader, String adId, String cacheKey, String appId, String tag, String placementId, String imageUrl, int sceneCode, String extra) {
        this.loader = loader;
        this.adId = adId;
        this.cacheKey = cacheKey;
        this.appId = appId;
        this.tag = tag;
        this.placementId = placementId;
        this.imageUrl = imageUrl;
        this.sceneCode = sceneCode;
        this.extra = extra;
    }

    @Override
    @ATSMethod(1)
    public void onSuccess(ImageResponse<Bitmap> response) {
        // A null response or a null bitmap ends the callback with no report and no task.
        if (response != null) {
            Bitmap bitmap = response.getResult();
            if (bitmap != null) {
                Bitmap resizeBitmap = BlurImageLoader.roundCorners(bitmap, 10);
                boolean isDownloaded = AdUtils.isInstalled(AdSdkContext.getContext(), adId);
                // Arguments are positional: cacheKey fills sendReport's scenario and appId fills
                // its slotId. The type is one of two decoded strings, chosen by whether adId is
                // reported installed. The error-message slot carries tag, a decoded separator and
                // adId.
                BlurImageLoader.sendReport(StringDecoder.decode(new byte[]{}, 12), cacheKey, appId, isDownloaded ? StringDecoder.decode(new byte[]{}, 105) : StringDecoder.decode(new byte[]{}, 212), adId, ByteArrayStringDecoder.decode(new byte[]{}, 69), tag + ByteArrayStringDecoder.decode(new byte[]{}, 3) + adId, ByteArrayStringDecoder.decode(new byte[]{}, 74));
                // The same installed result is passed on, so both reports agree.
                TaskExecutor.execute(new BlurImageLoader$2$1(this, isDownloaded, resizeBitmap));
            }
        }
    }

    @Override
    @ATSMethod(2)
    public void onFailed(int code, String message, Throwable error) {

    }
}
