/*
 * Picks the first load tier from the cache config: the memory cache when enabled, else
 * NetworkCacheStep when disk caching is enabled, else a direct network fetch. A null config also
 * goes straight to the network.
 */
package com.bytedance.sdk.component.loader;

import com.strings.codec.runtime.StringDecoder;
import com.bytedance.sdk.component.image.CacheConfig;
import com.bytedance.sdk.component.image.core.Request;

public class RouteStep extends LoadStep {
    @Override
    public void process(Request request) {
        CacheConfig config = request.getCacheConfig();
        if (config != null) {
            if (config.isMemoryCacheEnabled()) {
                request.proceed(new MemoryCacheStep());
                return;
            }
            if (config.isDiskCacheEnabled()) {
                request.proceed(new NetworkCacheStep());
                return;
            }
        }
        request.proceed(new NetworkFetchStep());
    }

    @Override
    public String getName() {
        return StringDecoder.decode(new byte[]{}, 245);
    }
}
