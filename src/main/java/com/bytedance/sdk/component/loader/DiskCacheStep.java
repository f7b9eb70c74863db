/*
 * Looks up the request's bytes key in the byte cache; a miss moves on to NetworkCacheStep, and a
 * hit goes to BytesStep with no response attached, so undecodable cached bytes there lead to a
 * refetch instead of an error.
 */
package com.bytedance.sdk.component.loader;

import com.strings.codec.runtime.StringDecoder;
import com.bytedance.sdk.component.image.core.Request;

public class DiskCacheStep extends LoadStep {
    @Override
    public void process(Request request) {
        byte[] bytes = request.getRegistry().getByteCache(request.getCacheConfig()).get(request.getBytesKey());
        if (bytes == null) {
            request.proceed(new NetworkCacheStep());
        } else {
            request.proceed(new BytesStep(bytes, null));
        }
    }

    @Override
    public String getName() {
        return StringDecoder.decode(new byte[]{}, 144);
    }
}
