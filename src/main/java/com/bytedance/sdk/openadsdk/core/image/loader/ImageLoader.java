/*
 * Loads an image from a request's URL through the ImageRequests builder and reports the outcome to
 * a caller-supplied Callback. Each public load method either fixes the scale type or adds decoder,
 * cache and callback-option settings, then registers a listener whose success and failure paths
 * call back into onImageResponse and onImageError on this instance. onImageResponse turns a byte[]
 * or Bitmap result into an ImageData, paired with an integer read from the response extras, and
 * reports any other result as an error. onLoadComplete runs once the builder chain returns and is
 * empty here.
 */
package com.bytedance.sdk.openadsdk.core.image.loader;

import shared.strings.codec.runtime.internal.PlaceholderStub;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.textcodec.runtime.internal.StringDecoder;
import com.bytedance.sdk.component.image.DeviceUtils;
import com.bytedance.sdk.component.image.ImageLoadListener;
import com.bytedance.sdk.component.image.ImageResponse;
import com.bytedance.sdk.openadsdk.ats.ATSMethod;
import com.bytedance.sdk.openadsdk.imageloader.ImageRequests;
import com.bytedance.sdk.openadsdk.upload.UploadRequest;

import java.util.Map;

public class ImageLoader {
    /**
     * Passing this callback lets a load run while both outcomes are discarded.
     */
    public static class EmptyCallback implements Callback {
        @Override
        public void onImageError(int code, String message, Throwable error) {
        }

        @Override
        public void onImageResponse(ImageResponse response, ImageData data) {
        }
    }

    /**
     * Receives either an ImageData built from a successful response or an error code, message and
     * throwable; a successful network response can still end in onImageError when its result is
     * neither bytes nor a Bitmap.
     */
    public interface Callback {
        void onImageError(int code, String message, Throwable error);

        void onImageResponse(ImageResponse response, ImageData data);
    }

    /**
     * Returns a new EmptyCallback on every call rather than a shared instance.
     */
    public static EmptyCallback noOpCallback() {
        return new EmptyCallback();
    }

    /**
     * Uses CENTER_INSIDE and sets no decoder, cache flag or callback option.
     */
    public void loadImage(UploadRequest request, final Callback callback, int width, int height, String tag) {
        loadImageWithScale(request, callback, width, height, ImageView.ScaleType.CENTER_INSIDE, tag);
    }

    /**
     * Applies the same CENTER_INSIDE default as loadImage, but forwards the decoder, cache flag
     * and callback option to the full variant.
     */
    public void loadImageWithOptions(UploadRequest request, Callback callback, int width, int height, String tag, int callbackOption, DeviceUtils decoder, boolean cache) {
        loadImageWithScaleAndOptions(request, callback, width, height, ImageView.ScaleType.CENTER_INSIDE, tag, callbackOption, decoder, cache);
    }

    public void loadImageWithScale(UploadRequest request, final Callback callback, int width, int height, ImageView.ScaleType scaleType, String tag) {
        // RGB_565 stores two bytes per pixel with no alpha, so a 100x100 image takes 20,000 bytes
        // instead of 40,000 under ARGB_8888; a null or empty tag builds the request with
        // enabled(false).
        ImageRequests.load(request.url).placeholder(request.fallback).width(width).height(height).tag(tag)
                .config(Bitmap.Config.RGB_565).scaleType(scaleType).enabled(!TextUtils.isEmpty(tag))
                .callback(new ImageLoadListener() {
                    @Override
                    @ATSMethod(1)
                    public void onSuccess(ImageResponse response) {
                        // Routing through the outer instance lets a subclass override how
                        // responses reach the callback.
                        ImageLoader.this.onImageResponse(response, callback);
                    }

                    @Override
                    @ATSMethod(2)
                    public void onFailed(int code, String message, Throwable error) {
                        ImageLoader.this.onImageError(code, message, error, callback);
                    }
                });
        // Runs on the calling thread as soon as the builder chain returns, not when the listener
        // fires.
        onLoadComplete();
    }

    public void loadImageWithScaleAndOptions(UploadRequest request, final Callback callback, int width, int height, ImageView.ScaleType scaleType, String tag, int callbackOption, DeviceUtils decoder, boolean cache) {
        // Differs from loadImageWithScale only in also setting the decoder and cache flag and
        // passing callbackOption together with the listener.
        ImageRequests.load(request.url).placeholder(request.fallback).width(width).height(height).tag(tag)
                .config(Bitmap.Config.RGB_565).scaleType(scaleType).decoder(decoder).cache(cache)
                .enabled(!TextUtils.isEmpty(tag))
                .callback(new ImageLoadListener() {
                    @Override
                    @ATSMethod(1)
                    public void onSuccess(ImageResponse response) {
                        ImageLoader.this.onImageResponse(response, callback);
                    }

                    @Override
                    @ATSMethod(2)
                    public void onFailed(int code, String message, Throwable error) {
                        ImageLoader.this.onImageError(code, message, error, callback);
                    }
                }, callbackOption);
        onLoadComplete();
    }

    /**
     * Hook invoked at the end of both scale-based load methods.
     */
    public void onLoadComplete() {
    }

    public void onImageResponse(ImageResponse response, Callback callback) {
        // With a null callback the response is dropped silently.
        if (callback != null) {
            Object result = response.getResult();
            // The extra is read before the type check, so both ImageData forms carry the same
            // value.
            int value = readIntExtra(response);
            if (result instanceof byte[]) {
                callback.onImageResponse(response, new ImageData((byte[]) result, value));
            } else if (result instanceof Bitmap) {
                callback.onImageResponse(response, new ImageData((Bitmap) result, value));
            } else {
                // A null result also lands here, because instanceof is false for null; the error
                // uses code 0 and no throwable.
                callback.onImageError(0, StringDecoder.decode(new byte[]{}, 55), null);
            }
        }
    }

    public void onImageError(int code, String message, Throwable error, Callback callback) {
        // A null callback drops the error without notice.
        if (callback != null) {
            callback.onImageError(code, message, error);
        }
    }

    // Reads an integer entry from the response's map; 0 when absent or not a number
    private int readIntExtra(ImageResponse response) {
        Map extras = response.getExtras();
        if (extras != null) {
            try {
                Object obj = extras.get(PlaceholderStub.decode(new byte[]{}, 119));
                // Only String values are parsed, so an Integer stored under the same key still
                // yields 0.
                if (obj != null && (obj instanceof String)) {
                    // "12" gives 12; "abc" throws NumberFormatException, which the catch below
                    // absorbs, so the method returns 0.
                    return Integer.parseInt((String) obj);
                }
            } catch (Throwable unused) {
            }
        }
        return 0;
    }
}
