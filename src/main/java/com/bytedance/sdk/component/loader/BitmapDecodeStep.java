/*
 * Turns encoded image bytes into a Bitmap with the decoder the registry picks for the request,
 * then hands the result to a DeliverStep and stores it in the bitmap cache under the request's
 * bitmap key. Progress is reported before and after decoding. A null bitmap or a thrown error goes
 * through fail, which ends in an ErrorStep when a network response came with the bytes and
 * otherwise starts a network fetch.
 */
package com.bytedance.sdk.component.loader;

import textcodec.runtime.support.bytes.decode.TextDecoder;

import android.graphics.Bitmap;

import com.strings.codec.runtime.StringDecoder;
import com.bytedance.sdk.component.image.ProgressListener;
import com.bytedance.sdk.component.image.Response;
import com.bytedance.sdk.component.image.core.Registry;
import com.bytedance.sdk.component.image.core.Request;
import com.bytedance.sdk.component.image.core.decode.Decoder;

public class BitmapDecodeStep extends LoadStep {
    /**
     * Encoded image bytes to decode; the same array is passed on to DeliverStep as its raw bytes.
     */
    private byte[] data;
    /**
     * Network response the bytes came with, or null when they came from a cache; fail uses this to
     * choose between an error and a refetch.
     */
    private Response callback;

    public BitmapDecodeStep(byte[] data, Response callback) {
        this.data = data;
        this.callback = callback;
    }

    @Override
    public void process(Request request) {
        Registry registry = request.getRegistry();
        Decoder decoder = registry.getDecoder(request);

        try {
            ProgressListener progressListener = request.getProgressListener();
            if (progressListener != null) {
                progressListener.onProgress(10, null);
            }
            Bitmap bitmap = decoder.decode(data);
            if (bitmap != null) {
                // Delivery is started before the bitmap is written to the cache.
                request.proceed(new DeliverStep<>(bitmap, data, callback,false));
                String key = request.getBitmapKey();
                registry.getBitmapCache(request.getCacheConfig()).put(key, bitmap);
            } else {
                fail(1002, StringDecoder.decode(new byte[]{}, 142), null, request);
            }
            // Runs after both success and the null-bitmap case, passing the bitmap or null; it is
            // skipped when decoding throws.
            if (progressListener != null) {
                progressListener.onProgress(11, bitmap);
            }
        } catch (Throwable e) {
            fail(1002, new StringBuilder(TextDecoder.decode(new byte[]{}, 196)).append(e.getMessage()).toString(), e, request);
        }
    }

    /**
     * Code, message and cause are used only when a response exists; otherwise they are dropped and
     * a NetworkFetchStep runs instead.
     */
    private void fail(int code, String message, Throwable throwable, Request request) {
        if (callback != null) {
            request.proceed(new ErrorStep(code, message, throwable));
        } else {
            // Data did not come from the network yet, so try fetching it
            request.proceed(new NetworkFetchStep());
        }
    }

    @Override
    public String getName() {
        return StringDecoder.decode(new byte[]{}, 198);
    }
}
