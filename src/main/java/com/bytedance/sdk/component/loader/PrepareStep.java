/*
 * Makes sure the request has cache keys, asking the registry's key resolver for both the bitmap
 * key and the bytes key when the bitmap key is empty, then hands the request to QueueStep.
 */
package com.bytedance.sdk.component.loader;

import android.text.TextUtils;

import com.strings.codec.runtime.StringDecoder;
import com.bytedance.sdk.component.image.KeyResolver;
import com.bytedance.sdk.component.image.core.Request;

public class PrepareStep extends LoadStep {
    @Override
    public void process(Request request) {
        // Only the bitmap key is checked; a request that already has one keeps its bytes key as it
        // is.
        if (TextUtils.isEmpty(request.getBitmapKey())) {
            // Create the cache keys
            KeyResolver resolver = request.getRegistry().getKeyResolver();
            request.setBitmapKey(resolver.createBitmapKey(request));
            request.setBytesKey(resolver.createBytesKey(request));
        }
        request.proceed(new QueueStep());
    }

    @Override
    public String getName() {
        return StringDecoder.decode(new byte[]{}, 27);
    }
}
